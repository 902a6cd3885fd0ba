// Stand-in.
package org.bukkit;

import java.util.*;

import org.bukkit.entity.*;

public class World {
	private final List<LivingEntity> mobs = new ArrayList<>();
	long time;

	void spawn(Location location) {
		mobs.add(new LivingEntity(location));
	}

	public void setTime(long time) {
		this.time = time;
	}

	public void save() {
		System.out.println("[server] World saved.");
	}

	/**
	 * Always (0, 64, 0) here; Bukkit returns the world's own spawn point.
	 */
	public Location getSpawnLocation() {
		return new Location(0, 64, 0);
	}

	public List<Entity> getEntities() {
		mobs.removeIf(mob -> mob.getHealth() <= 0);
		List<Entity> entities = new ArrayList<>(Arrays.asList(Bukkit.getServer().getOnlinePlayers()));
		entities.addAll(mobs);
		return entities;
	}
}
