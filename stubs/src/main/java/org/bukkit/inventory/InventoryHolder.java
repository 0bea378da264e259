// Stand-in for the Bukkit server API: what owns an inventory (the plug-in passes none).
package org.bukkit.inventory;

public interface InventoryHolder {
}
