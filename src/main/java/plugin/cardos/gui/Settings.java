/*
 * Builds a second shared 36-slot panel when the class loads, with Weather, Time and Menu items in
 * slots 12, 14 and 35. The click handler matches the clicked item's display name. Weather clears
 * the weather through a console command, Time sets the clicker's world time to 18000, and Menu
 * reopens the main panel from Menu.GUI.
 */
package plugin.cardos.gui;

import java.util.Arrays;

import org.bukkit.Bukkit;
import org.bukkit.Material;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.inventory.InventoryClickEvent;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;

public class Settings implements Listener {

	private static ItemStack weather;
	private static ItemStack time;
	private static ItemStack menu;

	/**
	 * This is created before the static block runs, because the block writes into it. Slot 35 is
	 * the last of the 36 slots, at the bottom right.
	 */
	public static Inventory GUI = Bukkit.createInventory(null, 9 * 4, "§8§lSettings");

	static {
		weather = weather(String.format("§b§lWeather"));
		time = time(String.format("§b§lTime"));
		menu = menu(String.format("§a§lMenu"));

		GUI.setItem(12, weather);
		GUI.setItem(14, time);
		GUI.setItem(35, menu);
	}

	/**
	 * The name and lore show on the stack only once setItemMeta has stored the edited meta back.
	 */
	private static ItemStack weather(final String name) {
		final ItemStack item = new ItemStack(Material.DOUBLE_PLANT);
		final ItemMeta meta = item.getItemMeta();
		meta.setDisplayName(name);
		meta.setLore(Arrays.asList("§8- §7Turn on/off"));
		item.setItemMeta(meta);
		return item;
	}

	private static ItemStack time(final String name) {
		final ItemStack item = new ItemStack(Material.WATCH);
		final ItemMeta meta = item.getItemMeta();
		meta.setDisplayName(name);
		meta.setLore(Arrays.asList("§8- §7Turn on/off"));
		item.setItemMeta(meta);
		return item;
	}

	private static ItemStack menu(final String name) {
		final ItemStack item = new ItemStack(Material.IRON_INGOT);
		final ItemMeta meta = item.getItemMeta();
		meta.setDisplayName(name);
		meta.setLore(Arrays.asList("§8- §7Return To Menu!"));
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
		// Each branch closes the view before it acts, so the player reads the chat message with no
		// panel open.
		if (event.getCurrentItem().getItemMeta().getDisplayName().contains("Weather")) {
			event.getWhoClicked().closeInventory();
			event.setCancelled(true);
			event.getWhoClicked().getServer().dispatchCommand(Bukkit.getConsoleSender(),
					"weather clear 100000");
			event.getWhoClicked().sendMessage("§7Set Weather To False");
		}
		if (event.getCurrentItem().getItemMeta().getDisplayName().contains("Time")) {
			event.getWhoClicked().closeInventory();
			event.setCancelled(true);
			event.getWhoClicked().getLocation().getWorld().setTime(18000);
			event.getWhoClicked().sendMessage("§7Set Time To False");
		}
		// The test uses the full name with its formatting codes, not just "Menu", so only the item
		// built by menu() triggers the return. Closing first and then opening Menu.GUI moves the
		// player to the main panel.
		if (event.getCurrentItem().getItemMeta().getDisplayName().contains("§a§lMenu")) {
			event.setCancelled(true);
			event.getWhoClicked().closeInventory();
			event.getWhoClicked().openInventory(Menu.GUI);
		}

	}
}
