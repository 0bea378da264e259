// Stand-in for the Bukkit server: a player who keeps its place and the inventory it has open.
package standin;

import org.bukkit.Location;
import org.bukkit.Server;
import org.bukkit.entity.Player;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.InventoryView;

public class StandInPlayer extends StandInSender implements Player {
	/** The player's own 36 slots, below the inventory it opens. */
	public final Inventory own = new StandInInventory(36, "Inventory");
	private final Location location;
	private InventoryView view;

	public StandInPlayer(final Server server, final Location location) {
		super(server);
		this.location = location;
	}

	public Location getLocation() {
		return location;
	}

	public InventoryView openInventory(final Inventory inventory) {
		return view = new InventoryView(inventory, own, this);
	}

	public void closeInventory() {
		view = null;
	}

	/** What the player has open, or null. */
	public InventoryView getOpenInventory() {
		return view;
	}
}
