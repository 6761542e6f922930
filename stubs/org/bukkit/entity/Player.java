// Stand-in for the Bukkit API.
package org.bukkit.entity;

import org.bukkit.Location;
import org.bukkit.Particle;
import org.bukkit.World;
import org.bukkit.command.CommandSender;
import org.bukkit.inventory.Inventory;

public class Player extends CommandSender {
	private final Inventory inventory = new Inventory(36, "inventory");
	private Inventory open;
	private Location location;

	public Player(String name, Location location, String... permissions) {
		super(name, permissions);
		this.location = location;
	}

	public Inventory getInventory() { return inventory; }
	public Inventory getOpenInventory() { return open; }
	public Location getLocation() { return location.clone(); }
	public World getWorld() { return location.getWorld(); }
	public void teleport(Location to) { location = to.clone(); }

	public void openInventory(Inventory menu) {
		open = menu;
		show("opens menu " + menu.getTitle());
	}

	public void closeInventory() {
		if (open != null) show("closes menu " + open.getTitle());
		open = null;
	}

	/**
	 * Draws nothing and ignores offsets and speed, only recording count, particle and place in
	 * seen.
	 */
	public void spawnParticle(Particle particle, Location at, int count, double offsetX, double offsetY, double offsetZ, double extra) {
		show("sees " + count + " " + particle + " at " + at);
	}
}
