/*
 * Shows the one shared TrailsInventory.inv on a right click with an item equal to the plugin's
 * selector, and notes the player in inInv.
 */
package de.garlato.trailsystem.listeners;

import de.garlato.trailsystem.Main;
import de.garlato.trailsystem.utils.TrailsInventory;

import org.bukkit.Bukkit;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.block.Action;
import org.bukkit.event.player.PlayerInteractEvent;

public class PlayerInteractListener implements Listener {
	private Main plugin;
	
	/**
	 * Registering here means constructing the listener is all it takes to enable it.
	 */
	public PlayerInteractListener(Main main) {
		Bukkit.getPluginManager().registerEvents(this, main);
		plugin = main;
	}
	
	@EventHandler
	public void onPlayerInteract(PlayerInteractEvent e) {
		// A right click with the selector, in the air or on a block, opens the trail menu.
		if((e.getAction() == Action.RIGHT_CLICK_AIR || e.getAction() == Action.RIGHT_CLICK_BLOCK) && plugin.item.equals(e.getItem())) {
			e.getPlayer().openInventory(TrailsInventory.inv);
			// Keeps inInv free of duplicates when the menu is reopened.
			if(!plugin.inInv.contains(e.getPlayer())) {
				plugin.inInv.add(e.getPlayer());
			}
		}
	}
	
}
