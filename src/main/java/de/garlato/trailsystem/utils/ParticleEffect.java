package de.garlato.trailsystem.utils;

import org.bukkit.Location;
import org.bukkit.Particle;
import org.bukkit.entity.Player;

/**
 * The particle kinds the trails are drawn with, each bound to its Bukkit particle.
 */
public enum ParticleEffect {
	FLAME(Particle.FLAME),
	LAVA(Particle.LAVA),
	NOTE(Particle.NOTE),
	ANGRY_VILLAGER(Particle.VILLAGER_ANGRY),
	ENCHANTMENT_TABLE(Particle.ENCHANTMENT_TABLE),
	RED_DUST(Particle.REDSTONE),
	HAPPY_VILLAGER(Particle.VILLAGER_HAPPY),
	HEART(Particle.HEART),
	FIREWORKS_SPARK(Particle.FIREWORKS_SPARK);
	
	private Particle particle;
	
	ParticleEffect(Particle particle) {
		this.particle = particle;
	}
	
	/**
	 * Shows amount particles around center, spread by the offsets, to each of players alone.
	 */
	public void display(Location center, float offsetX, float offsetY, float offsetZ, float speed, int amount, Player... players) {
		for(Player player : players) {
			player.spawnParticle(particle, center, amount, offsetX, offsetY, offsetZ, speed);
		}
	}
}
