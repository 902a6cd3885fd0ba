/*
 * Listens for player interactions. Right-clicking with a compass points it at the nearest other
 * player in the same world, or at spawn if there is none. Right-clicking air while holding sugar
 * trades ten sugar for a short speed and jump boost. Both handlers reply through
 * Commands.playerMessage.
 */
package MidnightBlue;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.Material;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.block.Action;
import org.bukkit.event.player.PlayerInteractEvent;
import org.bukkit.event.player.PlayerMoveEvent;
import org.bukkit.inventory.ItemStack;
import org.bukkit.potion.PotionEffect;
import org.bukkit.potion.PotionEffectType;

public class Events implements Listener {

	@EventHandler
	public void onCompassUse(PlayerInteractEvent event) {
		if (event.getMaterial() != Material.COMPASS) {
			return;
		}
		Player player = event.getPlayer();
		// Left clicks and physical actions are ignored, and both kinds of right-click are
		// accepted.
		if (!event.getAction().equals(Action.RIGHT_CLICK_BLOCK) && !event.getAction().equals(Action.RIGHT_CLICK_AIR)) {
			return;
		}
		Player nearest = null;
		// Starts at the largest double so that the first eligible player always becomes the
		// nearest.
		double distance = Double.MAX_VALUE;
		for (Player target : Bukkit.getServer().getOnlinePlayers()) {
			// Location.distance throws across worlds, so players elsewhere are skipped along with
			// the user.
			if (target == player || target.getWorld() != player.getWorld()) {
				continue;
			}
			double dist = player.getLocation().distance(target.getLocation());
			if (dist < distance) {
				distance = dist;
				nearest = target;
			}
		}
		if (nearest == null) {
			// With nobody to track, the compass falls back to the world spawn.
			player.setCompassTarget(player.getWorld().getSpawnLocation());
			Commands.playerMessage(ChatColor.RED + "There Are No Players Nearby To Track.", player);
			return;
		}
		if (nearest.isOnline()) {
			player.setCompassTarget(nearest.getLocation());
		}
		Commands.playerMessage(ChatColor.GREEN + "You Are Now Tracking " + nearest.getName() + ".", player);
	}

	@EventHandler
	public void onPlayerMove(PlayerMoveEvent event){
		Player player = event.getPlayer();
		
		
	}

	@EventHandler
	public void onPlayerInteract(PlayerInteractEvent event){
		Player player = event.getPlayer();
		if(player.getItemInHand().getTypeId() == Material.SUGAR.getId()){
			if(event.getAction().equals(Action.RIGHT_CLICK_AIR)){
				// Checks for at least 10 sugar across the whole inventory, not just the held
				// stack.
				if(!(player.getInventory().contains(Material.SUGAR, 10))){
					Commands.playerMessage(ChatColor.RED + "You Need At Least 10 Sugar To Do This.", player);
					return;
				}
				// 600 ticks is 30 seconds, and amplifier 1 means level II of each effect.
				player.addPotionEffect(new PotionEffect(PotionEffectType.SPEED, 600, 1));
				player.addPotionEffect(new PotionEffect(PotionEffectType.JUMP, 600, 1));
				player.getInventory().removeItem(new ItemStack(Material.SUGAR.getId(), 10));
				Commands.playerMessage(ChatColor.GREEN + "You Feel A Little Hyper..", player);

			}
		}
	}

}
