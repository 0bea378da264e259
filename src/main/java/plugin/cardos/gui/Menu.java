/*
 * Builds one 36-slot control panel when the class loads and handles clicks on it. The static block
 * makes six named items and puts them in fixed slots. The click handler matches the clicked item's
 * display name: it opens the Weather, Time or Gamemode panel, runs the reset steps, or closes the
 * view with a message. GUI is a single static Inventory, so every player who opens it shares the
 * same instance, and the handler cancels clicks so items cannot be moved in or out.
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

public class Menu implements Listener{
	
	/**
	 * Each item is built once in the static block and placed into GUI; being private, these fields
	 * are not read anywhere else.
	 */
	private static ItemStack weather;
	private static ItemStack time;
	private static ItemStack gamemode;
	private static ItemStack reset;
	private static ItemStack settings;
	private static ItemStack info;
	
    
    /**
     * This must stay above the static block, because Java runs static initializers in text order
     * and the block writes into GUI. Nine times four gives 36 slots, numbered 0 to 35 row by row.
     */
    public static Inventory GUI = Bukkit.createInventory(null, 9*4, "§8§lControl Panel");
    
    static {
    weather = weather(String.format("§b§lWeather"));
    time = time(String.format("§b§lTime"));
    info = info(String.format("§e§lInfo"));
    gamemode = gamemode(String.format("§b§lGamemode"));
    settings = settings(String.format("§a§lSettings §7(Soon)"));
    reset = reset(String.format("§c§lReset"));
    // A slot index is row * 9 + column, both counted from zero. Slots 10, 12, 14 and 16 are
    // columns 1, 3, 5 and 7 of the second row, and 30 = 3 * 9 + 3 with 31 beside it on the bottom
    // row.
    GUI.setItem(10, time);
    GUI.setItem(12, weather);
    GUI.setItem(14, gamemode);
    GUI.setItem(16, settings);
    GUI.setItem(30, info);
    GUI.setItem(31, reset);
    }
    
    /**
     * Each builder makes a stack of one fixed material, sets the given name and lore, then stores
     * the meta back with setItemMeta; the edits are made on the meta apart from the stack and show
     * only after that call.
     */
    private static ItemStack weather(final String name) {
    	final ItemStack item = new ItemStack(Material.GHAST_TEAR);
    	final ItemMeta meta = item.getItemMeta();
    	meta.setDisplayName(name);
    	meta.setLore(Arrays.asList("§7Display Weather Menu"));
    	item.setItemMeta(meta);
    	return item;
    }
    
    private static ItemStack time(final String name) {
    	final ItemStack item = new ItemStack(Material.WATCH);
    	final ItemMeta meta = item.getItemMeta();
    	meta.setDisplayName(name);
    	meta.setLore(Arrays.asList("§7Display Time Menu!"));
    	item.setItemMeta(meta);
    	return item;
    }
    
    private static ItemStack gamemode(final String name) {
    	final ItemStack item = new ItemStack(Material.NOTE_BLOCK);
    	final ItemMeta meta = item.getItemMeta();
    	meta.setDisplayName(name);
    	meta.setLore(Arrays.asList("§7Display gamemode Menu!"));
    	item.setItemMeta(meta);
    	return item;
    }
    
    private static ItemStack reset(final String name) {
    	final ItemStack item = new ItemStack(Material.GLASS);
    	final ItemMeta meta = item.getItemMeta();
    	meta.setDisplayName(name);
    	meta.setLore(Arrays.asList("§7Reset All Settings"));
    	item.setItemMeta(meta);
    	return item;
    }
    
    private static ItemStack info(final String name) {
    	final ItemStack item = new ItemStack(Material.BOOK);
    	final ItemMeta meta = item.getItemMeta();
    	meta.setDisplayName(name);
    	meta.setLore(Arrays.asList(ChatColor.GRAY + "Simply click on an option to", ChatColor.GRAY + "navigate to the different menu!"));
    	item.setItemMeta(meta);
    	return item;
    }
    
    private static ItemStack settings(final String name) {
    	final ItemStack item = new ItemStack(Material.REDSTONE_COMPARATOR);
    	final ItemMeta meta = item.getItemMeta();
    	meta.setDisplayName(name);
    	meta.setLore(Arrays.asList("§7Display all settings"));
    	item.setItemMeta(meta);
    	return item;
    }
   
    /**
     * Called for clicks in any inventory; the equals check keeps only views whose inventory is
     * this panel.
     */
    @EventHandler
    public void onInventoryClick(final InventoryClickEvent event) {
        if (!GUI.equals(event.getInventory())) return;
        // Raw slots 0 to 35 are this panel, and every click on them is cancelled, on an empty slot
        // too, so that no item is put into the shared panel. Higher ones are the player's own
        // inventory below it, and clicks there are left uncancelled, but for shift-clicks, which
        // would move the item up into the panel.
        if (event.isShiftClick() || event.getRawSlot() >= 0 && event.getRawSlot() < GUI.getSize())
        	event.setCancelled(true);
        // From here on, only clicks on the panel's own slots remain.
        if (event.getRawSlot() < 0 || event.getRawSlot() >= GUI.getSize()) return;
        // Clicks outside the inventory window carry no item
        if (event.getCurrentItem() == null || event.getCurrentItem().getItemMeta() == null) return;
        // Actions are picked by a substring of the display name, and the checks are separate ifs
        // rather than else-ifs, so a name holding two keywords would run both branches. The name
        // "Settings (Soon)" matches only the Settings check.
        if (event.getCurrentItem().getItemMeta().getDisplayName().contains("Weather")) {
        	event.setCancelled(true);
        	event.getWhoClicked().openInventory(Weather.GUI);
        } 
        if (event.getCurrentItem().getItemMeta().getDisplayName().contains("Time")) {
        	event.setCancelled(true);
        	event.getWhoClicked().openInventory(Time.GUI);
        } 
        if (event.getCurrentItem().getItemMeta().getDisplayName().contains("Gamemode")) {
        	event.setCancelled(true);
        	event.getWhoClicked().openInventory(Gamemode.GUI);
        } 
        // Time 0 is set only on the world the clicker stands in. The two commands run as the
        // console, so they use the console's rights, not the player's. The view closes last.
        if (event.getCurrentItem().getItemMeta().getDisplayName().contains("Reset")) {
        	 event.getWhoClicked().getLocation().getWorld().setTime(0);
             event.getWhoClicked().getServer().dispatchCommand(Bukkit.getConsoleSender(), "weather clear 100000");
             event.getWhoClicked().getServer().dispatchCommand(Bukkit.getConsoleSender(), "defaultgamemode survival");
             event.getWhoClicked().sendMessage("§7You have reset all the §b§lsettings!");
        	event.setCancelled(true);
        	event.getWhoClicked().closeInventory();
        } 
        if (event.getCurrentItem().getItemMeta().getDisplayName().contains("Info")) {
        	event.setCancelled(true);
        } 
        if (event.getCurrentItem().getItemMeta().getDisplayName().contains("Settings")) {
        	event.setCancelled(true);
        	event.getWhoClicked().closeInventory();
        	event.getWhoClicked().sendMessage("§7This feature is coming soon");
        } 
       
    }
}
