/*
 * Runs the plug-in end to end through the host Console: enable() deletes any saved config, then
 * one Console loads and enables Main for all tests. Tests type lines with run, read a stub
 * Player's newest message with last, and rewrite config.yml as text with edit. Since Main, the
 * Bukkit singletons and the file are shared, each test joins its own names, and any config edit is
 * undone and reloaded before the test ends.
 */
package de.garlato.trailsystem;

import static org.junit.jupiter.api.Assertions.*;

import host.Console;

import java.io.File;
import java.nio.file.Files;

import org.bukkit.Bukkit;
import org.bukkit.entity.Item;
import org.bukkit.entity.Player;
import org.bukkit.event.inventory.InventoryClickEvent;
import org.bukkit.event.player.PlayerDropItemEvent;
import org.bukkit.inventory.ItemStack;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

// Loaded once: a second enable would fill the static TrailsInventory.inv again.
class TrailSystemTest {
	static File config = new File("target/test-plugins/TrailSystem/config.yml");
	static Console console;
	static Main plugin;

	@BeforeAll
	static void enable() throws Exception {
		// So the enable writes fresh defaults for the first test to read.
		config.delete();
		console = new Console(new File("target/test-plugins"));
		plugin = (Main) console.plugin;
	}

	static void run(String... lines) {
		for (String line : lines) console.run(line);
	}

	static Player join(String name, String permissions) {
		run("join " + name + " " + permissions);
		return console.players.get(name);
	}

	static String last(Player player) {
		// Throws when nothing was seen; silent cases check seen.isEmpty.
		return player.seen.get(player.seen.size() - 1);
	}

	static void edit(String from, String to) throws Exception {
		// Must match the file's text exactly, and takes effect only after a permitted /trail
		// reload.
		Files.write(config.toPath(), new String(Files.readAllBytes(config.toPath()), "UTF-8").replace(from, to).getBytes("UTF-8"));
	}

	@Test
	void enableWritesDefaultsAndBuildsSelector() throws Exception {
		String yaml = new String(Files.readAllBytes(config.toPath()), "UTF-8");
		assertTrue(yaml.contains("Prefix: '&8[&6Trails&8] &r'") && yaml.contains("ID: 377") && yaml.contains("Slot: 1"), yaml);
		assertEquals("1 BLAZE_POWDER §6LobbyTrails", plugin.item.toString());
	}

	@Test
	void trailCommandAnswersAndReloadNeedsPermission() throws Exception {
		Player admin = join("admin", "trails.reload"), guest = join("guest", "");
		run("guest /trail");
		assertEquals(plugin.prefix + "§a/trail <help|reload|invisible>", last(guest));
		run("guest /trail help");
		assertEquals("§aTrailSystem 1.0§3 was coded by §4TrailDev", last(guest));
		// 399 is NETHER_STAR in the stub Material table, so the item type shows whether a reload
		// ran.
		edit("ID: 377", "ID: 399");
		run("guest /trail reload");
		assertEquals(plugin.prefix + "§cYou don't have permission!", last(guest));
		// Still 377 after the refused reload, though the file holds 399.
		assertEquals("1 BLAZE_POWDER §6LobbyTrails", plugin.item.toString());
		run("admin /trail reload");
		assertEquals(plugin.prefix + "§3Reloaded!", last(admin));
		assertEquals("1 NETHER_STAR §6LobbyTrails", plugin.item.toString());
		edit("ID: 399", "ID: 377");
		run("admin /trail reload");
	}

	@Test
	void reloadKeepsTheLoreOnce() throws Exception {
		join("writer", "trails.reload");
		edit("Lore: []", "Lore: [a, '&cb']");
		run("writer /trail reload");
		ItemStack held = plugin.item;
		run("writer /trail reload");
		// Restored before the asserts, yet plugin.item keeps the lore until the last reload; the
		// checks show & codes turned into § and no lore added twice.
		edit("Lore: [a, '&cb']", "Lore: []");
		assertEquals("1 BLAZE_POWDER §6LobbyTrails [a, §cb]", plugin.item.toString());
		assertEquals(held, plugin.item);
		run("writer /trail reload");
	}

