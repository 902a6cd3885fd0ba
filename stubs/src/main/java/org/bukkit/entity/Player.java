// Stand-in.
package org.bukkit.entity;

import java.net.InetSocketAddress;
import java.util.*;

import org.bukkit.*;
import org.bukkit.command.CommandSender;
import org.bukkit.inventory.*;
import org.bukkit.potion.PotionEffect;

public class Player extends LivingEntity implements CommandSender {
	private final String name;
	private final boolean op;
	private final InetSocketAddress address;
	private final World world;
	private final PlayerInventory inventory = new PlayerInventory();
	private final List<PotionEffect> effects = new ArrayList<>();
	private final Set<String> hidden = new TreeSet<>();
	private int foodLevel = 20;
	private float flySpeed = 0.1F;
	private Location compassTarget;

	public Player(String name, boolean op, Location location, World world, int joined) {
		super(location);
		this.name = name;
		this.op = op;
		// The address is 127.0.0. plus the join order, port 0, not a client's address.
		this.address = new InetSocketAddress("127.0.0." + joined, 0);
		this.world = world;
	}

	public String getName() {
		return name;
	}

	public boolean isOp() {
		return op;
	}

	public boolean isOnline() {
		return Bukkit.getServer().getPlayer(name) == this;
	}

	public InetSocketAddress getAddress() {
		return address;
	}

	public World getWorld() {
		return world;
	}

	public PlayerInventory getInventory() {
		return inventory;
	}

	public ItemStack getItemInHand() {
		return inventory.getItemInHand();
	}

	public int getFoodLevel() {
		return foodLevel;
	}

	public void setFoodLevel(int foodLevel) {
		this.foodLevel = foodLevel;
	}

	/**
	 * Takes any value; Bukkit throws outside -1 to 1.
	 */
	public void setFlySpeed(float flySpeed) {
		this.flySpeed = flySpeed;
	}

	public void setCompassTarget(Location compassTarget) {
		this.compassTarget = compassTarget;
	}

	public void addPotionEffect(PotionEffect effect) {
		effects.add(effect);
	}

	public void hidePlayer(Player player) {
		hidden.add(player.name);
	}

	public void showPlayer(Player player) {
		hidden.remove(player.name);
	}

	/**
	 * Prints to standard output with colour codes stripped instead of reaching a client.
	 */
	public void sendMessage(String message) {
		System.out.println("[to " + name + "] " + ChatColor.stripColor(message));
	}

	public String toString() {
		return name + ": op " + op + ", health " + getHealth() + ", food " + foodLevel + ", fly speed " + flySpeed + ", at " + getLocation()
				+ ", inventory " + inventory + "\n  effects " + effects + ", compass at " + compassTarget + ", can't see " + hidden;
	}
}
