// Stand-in.
package org.bukkit;

public class Bukkit {
	static Server server;

	public static Server getServer() {
		return server;
	}

	/**
	 * Returns void here, unlike Bukkit, which returns the recipient count.
	 */
	public static void broadcastMessage(String message) {
		server.broadcastMessage(message);
	}
}
