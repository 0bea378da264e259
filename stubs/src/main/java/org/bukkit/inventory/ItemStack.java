// Stand-in for the Bukkit server API: an item, whose meta is read and written as a copy.
package org.bukkit.inventory;

import java.util.List;

import org.bukkit.Material;
import org.bukkit.inventory.meta.ItemMeta;

public class ItemStack {
	private final Material type;
	private Meta meta = new Meta();

	public ItemStack(final Material type) {
		this.type = type;
	}

	public ItemMeta getItemMeta() {
		return new Meta(meta);
	}

	/**
	 * Always true here, whereas Bukkit answers false for meta the item can't take, and null clears
	 * the meta.
	 */
	public boolean setItemMeta(final ItemMeta itemMeta) {
		meta = new Meta((Meta) itemMeta);
		return true;
	}

	private static class Meta implements ItemMeta {
		private String displayName;
		private List<String> lore;

		Meta() {
		}

		Meta(final Meta meta) {
			displayName = meta.displayName;
			lore = meta.lore;
		}

		public String getDisplayName() {
			return displayName;
		}

		public void setDisplayName(final String name) {
			displayName = name;
		}

		public void setLore(final List<String> lore) {
			this.lore = lore;
		}
	}
}
