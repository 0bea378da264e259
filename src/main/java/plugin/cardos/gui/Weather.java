/*
 * Builds a fourth shared 36-slot panel for changing the weather. Clear, Storm and Thunder items
 * sit in slots 11, 13 and 15, with Info at 34 and Menu at 35. The click handler matches the
 * clicked item's display name and runs the matching weather command as the console: it closes the
 * view first, then messages the player. The Menu item reopens Menu.GUI instead. Unlike the time
 * panel, this panel changes the weather through a server command, not a World call.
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

public class Weather implements Listener {

	private static ItemStack clear;
	private static ItemStack storm;
	private static ItemStack menu;
	private static ItemStack thunder;
	private static ItemStack info;

	/**
	 * This must stay above the static block, which fills it while the class is being initialized.
	 */
	public static Inventory GUI = Bukkit.createInventory(null, 9 * 4, "§8§lWeather");

	static {
		clear = clear(String.format("§b§lClear"));
		storm = storm(String.format("§b§lStorm"));
		thunder = thunder(String.format("§b§lThunder"));
		menu = menu(String.format("§a§lMenu"));
		info = info(String.format("§e§lInfo"));

		// Slots 11, 13 and 15 are columns 2, 4 and 6 of the second row (9 + 2 = 11). That spaces
		// the three items evenly around column 4, the middle of a row of nine.
		GUI.setItem(11, clear);
		GUI.setItem(13, storm);
		GUI.setItem(15, thunder);
		GUI.setItem(35, menu);
		GUI.setItem(34, info);
	}

	private static ItemStack clear(final String name) {
		final ItemStack item = new ItemStack(Material.DOUBLE_PLANT);
		final ItemMeta meta = item.getItemMeta();
		meta.setDisplayName(name);
		meta.setLore(Arrays.asList("§7Change the weather!"));
		item.setItemMeta(meta);
		return item;
	}

	private static ItemStack storm(final String name) {
		final ItemStack item = new ItemStack(Material.GHAST_TEAR);
		final ItemMeta meta = item.getItemMeta();
		meta.setDisplayName(name);
		meta.setLore(Arrays.asList("§7Change the weather!"));
		item.setItemMeta(meta);
		return item;
	}

	private static ItemStack thunder(final String name) {
		final ItemStack item = new ItemStack(Material.NETHER_STAR);
		final ItemMeta meta = item.getItemMeta();
		meta.setDisplayName(name);
		meta.setLore(Arrays.asList("§7Change the weather!"));
		item.setItemMeta(meta);
		return item;
	}

	private static ItemStack menu(final String name) {
		final ItemStack item = new ItemStack(Material.ARROW);
		final ItemMeta meta = item.getItemMeta();
		meta.setDisplayName(name);
		meta.setLore(Arrays.asList("§7Return To Menu!"));
		item.setItemMeta(meta);
		return item;
	}

	private static ItemStack info(final String name) {
		final ItemStack item = new ItemStack(Material.BOOK);
		final ItemMeta meta = item.getItemMeta();
		meta.setDisplayName(name);
		meta.setLore(Arrays.asList(ChatColor.GRAY + "Change all the weather settings",
				ChatColor.GRAY + "of the overworld!, remember", ChatColor.GRAY + "this may affect other players"));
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
		// Only slots 0 to 35 hold panel items. A click in the player's own inventory below stops
		// here, after the shift-click check above.
		if (event.getRawSlot() < 0 || event.getRawSlot() >= GUI.getSize())
			return;
		// Clicks outside the inventory window carry no item
		if (event.getCurrentItem() == null || event.getCurrentItem().getItemMeta() == null)
			return;
		// All three commands share the trailing 100000, and only the weather word changes. Sending
		// them with the console sender means the player's own rights play no part.
		if (event.getCurrentItem().getItemMeta().getDisplayName().contains("Clear")) {
			event.getWhoClicked().closeInventory();
			event.setCancelled(true);
			event.getWhoClicked().getServer().dispatchCommand(Bukkit.getConsoleSender(),
					"weather clear 100000");
			event.getWhoClicked().sendMessage("§7Weather changed to §b§lClear");
		}
		if (event.getCurrentItem().getItemMeta().getDisplayName().contains("Storm")) {
			event.getWhoClicked().closeInventory();
			event.setCancelled(true);
			event.getWhoClicked().getServer().dispatchCommand(Bukkit.getConsoleSender(),
					"weather rain 100000");
			event.getWhoClicked().sendMessage("§7Weather changed to §b§lStorm");
		}
		if (event.getCurrentItem().getItemMeta().getDisplayName().contains("Thunder")) {
			event.getWhoClicked().closeInventory();
			event.setCancelled(true);
			event.getWhoClicked().getServer().dispatchCommand(Bukkit.getConsoleSender(),
					"weather thunder 100000");
			event.getWhoClicked().sendMessage("§7Weather changed to §b§lThunder");
		}
		// Info only keeps the click cancelled, so the book stays in place.
		if (event.getCurrentItem().getItemMeta().getDisplayName().contains("Info")) {
			event.setCancelled(true);
		}
		// Closing before opening Menu.GUI moves the player straight back to the main control
		// panel.
		if (event.getCurrentItem().getItemMeta().getDisplayName().contains("Menu")) {
			event.setCancelled(true);
			event.getWhoClicked().closeInventory();
			event.getWhoClicked().openInventory(Menu.GUI);
		}

	}
}
