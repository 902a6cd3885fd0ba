/*
 * Cancels a right-click on a block by a non-op player whose hand holds TNT, a lava bucket or flint
 * and steel, and tells that player in red why.
 */
package MidnightBlue;

import org.bukkit.ChatColor;
import org.bukkit.Material;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.block.Action;
import org.bukkit.event.player.PlayerInteractEvent;

public class AntiGriefing implements Listener {

	@EventHandler
	public void onGriefItemUse(PlayerInteractEvent event) {
		Material item = event.getMaterial();
		// Ops always pass, and so does any click in the air, whatever the item.
		if (!event.getPlayer().isOp() && event.getAction().equals(Action.RIGHT_CLICK_BLOCK)
				&& (item == Material.TNT || item == Material.LAVA_BUCKET || item == Material.FLINT_AND_STEEL)) {
			event.setCancelled(true);
			Commands.playerMessage(ChatColor.RED + "You Must Be Op To Use That.", event.getPlayer());
		}
	}

}
