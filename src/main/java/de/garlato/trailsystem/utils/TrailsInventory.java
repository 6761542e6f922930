/*
 * Builds a shared two-row chest menu titled Trails, holding named icons for choosing a particle
 * trail plus a remove-trail button. The inventory and items are static fields created when the
 * class loads, and the constructor's fill call names each item and then places it.
 */
package de.garlato.trailsystem.utils;

import org.bukkit.Bukkit;
import org.bukkit.Material;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;

public class TrailsInventory {

	/**
	 * The null holder means no block or entity owns this menu; 18 slots is two rows of nine.
	 */
	public static final Inventory inv = Bukkit.createInventory(null, 18, "§6Trails");
	
	public static final ItemStack removetrail = new ItemStack(Material.REDSTONE_BLOCK);
	
	public static final ItemStack flame = new ItemStack(Material.TORCH);
	public static final ItemStack lavapop = new ItemStack(Material.LAVA_BUCKET);
	public static final ItemStack notes = new ItemStack(Material.RECORD_9);
	public static final ItemStack angry = new ItemStack(Material.SPIDER_EYE);
	public static final ItemStack code = new ItemStack(Material.ENCHANTMENT_TABLE);
	public static final ItemStack colors = new ItemStack(Material.REDSTONE);
	public static final ItemStack happy = new ItemStack(Material.CAKE);
	public static final ItemStack love = new ItemStack(Material.RED_ROSE);
	public static final ItemStack spark = new ItemStack(Material.NETHER_STAR);

	public TrailsInventory() {
		fill();
	}

	private void fill() {
		
		// getItemMeta hands back a copy, so a name only takes effect once the meta is written back
		// with setItemMeta.
		ItemMeta removetrailm = removetrail.getItemMeta();
		removetrailm.setDisplayName("§cRemove Trail");
		removetrail.setItemMeta(removetrailm);
		
		
		ItemMeta flamem = flame.getItemMeta();
		flamem.setDisplayName("§eFlames");
		flame.setItemMeta(flamem);
		
		ItemMeta lavapopm = lavapop.getItemMeta();
		lavapopm.setDisplayName("§6LavaPop");
		lavapop.setItemMeta(lavapopm);
		
		ItemMeta notesm = notes.getItemMeta();
		notesm.setDisplayName("§aNotes");
		notes.setItemMeta(notesm);
		
		ItemMeta angrym = angry.getItemMeta();
		angrym.setDisplayName("§cAngry");
		angry.setItemMeta(angrym);
		
		ItemMeta codem = code.getItemMeta();
		codem.setDisplayName("§5Code");
		code.setItemMeta(codem);
		
		ItemMeta colorsm = colors.getItemMeta();
		// Each letter gets its own colour code, which makes the name multicoloured.
		colorsm.setDisplayName("§4C§eo§3l§6o§9r§2s");
		colors.setItemMeta(colorsm);
		
		ItemMeta happym = happy.getItemMeta();
		happym.setDisplayName("§eHappy");
		happy.setItemMeta(happym);
		
		ItemMeta lovem = love.getItemMeta();
		lovem.setDisplayName("§4Love");
		love.setItemMeta(lovem);
		
		ItemMeta sparkm = spark.getItemMeta();
		sparkm.setDisplayName("§7Spark");
		spark.setItemMeta(sparkm);
		
		
		// addItem fills the first free slots in call order, so flame lands in slot 0 and spark in
		// slot 8, leaving slots 9 to 16 empty.
		inv.addItem(flame);
		inv.addItem(lavapop);
		inv.addItem(notes);
		inv.addItem(angry);
		inv.addItem(code);
		inv.addItem(colors);
		inv.addItem(happy);
		inv.addItem(love);
		inv.addItem(spark);

		// Slot 17 is the last slot of the second row, and setItem puts the button there directly
		// rather than after the trail icons.
		inv.setItem(17, removetrail);

	}

}
