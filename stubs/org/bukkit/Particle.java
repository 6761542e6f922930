// Stand-in for the Bukkit API.
package org.bukkit;

public enum Particle {
	FLAME, LAVA, NOTE, VILLAGER_ANGRY, ENCHANTMENT_TABLE, REDSTONE, VILLAGER_HAPPY, HEART, FIREWORKS_SPARK
}
