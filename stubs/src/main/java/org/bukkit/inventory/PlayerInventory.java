// Stand-in.
package org.bukkit.inventory;

import java.util.Arrays;

import org.bukkit.Material;

public class PlayerInventory {
	private final ItemStack[] slots = new ItemStack[36];

	/**
	 * The hand is always slot 0, not the selected hotbar slot.
	 */
	public ItemStack getItemInHand() {
		return slots[0] == null ? new ItemStack(Material.AIR, 0) : slots[0];
	}

	/**
	 * Merges with no stack-size cap, unlike Bukkit.
	 */
	public void addItem(ItemStack item) {
		int slot = first(item.getType());
		if (slot < 0) {
			slots[first(null)] = item;
		} else {
			slots[slot].setAmount(slots[slot].getAmount() + item.getAmount());
		}
	}

	public void removeItem(ItemStack item) {
		int left = item.getAmount();
		for (int slot = first(item.getType()); slot >= 0 && left > 0; slot = first(item.getType())) {
			left -= slots[slot].getAmount();
			slots[slot].setAmount(-left);
			if (left >= 0) {
				slots[slot] = null;
			}
		}
	}

	public boolean contains(Material type, int amount) {
		return Arrays.stream(slots).filter(stack -> stack != null && stack.getType() == type).mapToInt(ItemStack::getAmount).sum() >= amount;
	}

	public boolean containsAtLeast(ItemStack item, int amount) {
		return contains(item.getType(), amount);
	}

	public String toString() {
		return Arrays.toString(slots).replace(", null", "");
	}

	private int first(Material type) {
		for (int slot = 0; slot < slots.length; slot++) {
			if (slots[slot] == null ? type == null : slots[slot].getType() == type) {
				return slot;
			}
		}
		return -1;
	}
}
