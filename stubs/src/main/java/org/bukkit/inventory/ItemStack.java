// Stand-in.
package org.bukkit.inventory;

import java.util.*;

import org.bukkit.Material;
import org.bukkit.enchantments.Enchantment;
import org.bukkit.inventory.meta.ItemMeta;

public class ItemStack {
	private final Material type;
	private int amount;
	private final Map<Enchantment, Integer> enchantments = new TreeMap<>();
	private ItemMeta meta = new ItemMeta();

	public ItemStack(Material type, int amount) {
		this.type = type;
		this.amount = amount;
	}

	public ItemStack(int id, int amount) {
		this(Arrays.stream(Material.values()).filter(type -> type.getId() == id).findFirst().get(), amount);
	}

	public Material getType() {
		return type;
	}

	public int getTypeId() {
		return type.getId();
	}

	public int getAmount() {
		return amount;
	}

	public void setAmount(int amount) {
		this.amount = amount;
	}

	public void addUnsafeEnchantment(Enchantment enchantment, int level) {
		enchantments.put(enchantment, level);
	}

	/**
	 * Returns this stack's own meta, so edits apply without setItemMeta; Bukkit returns a copy.
	 */
	public ItemMeta getItemMeta() {
		return meta;
	}

	public void setItemMeta(ItemMeta meta) {
		this.meta = meta;
	}

	public String toString() {
		return amount + " " + type + (meta.getDisplayName() == null ? "" : " \"" + meta.getDisplayName() + "\"")
				+ (enchantments.isEmpty() ? "" : " " + enchantments);
	}
}
