// Stand-in.
package org.bukkit.potion;

/**
 * An enum here; Bukkit's PotionEffectType is a class.
 */
public enum PotionEffectType {
	SPEED, JUMP
}
