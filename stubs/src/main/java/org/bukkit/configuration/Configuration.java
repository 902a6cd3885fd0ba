// Stand-in.
package org.bukkit.configuration;

import java.util.Map;

public class Configuration {
	private final Map<String, Object> values;

	public Configuration(Map<String, Object> values) {
		this.values = values;
	}

	public int getInt(String path) {
		// A missing key throws here; Bukkit's getInt returns 0.
		return (int) values.get(path);
	}
}
