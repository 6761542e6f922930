/*
 * Drives the trail menu. While a player is in inInv, every click they make is cancelled. The
 * clicked stack is compared with the static stacks of TrailsInventory to pick a trail, and
 * setTrail then applies it. For players outside the menu, only clicks on the selector item are
 * cancelled, so it cannot be moved or taken out.
 */
package de.garlato.trailsystem.listeners;

import de.garlato.trailsystem.Main;
import de.garlato.trailsystem.utils.TrailsInventory;

import org.bukkit.Bukkit;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.inventory.InventoryClickEvent;
import org.bukkit.inventory.ItemStack;

public class InventoryClickListener implements Listener {
	private Main plugin;
	
	public InventoryClickListener(Main main) {
		plugin = main;
		Bukkit.getPluginManager().registerEvents(this, main);
	}
	
	@EventHandler
	public void onInventoryClick(InventoryClickEvent e) {
		// A clicker who is not a Player leaves p null, and the inInv check then fails for them.
		Player p = null;
		ItemStack is = e.getCurrentItem();
		if(e.getWhoClicked() instanceof Player) {
			p = (Player)e.getWhoClicked();
		}
		if(plugin.inInv.contains(p)) {
			e.setCancelled(true);
			
			// clicks outside the inventory carry no item
			if(is == null) {
				return;
			}
			
			// ItemStack.equals compares type, amount and meta, so a menu entry matches only when
			// its name and lore are identical to the TrailsInventory stack.
			if(is.equals(TrailsInventory.removetrail)) {
				setTrail(p, null, "trail.effect.remove", true);
			} else if(is.equals(TrailsInventory.flame)) {
				setTrail(p, Main.Trail.FLAME, "trail.effect.flame", false);
			} else if(is.equals(TrailsInventory.lavapop)) {
				setTrail(p, Main.Trail.LAVAPOP, "trail.effect.lavapop", false);
			} else if(is.equals(TrailsInventory.notes)) {
				setTrail(p, Main.Trail.NOTES, "trail.effect.notes", false);
			} else if(is.equals(TrailsInventory.angry)) {
				setTrail(p, Main.Trail.ANGRY, "trail.effect.angry", false);
			} else if(is.equals(TrailsInventory.code)) {
				setTrail(p, Main.Trail.CODE, "trail.effect.code", false);
			} else if(is.equals(TrailsInventory.colors)) {
				setTrail(p, Main.Trail.COLORS, "trail.effect.colors", false);
			} else if(is.equals(TrailsInventory.happy)) {
				setTrail(p, Main.Trail.HAPPY, "trail.effect.happy", false);
			} else if(is.equals(TrailsInventory.love)) {
				setTrail(p, Main.Trail.LOVE, "trail.effect.love", false);
			} else if(is.equals(TrailsInventory.spark)) {
				setTrail(p, Main.Trail.SPARK, "trail.effect.spark", false);
			}
		} else {
			// The null check matters here because clicks on empty slots carry no item.
			if(is != null && is.equals(plugin.item)) {
				e.setCancelled(true);
			}
		}
	}
	
	/**
	 * With remove true the current trail is removed, and trail and perm are not checked. Otherwise,
	 * trail is set only if p has perm. Either way p leaves inInv and the menu closes.
	 */
	public void setTrail(Player p, Main.Trail trail, String perm, boolean remove) {
		if(remove) {
			if(plugin.trails.containsKey(p)) {
				p.sendMessage(plugin.prefix + "§cYou've removed your current Trail");
				plugin.trails.remove(p);
			} else {
				p.sendMessage(plugin.prefix + "§cThere's no Trail to remove!");
			}
		} else { //add
			if(p.hasPermission(perm)) {
				// put replaces any earlier trail, so picking a new one needs no remove first.
				plugin.trails.put(p, trail);
				// toString gives the enum name, for example "FLAME".
				p.sendMessage(plugin.prefix + "§aYou have now the Trail: §3" + trail.toString());
			} else {
				p.sendMessage(plugin.prefix + "§cYou don't have Permission to use this Trail!");
			}
		}
		// Runs even when permission was denied, so any click on a listed entry ends the menu
		// session.
		plugin.inInv.remove(p);
		p.closeInventory();
	}
	
}