	@Test
	void selectorIsGivenOnJoinAndRespawnToHoldersAndTakenOnQuit() {
		Player holder = join("holder", "trails.item"), other = join("other", "");
		assertEquals(plugin.item, holder.getInventory().getItem(1));
		// Respawn empties inventories first, so only the trails.item holder gets slot 1 again.
		run("holder respawn", "other respawn");
		assertEquals(plugin.item, holder.getInventory().getItem(1));
		assertNull(other.getInventory().getItem(1));
		run("holder quit");
		assertNull(holder.getInventory().getItem(1));
	}

	@Test
	void selectorCannotBeMovedOrDropped() {
		Player keeper = join("keeper", "trails.item");
		InventoryClickEvent click = new InventoryClickEvent(keeper, plugin.item);
		Bukkit.getPluginManager().callEvent(click);
		assertTrue(click.isCancelled());
		Item drop = new Item(keeper.getInventory().getItem(1), keeper.getLocation());
		keeper.getInventory().setItem(1, null);
		Bukkit.getPluginManager().callEvent(new PlayerDropItemEvent(keeper, drop));
		assertTrue(drop.isDead());
		assertEquals(plugin.item, keeper.getInventory().getItem(1));
		// The handler kills the dropped entity and puts back an equal but separate stack.
		assertNotSame(drop.getItemStack(), keeper.getInventory().getItem(1));
	}

	@Test
	void menuSetsRefusesAndRemovesTrails() {
		Player picker = join("picker", "trails.item trail.effect.flame"), refused = join("refused", "trails.item");
		// Slot 0 is empty, so no item and no menu.
		run("picker rightclick 0");
		assertTrue(picker.seen.isEmpty());
		run("picker rightclick 1");
		assertEquals("opens menu §6Trails", last(picker));
		// Menu slot 0 sets the flame trail, closes the menu and drops the player from inInv.
		run("picker click 0");
		assertEquals(Main.Trail.FLAME, plugin.getPlayerTrail(picker));
		assertEquals("closes menu §6Trails", last(picker));
		assertFalse(plugin.inInv.contains(picker));
		run("refused rightclick 1", "refused click 0");
		assertNull(plugin.getPlayerTrail(refused));
		assertTrue(refused.seen.contains(plugin.prefix + "§cYou don't have Permission to use this Trail!"));
		run("picker rightclick 1", "picker click 17");
		assertNull(plugin.getPlayerTrail(picker));
		assertTrue(picker.seen.contains(plugin.prefix + "§cYou've removed your current Trail"));
		run("refused rightclick 1", "refused click 17");
		assertTrue(refused.seen.contains(plugin.prefix + "§cThere's no Trail to remove!"));
	}

	@Test
	void trailIsShownAfterFiveTicksWhenItsOwnerEntersAnotherBlock() {
		Player mover = join("mover", "trails.effect.invisible"), viewer = join("viewer", "");
		run("viewer move 5 64 5", "wait 5");
		plugin.trails.put(mover, Main.Trail.FLAME);
		// Only the second move leaves block 0,64,0; five ticks later the trail shows at that
		// move's start, 0.3 higher.
		run("mover move 0.6 64 0.6", "mover move 3 64 0", "wait 4");
		assertTrue(viewer.seen.isEmpty());
		run("wait 1");
		assertEquals("sees 5 FLAME at world 0.6,64.3,0.6", last(viewer));
		assertEquals(last(viewer), last(mover));
		plugin.trails.put(mover, Main.Trail.SPARK);
		// The spark shows 1.3 above the third move's start; the viewer, without
		// trails.effect.invisible, stays out of invisibleTrail.
		run("mover /trail invisible", "viewer /trail invisible", "mover move 6 64 0", "wait 5");
		assertEquals("sees 5 FIREWORKS_SPARK at world 3.0,65.3,0.0", last(viewer));
		// Now the mover's last line is the message, not the particle.
		assertEquals(plugin.prefix + "§3Now you are no longer able to see your Trail", last(mover));
		assertFalse(plugin.invisibleTrail.contains(viewer));
		run("mover /trail invisible");
		assertEquals(plugin.prefix + "§3Now you can see your Trail again", last(mover));
	}
}
