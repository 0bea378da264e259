/*
 * Builds one shared 36-slot panel in a static block and listens to every inventory click on the
 * server, acting only on clicks inside that panel. Six items are placed: four gamemode buttons on
 * row 1, plus Info and Menu in the bottom-right corner. A click is matched to a button by a
 * substring of the clicked item's display name. A gamemode button closes the window, has the
 * console run defaultgamemode with that mode and tells the clicker. Menu switches the clicker back
 * to the Control Panel held in Menu.GUI. Because GUI is one static inventory, every player who
 * opens it sees the same items.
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

/**
 * Gamemode panel. Each choice runs the vanilla defaultgamemode command as the console.
 */
public class Gamemode implements Listener {

	/**
	 * Kept only to fill GUI, because the click handler matches buttons by display name and not by
	 * these references.
	 */
	private static ItemStack survival;
	private static ItemStack creative;
	private static ItemStack adventure;
	private static ItemStack spectator;
	private static ItemStack menu;
	private static ItemStack info;

	/**
	 * Declared above the static block so the block can fill it. Slots 10, 12, 14 and 16 sit on row
	 * 1, and 34 and 35 are the bottom-right pair.
	 */
	public static Inventory GUI = Bukkit.createInventory(null, 9 * 4, "§8§lGamemode");

	static {
		// String.format with no arguments returns each name unchanged, colour codes included, so
		// "§b§lSurvival" still contains "Survival" for the handler.
		survival = item(String.format("§b§lSurvival"), Material.IRON_SWORD);
		creative = item(String.format("§b§lCreative"), Material.GRASS);
		adventure = item(String.format("§b§lAdventure"), Material.COMPASS);
		spectator = item(String.format("§b§lSpectator"), Material.EYE_OF_ENDER);
		menu = menu(String.format("§a§lMenu"));
		info = info(String.format("§e§lInfo"));

		// Slot numbers here are what clicks address, so click 10 is Survival, 16 is Spectator and
		// 35 is Menu.
		GUI.setItem(10, survival);
		GUI.setItem(12, creative);
		GUI.setItem(14, adventure);
		GUI.setItem(16, spectator);
		GUI.setItem(35, menu);
		GUI.setItem(34, info);
	}

	/**
	 * getItemMeta hands back a copy, so the edited meta must be written back with setItemMeta or
	 * the name and lore never reach the item.
	 */
	private static ItemStack item(final String name, final Material material) {
		final ItemStack item = new ItemStack(material);
		final ItemMeta meta = item.getItemMeta();
		meta.setDisplayName(name);
		meta.setLore(Arrays.asList("§7Change the gamemode!"));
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

	/**
	 * The lore is shown on hover only, so clicking the book changes nothing.
	 */
	private static ItemStack info(final String name) {
		final ItemStack item = new ItemStack(Material.BOOK);
		final ItemMeta meta = item.getItemMeta();
		meta.setDisplayName(name);
		meta.setLore(Arrays.asList(ChatColor.GRAY + "Change the default gamemode",
				ChatColor.GRAY + "of the server, remember", ChatColor.GRAY + "this may affect other players"));
		item.setItemMeta(meta);
		return item;
	}

	@EventHandler
	public void onInventoryClick(final InventoryClickEvent event) {
		// getInventory gives the top inventory of the clicked window, and the check compares it to
		// the one shared panel rather than to its title, so a different window with the same title
		// is ignored.
		if (!GUI.equals(event.getInventory()))
			return;
		// Every click on this panel's slots is cancelled, on an empty slot too, and so is a
		// shift-click below it, which would move an item into the shared panel.
		if (event.isShiftClick() || event.getRawSlot() >= 0 && event.getRawSlot() < GUI.getSize())
			event.setCancelled(true);
		// Raw slots 36 and up belong to the player's own inventory, and -999 is outside the
		// window. These stop here, after any shift-click has already been cancelled above.
		if (event.getRawSlot() < 0 || event.getRawSlot() >= GUI.getSize())
			return;
		// Clicks outside the inventory window carry no item
		if (event.getCurrentItem() == null || event.getCurrentItem().getItemMeta() == null)
			return;
		// The same command that the Control Panel's Reset runs with survival.
		if (event.getCurrentItem().getItemMeta().getDisplayName().contains("Survival")) {
			// The window closes before the console runs the command, and the command runs with the
			// console's permissions rather than the clicker's.
			event.getWhoClicked().closeInventory();
			event.setCancelled(true);
			event.getWhoClicked().getServer().dispatchCommand(Bukkit.getConsoleSender(),
					"defaultgamemode survival");
			event.getWhoClicked().sendMessage("§7Gamemode changed to §b§lSurvival");
		}
		// Each check is a separate if, not else-if, but no name contains another, so at most one
		// branch acts per click.
		if (event.getCurrentItem().getItemMeta().getDisplayName().contains("Creative")) {
			event.getWhoClicked().closeInventory();
			event.setCancelled(true);
			event.getWhoClicked().getServer().dispatchCommand(Bukkit.getConsoleSender(),
					"defaultgamemode creative");
			event.getWhoClicked().sendMessage("§7Gamemode changed to §b§lCreative");
		}
		if (event.getCurrentItem().getItemMeta().getDisplayName().contains("Adventure")) {
			event.getWhoClicked().closeInventory();
			event.setCancelled(true);
			event.getWhoClicked().getServer().dispatchCommand(Bukkit.getConsoleSender(),
					"defaultgamemode adventure");
			event.getWhoClicked().sendMessage("§7Gamemode changed to §b§lAdventure");
		}
		if (event.getCurrentItem().getItemMeta().getDisplayName().contains("Spectator")) {
			event.getWhoClicked().closeInventory();
			event.setCancelled(true);
			event.getWhoClicked().getServer().dispatchCommand(Bukkit.getConsoleSender(),
					"defaultgamemode spectator");
			event.getWhoClicked().sendMessage("§7Gamemode changed to §b§lSpectator");
		}
		// Info only explains, and its click stays cancelled so the book can't be taken.
		if (event.getCurrentItem().getItemMeta().getDisplayName().contains("Info")) {
			event.setCancelled(true);
		}
		// Opening Menu.GUI replaces this window, so the clicker ends up on the Control Panel.
		if (event.getCurrentItem().getItemMeta().getDisplayName().contains("Menu")) {
			event.setCancelled(true);
			event.getWhoClicked().closeInventory();
			event.getWhoClicked().openInventory(Menu.GUI);
		}

	}
}
