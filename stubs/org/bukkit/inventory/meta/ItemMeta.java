// Stand-in for the Bukkit API.
package org.bukkit.inventory.meta;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/**
 * Only name and lore here; Bukkit's ItemMeta is an interface with far more.
 */
public class ItemMeta {
	private String displayName;
	private List<String> lore;

	public void setDisplayName(String name) { displayName = name; }
	public void setLore(List<String> lines) { lore = lines == null || lines.isEmpty() ? null : new ArrayList<String>(lines); }

	public ItemMeta clone() {
		ItemMeta copy = new ItemMeta();
		copy.displayName = displayName;
		copy.setLore(lore);
		return copy;
	}

	@Override public boolean equals(Object o) {
		return o instanceof ItemMeta && Objects.equals(displayName, ((ItemMeta) o).displayName) && Objects.equals(lore, ((ItemMeta) o).lore);
	}

	@Override public String toString() { return (displayName == null ? "" : " " + displayName) + (lore == null ? "" : " " + lore); }
}
