// Stand-in.
package org.bukkit;

public enum ChatColor {
	RED, GREEN, GOLD;

	public static String stripColor(String text) {
		// Null input throws here, unlike Bukkit, which returns null.
		return text.replaceAll("\u00A7.", "");
	}

	public String toString() {
		return "\u00A7" + "ca6".charAt(ordinal());
	}
}
