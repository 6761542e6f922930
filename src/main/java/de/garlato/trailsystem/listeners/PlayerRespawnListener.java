package de.garlato.trailsystem.listeners;

import de.garlato.trailsystem.Main;

import org.bukkit.Bukkit;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerRespawnEvent;

public class PlayerRespawnListener implements Listener {
	private Main plugin;
	
	/**
	 * Registers itself with the plugin manager when built, like the other listeners.
	 */
	public PlayerRespawnListener(Main main) {
		Bukkit.getPluginManager().registerEvents(this, main);
		plugin = main;
	}
	
	@EventHandler
	public void onPlayerRespawn(PlayerRespawnEvent e) {
		// Dying empties the inventory: holders of trails.item get the selector back, as on join.
		if(e.getPlayer().hasPermission("trails.item")) {
			e.getPlayer().getInventory().setItem(plugin.getConfig().getInt("Trails.Item.Slot"), plugin.item);
		}
	}
	
}
