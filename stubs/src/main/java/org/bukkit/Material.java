// Stand-in for the Bukkit server API: the item types that the plug-in names (Bukkit 1.8-1.12 names).
package org.bukkit;

public enum Material {
	ARROW, BOOK, COMPASS, DOUBLE_PLANT, EYE_OF_ENDER, GHAST_TEAR, GLASS, GRASS, IRON_INGOT, IRON_SWORD, NETHER_STAR,
	NOTE_BLOCK, REDSTONE_COMPARATOR, WATCH
}
