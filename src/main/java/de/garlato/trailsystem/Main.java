/*
 * Plugin entry point that owns the state every command and listener reads and changes directly:
 * which trail each player picked, who has the trail menu open, who hid their own trail, and the
 * selector item built from the config. onEnable first creates TrailsInventory, then loads the
 * config, which also builds the selector item. Only after that are the trail command and the
 * listeners registered, and each listener registers itself in its constructor. The item therefore
 * already exists before any handler that hands it out or compares against it can run.
 */
package de.garlato.trailsystem;

import de.garlato.trailsystem.commands.Cmd_Trail;
import de.garlato.trailsystem.listeners.InventoryClickListener;
import de.garlato.trailsystem.listeners.PlayerDropListener;
import de.garlato.trailsystem.listeners.PlayerInteractListener;
import de.garlato.trailsystem.listeners.PlayerJoinListener;
import de.garlato.trailsystem.listeners.PlayerMoveListener;
import de.garlato.trailsystem.listeners.PlayerRespawnListener;
import de.garlato.trailsystem.utils.TrailsInventory;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.bukkit.Material;
import org.bukkit.entity.Player;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;
import org.bukkit.plugin.java.JavaPlugin;

public class Main extends JavaPlugin {
	
	public enum Trail {
		FLAME,
		LAVAPOP,
		NOTES,
		SPARK,
		LOVE,
		ANGRY,
		CODE,
		HAPPY,
		COLORS;
	}
	
	/**
	 * Config text uses '&' for colour codes; each one becomes the '§' character, so "&8[" turns
	 * into "§8[".
	 */
	public String prefix = getConfig().getString("Trails.Settings.Prefix").replace("&", "§");
	public String itemName = getConfig().getString("Trails.Item.Name").replace("&", "§");
	public ItemStack item;
	/**
	 * Passed as the default for Trails.Item.Lore, so a new config gets an empty lore list.
	 */
	public List<String> lore = new ArrayList<String>();
	public List<String> displayLore = new ArrayList<String>();
	/**
	 * Players with the trail menu open; the click listener cancels all of their clicks while they
	 * are listed here.
	 */
	public List<Player> inInv = new ArrayList<Player>();
	public List<Player> invisibleTrail = new ArrayList<Player>();
	/**
	 * Keyed by the Player object; the quit handler removes the entry, so selections do not survive
	 * a rejoin.
	 */
	public HashMap<Player, Trail> trails = new HashMap<Player, Trail>();
	
	@Override
	public void onEnable() {
		new TrailsInventory();
		loadConfig();
		registerCommands();
		registerEvents();
	}
	
	private void registerEvents() {
		new InventoryClickListener(this);
		new PlayerDropListener(this);
		new PlayerInteractListener(this);
		new PlayerJoinListener(this);
		new PlayerMoveListener(this);
		new PlayerRespawnListener(this);
	}
	
	private void registerCommands() {
		this.getCommand("trail").setExecutor(new Cmd_Trail(this));
	}
	
	/**
	 * copyDefaults writes any missing keys into the file and leaves values already set alone;
	 * saveConfig then stores the merged result before the item is rebuilt from it.
	 */
	public void loadConfig() {
		reloadConfig();
		getConfig().addDefault("Trails.Settings.Prefix", "&8[&6Trails&8] &r");
		getConfig().addDefault("Trails.Item.ID", 377);
		getConfig().addDefault("Trails.Item.Slot", 1);
		getConfig().addDefault("Trails.Item.Name", "&6LobbyTrails");
		getConfig().addDefault("Trails.Item.Lore", lore);
		getConfig().options().copyDefaults(true);
		saveConfig();
		
		loadItem();
	}
	
	public void loadItem() {
		reloadConfig();
		item = new ItemStack(Material.getMaterial(getConfig().getInt("Trails.Item.ID")));
		ItemMeta meta = item.getItemMeta();
		meta.setDisplayName(itemName);
		// Cleared first, so running this again on /trail reload replaces the lore instead of
		// appending it twice.
		displayLore.clear();
		for(String string : getConfig().getStringList("Trails.Item.Lore")) {
			// Each line is coloured the same way as the prefix, so "&7Click" becomes "§7Click".
			displayLore.add(string.replace("&", "§"));
		}
		meta.setLore(displayLore);
		item.setItemMeta(meta);
	}
	
	
	/**
	 * Returns p itself, not the list element, when an equal player is listed; otherwise it returns
	 * null.
	 */
	public Player getPlayerInList(Player p, List<Player> list) {
		for(Player player : list) {
			if(player.equals(p)) {
				return p;
			}
		}
		
		return null;
	}
	
	/**
	 * Gives the mapped trail, or null when the player has no entry.
	 */
	public Trail getPlayerTrail(Player p) {
		if(trails.containsKey(p)) {
			for(Player player : trails.keySet()) {
				if(p.equals(player)) {
					return trails.get(p);
				}
			}
		} else {
			return null;
		}
		
		return null;
	}
}
