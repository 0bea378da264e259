// Stand-in for the Bukkit server API: a click on a raw slot of the inventory view that was open.
package org.bukkit.event.inventory;

import org.bukkit.entity.HumanEntity;
import org.bukkit.event.Event;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.InventoryView;
import org.bukkit.inventory.ItemStack;

public class InventoryClickEvent extends Event {
	private final InventoryView view;
	private final int rawSlot;
	private final boolean shiftClick;
	private boolean cancelled;

	/** Raw slots below the top inventory's size are its own, the next ones the bottom's; -999 is outside. */
	public InventoryClickEvent(final InventoryView view, final int rawSlot, final boolean shiftClick) {
		this.view = view;
		this.rawSlot = rawSlot;
		this.shiftClick = shiftClick;
	}

	public Inventory getInventory() {
		return view.getTopInventory();
	}

	public int getRawSlot() {
		return rawSlot;
	}

	public boolean isShiftClick() {
		return shiftClick;
	}

	public ItemStack getCurrentItem() {
		final int top = view.getTopInventory().getSize();
		if (rawSlot < 0)
			return null;
		return rawSlot < top ? view.getTopInventory().getItem(rawSlot) : view.getBottomInventory().getItem(rawSlot - top);
	}

	public HumanEntity getWhoClicked() {
		return view.getPlayer();
	}

	public boolean isCancelled() {
		return cancelled;
	}

	public void setCancelled(final boolean cancel) {
		cancelled = cancel;
	}
}
