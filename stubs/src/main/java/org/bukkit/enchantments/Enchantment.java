// Stand-in.
package org.bukkit.enchantments;

/**
 * An enum here; Bukkit's Enchantment is a class.
 */
public enum Enchantment {
	SHARPNESS, FIRE_ASPECT, UNBREAKING
}
