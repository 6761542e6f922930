// Stand-in for the Bukkit API.
package org.bukkit;

public enum Material {
	/**
	 * Only a handful of Bukkit's materials exist here.
	 */
	RED_ROSE(38), TORCH(50), ENCHANTMENT_TABLE(116), REDSTONE_BLOCK(152), LAVA_BUCKET(327), REDSTONE(331),
	CAKE(354), SPIDER_EYE(375), BLAZE_POWDER(377), NETHER_STAR(399), RECORD_9(2264);

	private final int id;

	Material(int id) { this.id = id; }

	public static Material getMaterial(int id) {
		for (Material material : values()) if (material.id == id) return material;
		return null;
	}
}
