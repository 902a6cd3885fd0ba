/*
 * Cancels any chat message that contains one of five listed words as a whole word in any letter
 * case, so "HELL" is caught but "hello" passes, and warns the sender in red.
 */
package MidnightBlue;

import org.bukkit.ChatColor;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.AsyncPlayerChatEvent;

public class AntiSwear implements Listener {

	@EventHandler
	public void onPlayerChat(AsyncPlayerChatEvent event) {
		if (event.getMessage().matches("(?i).*\\b(damn|hell|crap|shit|bastard)\\b.*")) {
			event.setCancelled(true);
			Commands.playerMessage(ChatColor.RED + "Please Do Not Swear.", event.getPlayer());
		}
	}

}
