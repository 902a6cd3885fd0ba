// Stand-in.
package org.bukkit.entity;

import org.bukkit.Location;

public class LivingEntity implements Entity {
	private final Location location;
	private double health = 20;

	public LivingEntity(Location location) {
		this.location = location;
	}

	public Location getLocation() {
		return location;
	}

	public double getHealth() {
		return health;
	}

	/**
	 * Takes any value; Bukkit throws for health below 0 or above the maximum.
	 */
	public void setHealth(double health) {
		this.health = health;
	}
}
