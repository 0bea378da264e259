// Stand-in for the Bukkit server API: holds the running server and makes inventories.
package org.bukkit;

import org.bukkit.command.ConsoleCommandSender;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.InventoryHolder;

import standin.StandInInventory;

public final class Bukkit {
	private static Server server;

	public static Server getServer() {
		return server;
	}

	public static void setServer(final Server server) {
		Bukkit.server = server;
	}

	/**
	 * Bukkit keeps the owner as holder and requires a size that is a multiple of 9; this stub does
	 * neither.
	 */
	public static Inventory createInventory(final InventoryHolder owner, final int size, final String title) {
		return new StandInInventory(size, title);
	}

	public static ConsoleCommandSender getConsoleSender() {
		return server.getConsoleSender();
	}
}
