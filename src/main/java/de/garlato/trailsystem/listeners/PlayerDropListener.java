package de.garlato.trailsystem.listeners;

import de.garlato.trailsystem.Main;

import org.bukkit.Bukkit;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerDropItemEvent;
import org.bukkit.inventory.ItemStack;

public class PlayerDropListener implements Listener {
	private Main plugin;
	
	public PlayerDropListener(Main main) {
		plugin = main;
		Bukkit.getPluginManager().registerEvents(this, main);
	}
	
	@EventHandler
	public void onPlayerDropItem(PlayerDropItemEvent e) {
		ItemStack is = e.getItemDrop().getItemStack();
		// The copy is taken before the dropped entity is removed, so the returned item is a separate
		// stack.
		ItemStack isClone = e.getItemDrop().getItemStack().clone();
		// A dropped selector is removed, and a copy goes back into the configured slot.
		if(is.equals(plugin.item)) {
			e.getItemDrop().remove();
			e.getPlayer().getInventory().setItem(plugin.getConfig().getInt("Trails.Item.Slot"), isClone);
		}
	}
	
}
