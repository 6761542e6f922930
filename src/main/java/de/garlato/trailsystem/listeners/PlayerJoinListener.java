/*
 * Gives holders of trails.item the selector in the configured slot when they join. On quit it
 * clears the player's selector and per-player state, so nothing is kept for players who are
 * offline.
 */
package de.garlato.trailsystem.listeners;

import de.garlato.trailsystem.Main;

import org.bukkit.Bukkit;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerJoinEvent;
import org.bukkit.event.player.PlayerQuitEvent;

public class PlayerJoinListener implements Listener {
	private Main plugin;
	
	public PlayerJoinListener(Main main) {
		Bukkit.getPluginManager().registerEvents(this, main);
		plugin = main;
	}
	
	@EventHandler
	public void onPlayerJoin(PlayerJoinEvent e) {
		if(e.getPlayer().hasPermission("trails.item")) {
			// setItem overwrites whatever is in that slot; the default of 1 is the second hotbar
			// slot, because slots are counted from 0.
			e.getPlayer().getInventory().setItem(plugin.getConfig().getInt("Trails.Item.Slot"), plugin.item);
		}
	}
	
	@EventHandler
	public void onPlayerQuit(PlayerQuitEvent e) {
		// Takes the selector out of the inventory and drops the player from inInv,
		// trails and invisibleTrail.
		e.getPlayer().getInventory().remove(plugin.item);
		if(plugin.inInv.contains(e.getPlayer())) {
			plugin.inInv.remove(e.getPlayer());
		}
		// Removing a key that is not in the map does nothing, so players without a trail need no
		// check.
		plugin.trails.remove(e.getPlayer());
		plugin.invisibleTrail.remove(e.getPlayer());
	}
	
}
