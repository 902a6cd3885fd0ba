// Stand-in.
package org.bukkit.plugin.java;

import org.bukkit.*;
import org.bukkit.command.Command;
import org.bukkit.configuration.Configuration;

public class JavaPlugin {
	private final Server server = Bukkit.getServer();
	private final Configuration config = Server.loadingConfig;

	/**
	 * Needs Server.loadingConfig set anew for each plugin; Bukkit needs its plugin class loader.
	 */
	public JavaPlugin() {
		if (config == null) {
			throw new IllegalStateException();
		}
		Server.loadingConfig = null;
	}

	public Server getServer() {
		return server;
	}

	public Configuration getConfig() {
		return config;
	}

	public Command getCommand(String name) {
		return server.getCommand(name);
	}

	public void onEnable() {
	}

	public void onDisable() {
	}
}
