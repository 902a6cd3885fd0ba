// Stand-in.
package org.bukkit;

public class Location {
	private final double x, y, z;

	public Location(double x, double y, double z) {
		this.x = x;
		this.y = y;
		this.z = z;
	}

	/**
	 * No world check here, unlike Bukkit, which throws for another world.
	 */
	public double distance(Location other) {
		return Math.hypot(Math.hypot(x - other.x, y - other.y), z - other.z);
	}

	public String toString() {
		return "(" + x + ", " + y + ", " + z + ")";
	}
}
