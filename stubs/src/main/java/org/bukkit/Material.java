// Stand-in.
package org.bukkit;

public enum Material {
	AIR(0), TNT(46), FLINT_AND_STEEL(259), GOLD_INGOT(266), DIAMOND_SWORD(276), LAVA_BUCKET(327), COMPASS(345), SUGAR(353);

	private final int id;

	Material(int id) {
		this.id = id;
	}

	public int getId() {
		return id;
	}
}
