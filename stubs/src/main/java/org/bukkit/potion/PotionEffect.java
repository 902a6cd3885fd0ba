// Stand-in.
package org.bukkit.potion;

public class PotionEffect {
	private final String description;

	public PotionEffect(PotionEffectType type, int duration, int amplifier) {
		description = type + " " + amplifier + " for " + duration + " ticks";
	}

	public String toString() {
		return description;
	}
}
