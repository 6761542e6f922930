/*
 * Draws trail particles behind moving players. Each move by a player who has a trail and has
 * entered another block schedules one task per online viewer. The task runs 5 ticks later and
 * shows that trail's particle at the mover's position 0.3 blocks above the feet. The position and
 * the trail are captured when the event fires, so the particles appear where the player was,
 * behind them.
 */
package de.garlato.trailsystem.listeners;

import de.garlato.trailsystem.Main;
import de.garlato.trailsystem.utils.ParticleEffect;

import org.bukkit.Bukkit;
import org.bukkit.Location;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerMoveEvent;

public class PlayerMoveListener implements Listener {
	private Main plugin;
	
	public PlayerMoveListener(Main main) {
		Bukkit.getPluginManager().registerEvents(this, main);
		plugin = main;
	}
	
	@EventHandler
	public void onPlayerMove(PlayerMoveEvent e) {
		Player p = e.getPlayer();
		final Main.Trail trail = plugin.getPlayerTrail(p);
		// Captured now rather than inside the task, so that the delay leaves the particles behind
		// the player.
		final Location loc = p.getLocation().add(0, 0.3, 0);
		
		if(trail == null) {
			return;
		}
		
		// Comparing block locations means that turning the head or moving within one block emits
		// nothing.
		if(e.getFrom().getBlock().getLocation().equals(e.getTo().getBlock().getLocation())) {
			return;
		}
		
		for(final Player player : Bukkit.getOnlinePlayers()) {
			// players who hid their own trail don't get its particles
			if(plugin.invisibleTrail.contains(player) && player.equals(plugin.getPlayerInList(p, plugin.invisibleTrail))) {
				continue;
			}
			// A delay of 5 ticks is a quarter second at the normal 20 ticks per second.
			Bukkit.getScheduler().scheduleSyncDelayedTask(plugin, new Runnable() {
				public void run() {
					if(trail.equals(Main.Trail.FLAME)) {
						ParticleEffect.FLAME.display(loc, 0.6f, 0.6f, 0.6f, 0.01f, 5, player);
					} else if(trail.equals(Main.Trail.LAVAPOP)) {
						ParticleEffect.LAVA.display(loc, 0.6f, 0.6f, 0.6f, 1, 3, player);
					} else if(trail.equals(Main.Trail.NOTES)) {
						ParticleEffect.NOTE.display(loc, 0.6f, 0.6f, 0.6f, 1, 5, player);
					} else if(trail.equals(Main.Trail.ANGRY)) {
						ParticleEffect.ANGRY_VILLAGER.display(loc, 0.6f, 0.6f, 0.6f, 1, 3, player);
					} else if(trail.equals(Main.Trail.CODE)) {
						ParticleEffect.ENCHANTMENT_TABLE.display(loc, 0.8f, 0.8f, 0.8f, 1, 7, player);
					} else if(trail.equals(Main.Trail.COLORS)) {
						ParticleEffect.RED_DUST.display(loc, 0.6f, 0.6f, 0.6f, 1, 5, player);
					} else if(trail.equals(Main.Trail.HAPPY)) {
						ParticleEffect.HAPPY_VILLAGER.display(loc, 0.6f, 0.6f, 0.6f, 1, 5, player);
					} else if(trail.equals(Main.Trail.LOVE)) {
						ParticleEffect.HEART.display(loc, 0.6f, 0.6f, 0.6f, 1, 3, player);
					} else if(trail.equals(Main.Trail.SPARK)) {
						// Sparks are shown one block higher than the other trails, and on a copy
						// of loc, so the shared location is left unchanged.
						ParticleEffect.FIREWORKS_SPARK.display(loc.clone().add(0, 1, 0), 0.6f, 0.6f, 0.6f, 0, 5, player);
					}
				}
			}, 5L);
		}
	}
	
}
