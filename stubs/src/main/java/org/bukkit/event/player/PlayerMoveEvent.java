// Stand-in.
package org.bukkit.event.player;

public class PlayerMoveEvent extends PlayerEvent {
	/**
	 * Takes no player or locations here, unlike Bukkit's constructor.
	 */
	PlayerMoveEvent() {
		super(null);
	}
}
