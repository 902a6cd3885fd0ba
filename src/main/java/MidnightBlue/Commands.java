/*
 * Handles the plugin's chat commands for a player sender. Each branch compares the command name
 * and, for most, first requires operator status, then changes time, health, inventory, fly speed,
 * mobs, enchantments or visibility. The branches are separate ifs, but a given name matches only
 * one, so at most one runs per call. Returning false makes Bukkit show the command's usage, so
 * refusals and bad input use that path, and true is returned otherwise. Replies go through the
 * static helpers at the end, which prefix a gold tag.
 */
package MidnightBlue;

import java.util.HashSet;
import java.util.Random;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.Material;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.enchantments.Enchantment;
import org.bukkit.entity.Entity;
import org.bukkit.entity.LivingEntity;
import org.bukkit.entity.Player;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;

public class Commands implements CommandExecutor {
    private Main plugin;
   
    public Commands(Main plugin) {
    	
		this.plugin = plugin;
	}
	
	/**
	 * Names of players currently hidden by /hide. It is static, so the separate executor built for
	 * each command sees one shared set.
	 */
	public static HashSet<String> hiding = new HashSet<String>();
	
	public boolean onCommand (CommandSender sender, Command cmd, String label, String[] args) { 
		// Console senders are refused before anything else, since every branch treats the sender
		// as a Player.
		if(!(sender instanceof Player)){
			return false;
		}
		Player player = (Player) sender;
		Player[] playerList = Bukkit.getServer().getOnlinePlayers();
		Random rng = new Random();
		ItemStack inHand = player.getInventory().getItemInHand();
		Player randomPlayer = playerList[rng.nextInt(playerList.length)];
		if(cmd.getName().equalsIgnoreCase("dice")){
			// Dice stake: at least GOLD ingots are needed to play, and they are taken on both
			// outcomes.
			int GOLD = plugin.GOLD;
			// The roll is 0 to 99, with 0 to 59 losing and 60 to 99 winning, so a win has a 40
			// percent chance; a roll of 60 wins.
			int random = rng.nextInt(100);
			ItemStack gold = new ItemStack(Material.GOLD_INGOT, GOLD);
			if(player.getInventory().getItemInHand().getAmount() <= 0){
				Commands.playerMessage(ChatColor.RED + "Put The Item You Wish To Gamble.", sender);
				return false;
			}
			if(!(player.getInventory().containsAtLeast(gold, GOLD))){
				playerMessage(ChatColor.RED + "You Must Have " + GOLD + " Gold Ingots To Play.", sender);
			}else if(random < 60){
				playerMessage(ChatColor.RED + "You've Rolled A " + random + " And Lost.", sender);
				// On a loss the held stack and the stake are both removed.
				player.getInventory().removeItem(inHand);
				player.getInventory().removeItem(gold);
			}else if(random >= 60){
				playerMessage(ChatColor.GREEN + "You've Rolled A " +  random + " And Won.", sender);
				// On a win a copy of the held stack is added to the inventory, doubling it if
				// there is room, and the stake is still taken.
				player.getInventory().addItem(inHand);
				player.getInventory().removeItem(gold);
			}
		}
		if(cmd.getName().equalsIgnoreCase("day")){
			if(!player.isOp()){
				playerMessage(ChatColor.RED + "You Must Be Op To Do This Command.", sender);
				return false;
			}
			// Time 0 is sunrise, while 14000 ticks is used below for night.
			player.getWorld().setTime(0);
			playerMessage(ChatColor.GREEN + "Time Set To Day.", sender);
		}
		if(cmd.getName().equalsIgnoreCase("night")){
			if(!player.isOp()){
				playerMessage(ChatColor.RED + "You Must Be Op To Do This Command.", sender);
				return false;
			}
			player.getWorld().setTime(14000);
			playerMessage(ChatColor.GREEN + "Time Set To Night.", sender);
		}
		if(cmd.getName().equalsIgnoreCase("save")){
			if(!player.isOp()){
				playerMessage(ChatColor.RED + "You Must Be Op To Do This Command.", sender);
				return false;
			}
			player.getWorld().save();
			broadcastMessage(ChatColor.GREEN + "Saving World.");
		}
		if(cmd.getName().equalsIgnoreCase("heal")){
			if(!player.isOp()){
				playerMessage(ChatColor.RED + "You Must Be Op To Do This Command.", sender);
				return false;
			}
			// With no argument the sender is healed, and with one argument the named online player
			// is healed; any other count does nothing. 20 is full health and full food.
			if(args.length==0){
				player.setHealth(20);
				player.setFoodLevel(20);
				playerMessage(ChatColor.GREEN + "You Have Been Healed.", sender);
			}
			if(args.length==1){
				Player target = Bukkit.getServer().getPlayer(args[0]);
				if(target == null){
					playerMessage(ChatColor.RED + "Target Is Offline.", sender);
					return false;
				}
				target.setHealth(20);
				target.setFoodLevel(20);
				// targetMessage looks the target up again from args[0], which succeeds here
				// because the null check above passed.
				targetMessage(ChatColor.GREEN + "You Have Been Healed.", args);
				playerMessage(ChatColor.GREEN + "You Have Healed " + target.getName() + ".", sender);
			}
		}
		if(cmd.getName().equalsIgnoreCase("stack")){
			if(!player.isOp()){
				playerMessage(ChatColor.RED + "You Must Be Op To Do This Command.", sender);
				return false;
			}
			if(player.getInventory().getItemInHand().getAmount() < 1){
				playerMessage(ChatColor.RED + "Put The Item You Wish To Get A Stack Of.", sender);
				return false;
			}
			// Sets the held stack's amount to 64 in place, without adding a new item.
			inHand.setAmount(64);
		}
		if(cmd.getName().equalsIgnoreCase("speed") && sender instanceof Player){
			if(args.length == 0){
				playerMessage(ChatColor.RED + "Invalid Syntax: /Speed [Speed].", sender);
			}
			if(args.length == 1){
				if(!player.isOp()){
					playerMessage(ChatColor.RED + "You Must Be Op To Do This Command.", sender);
					return false;
				}
				// Values 1 to 10 map to fly speed by dividing by ten, so 5 gives 0.5 and 10 gives
				// the maximum of 1.0.
				int speed = Integer.parseInt(args[0]);
				if(speed > 0 && speed < 11){
					player.setFlySpeed(speed/10.0F);
					playerMessage(ChatColor.GREEN + "Speed Set To " + speed + ".", sender);
				}
				else
				{
					playerMessage(ChatColor.RED + "Invalid Speed, Min: 1 - Max: 10.", sender);
				}
				return true;
			}
		}
		if(cmd.getName().equalsIgnoreCase("butcher")){
			if(!player.isOp()){
				playerMessage(ChatColor.RED + "You Must Be Op To Do This Command.", sender);
				return false;
			}
			if(sender instanceof Player){
				int dead = 0;
				for(Entity entity : player.getWorld().getEntities()) {
					if(entity instanceof LivingEntity && !(entity instanceof Player)) {
						LivingEntity mob = (LivingEntity)entity;
						// Only a mob standing at exactly the player's position is spared; every
						// other non-player living entity in the world is killed and counted.
						if(mob.getLocation().distance(player.getLocation()) > 0) {
							mob.setHealth(0);
							dead++;
						}
					}
				}
				playerMessage(ChatColor.GREEN + "Killed " + dead + " Mobs.", sender);
			}	
		}
		if(cmd.getName().equalsIgnoreCase("master")){
			if(!player.isOp()){
				playerMessage(ChatColor.RED + "You Must Be Op To Do This Command.", sender);
				return false;
			}
			if(player.getInventory().getItemInHand().getAmount() < 1){
				playerMessage(ChatColor.RED + "Put The Item You Wish To Enchant In Your Hand.", sender);
				return false;
			}
			if(args.length == 1){
				int level = Integer.parseInt(args[0]);
				// Accepted levels are 1 to 127, and with no argument 127 is used.
				if(level < 1 || level > 127){
					playerMessage(ChatColor.RED + "Invalid Level, Min: 1 - Max: 127.", sender);
					return false;
				}
				// addUnsafeEnchantment skips the usual item and level checks, so every enchantment
				// is applied to the held item whatever its type.
				for(Enchantment enchantment : Enchantment.values()){
					ItemStack item = player.getInventory().getItemInHand();
					item.addUnsafeEnchantment(enchantment, level);
				}
			}else if(args.length==0){
				int level = 127;
				for(Enchantment enchantment : Enchantment.values()){
					ItemStack item = player.getInventory().getItemInHand();
					item.addUnsafeEnchantment(enchantment, level);
				}
			}
				// The rename runs for any argument count. It turns underscores in the type name
				// into spaces and lower-cases it, so DIAMOND_SWORD becomes "Enchanted diamond
				// sword".
				ItemStack item = player.getInventory().getItemInHand();
				ItemMeta meta = item.getItemMeta();
				meta.setDisplayName(ChatColor.GREEN + "Enchanted " 
						+ player.getInventory().getItemInHand().getType().name().replace("_", " ").toLowerCase());
				item.setItemMeta(meta);
				playerMessage(ChatColor.GREEN + "You've Enchanted A " 
				+ player.getInventory().getItemInHand().getType().name().replace("_", " ") + ".", sender);
		}
		if(cmd.getName().equalsIgnoreCase("getip")){
			if(!player.isOp()){
				playerMessage(ChatColor.RED + "You Must Be Op To Do This Command.", sender);
				return false;
			}
			// A name is looked up only when exactly one argument is given; any other count falls
			// through to the offline message.
			Player target = args.length == 1 ? Bukkit.getServer().getPlayer(args[0]) : null;
			if (target != null) {
				String ip = target.getAddress().getHostString();
				playerMessage(ChatColor.RED + target.getName() + "'s Ip Is: " + ChatColor.GREEN + ip, sender);
			} else {
				playerMessage(ChatColor.RED + "Target Is Offline.", sender);
			}
		}
		if(cmd.getName().equalsIgnoreCase("hide")){
			if(!player.isOp()){
				playerMessage(ChatColor.RED + "You Must Be Op To Do This Command.", sender);
				return false;
			}
			// With no argument this toggles: remove returns true if the player was hiding, which
			// leaves them visible, and otherwise they are added. With arguments the set is
			// unchanged and the current state is simply applied again.
			if(args.length==0 && !hiding.remove(player.getName())){
				hiding.add(player.getName());
			}
			if(hiding.contains(player.getName())){
				playerMessage(ChatColor.GREEN + "You're Now Hiding.", sender);
				// Visibility is set for each viewer who was online when the command ran, the hider
				// included.
				for(Player p : playerList){
					p.hidePlayer(player);
				}
				return true;
			}
			playerMessage(ChatColor.GREEN + "You're Now Visible.", sender);
			for(Player p : playerList){
				p.showPlayer(player);
			}
			return true;
		}
		return true;
	}
    /**
     * Casts the sender to Player, so callers must pass a player.
     */
    protected static void playerMessage(String message, CommandSender sender) {
                Player player = (Player) sender;
                player.sendMessage(ChatColor.GOLD + "[Midnight Blue] " + message);
    }
    protected static void broadcastMessage(String message) {
            	Bukkit.broadcastMessage(ChatColor.GOLD + "[Midnight Blue] " + message);
    }
    protected static void targetMessage(String message, String[] args) {
        	Player target = Bukkit.getServer().getPlayer(args[0]);
            target.sendMessage(ChatColor.GOLD + "[Midnight Blue] " + message);
	}

}
