// Stand-in for the Bukkit API.
package org.bukkit.entity;

import org.bukkit.Location;
import org.bukkit.inventory.ItemStack;

public class Item {
	private final ItemStack stack;
	private Location location;
	private boolean dead;

	public Item(ItemStack stack, Location location) {
		this.stack = stack;
		this.location = location;
	}

	public ItemStack getItemStack() { return stack; }
	public Location getLocation() { return location.clone(); }
	/**
	 * Only sets the flag; no world holds the entity.
	 */
	public void remove() { dead = true; }
	public boolean isDead() { return dead; }
}
