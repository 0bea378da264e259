// Stand-in for the Bukkit server: an inventory that holds its items by slot and keeps its title.
package standin;

import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.ItemStack;

public class StandInInventory implements Inventory {
	private final ItemStack[] items;
	private final String title;

	public StandInInventory(final int size, final String title) {
		items = new ItemStack[size];
		this.title = title;
	}

	public int getSize() {
		return items.length;
	}

	public String getTitle() {
		return title;
	}

	public ItemStack getItem(final int index) {
		return items[index];
	}

	public void setItem(final int index, final ItemStack item) {
		items[index] = item;
	}
}
