/*
 * Builds a third shared 36-slot panel for setting the world time. The static block builds four
 * clock items through the single item() builder, plus a return arrow and an info book, and places
 * them in the panel. The click handler matches the display name and passes a fixed value to
 * setTime on the clicker's current world, reopens Menu.GUI, or does nothing for Info. Each time
 * branch closes the view before changing the time, then sends the player a message.
 */
package plugin.cardos.gui;

import java.util.Arrays;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.Material;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.inventory.InventoryClickEvent;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;

public class Time implements Listener {

	private static ItemStack day;
	private static ItemStack night;
	private static ItemStack menu;
	private static ItemStack info;
	private static ItemStack dusk;
	private static ItemStack dawn;

	public static Inventory GUI = Bukkit.createInventory(null, 9 * 4, "§8§lTime");

	static {
		// The four time items all come from item(), so they differ only by name, and the handler
		// tells them apart by that name alone.
		day = item(String.format("§b§lDay"));
		night = item(String.format("§b§lNight"));
		menu = menu(String.format("§a§lMenu"));
		info = info(String.format("§e§lInfo"));
		dusk = item(String.format("§b§lDusk"));
		dawn = item(String.format("§b§lDawn"));

		// Day, Night, Dusk and Dawn go in slots 10, 12, 14 and 16 of the second row. Info is at 34
		// and Menu at 35, the last two slots of the bottom row.
		GUI.setItem(10, day);
		GUI.setItem(12, night);
		GUI.setItem(35, menu);
		GUI.setItem(34, info);
		GUI.setItem(14, dusk);
		GUI.setItem(16, dawn);
	}

	private static ItemStack item(final String name) {
		final ItemStack item = new ItemStack(Material.WATCH);
		final ItemMeta meta = item.getItemMeta();
		meta.setDisplayName(name);
		meta.setLore(Arrays.asList("§7Change the Time!"));
		item.setItemMeta(meta);
		return item;
	}

	private static ItemStack menu(final String name) {
		final ItemStack item = new ItemStack(Material.ARROW);
		final ItemMeta meta = item.getItemMeta();
		meta.setDisplayName(name);
		meta.setLore(Arrays.asList("§7Return To Menu"));
		item.setItemMeta(meta);
		return item;
	}

	private static ItemStack info(final String name) {
		final ItemStack item = new ItemStack(Material.BOOK);
		final ItemMeta meta = item.getItemMeta();
		meta.setDisplayName(name);
		meta.setLore(Arrays.asList(ChatColor.GRAY + "Change the time of the world", ChatColor.GRAY + "but remember this may",
				ChatColor.GRAY + "affect other players."));
		item.setItemMeta(meta);
		return item;
	}

	@EventHandler
	public void onInventoryClick(final InventoryClickEvent event) {
		if (!GUI.equals(event.getInventory()))
			return;
		// Every click on this panel's slots is cancelled, on an empty slot too, and so is a
		// shift-click below it, which would move an item into the shared panel.
		if (event.isShiftClick() || event.getRawSlot() >= 0 && event.getRawSlot() < GUI.getSize())
			event.setCancelled(true);
		if (event.getRawSlot() < 0 || event.getRawSlot() >= GUI.getSize())
			return;
		// Clicks outside the inventory window carry no item
		if (event.getCurrentItem() == null || event.getCurrentItem().getItemMeta() == null)
			return;
		// The branches are separate ifs keyed on substrings of the display name. No two names here
		// share a keyword ("Dawn" does not contain "Day"), so one click runs at most one branch.
		if (event.getCurrentItem().getItemMeta().getDisplayName().contains("Day")) {
			event.getWhoClicked().closeInventory();
			event.setCancelled(true);
			// setTime changes only the world the clicker stands in and replaces its time outright.
			// Day uses 0, Night 16000, Dusk 13000 and Dawn 23000.
			event.getWhoClicked().getLocation().getWorld().setTime(0);
			event.getWhoClicked().sendMessage("§7Time Set To §b§lDay");
		}
		if (event.getCurrentItem().getItemMeta().getDisplayName().contains("Night")) {
			event.getWhoClicked().closeInventory();
			event.setCancelled(true);
			event.getWhoClicked().getLocation().getWorld().setTime(16000);
			event.getWhoClicked().sendMessage("§7Time Set To §b§lNight");
		}
		if (event.getCurrentItem().getItemMeta().getDisplayName().contains("Dusk")) {
			event.getWhoClicked().closeInventory();
			event.setCancelled(true);
			event.getWhoClicked().getLocation().getWorld().setTime(13000);
			event.getWhoClicked().sendMessage("§7Time Set To §b§lDusk");
		}
		if (event.getCurrentItem().getItemMeta().getDisplayName().contains("Dawn")) {
			event.getWhoClicked().closeInventory();
			event.setCancelled(true);
			event.getWhoClicked().getLocation().getWorld().setTime(23000);
			event.getWhoClicked().sendMessage("§7Time Set To §b§lDawn");
		}
		// Info has no action; the click stays cancelled, so the book cannot be taken.
		if (event.getCurrentItem().getItemMeta().getDisplayName().contains("Info")) {
			event.setCancelled(true);
		}
		if (event.getCurrentItem().getItemMeta().getDisplayName().contains("Menu")) {
			event.setCancelled(true);
			event.getWhoClicked().closeInventory();
			event.getWhoClicked().openInventory(Menu.GUI);
		}

	}
}
