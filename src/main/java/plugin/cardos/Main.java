package plugin.cardos;

import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.plugin.java.JavaPlugin;

import plugin.cardos.gui.Gamemode;
import plugin.cardos.gui.Menu;
import plugin.cardos.gui.Settings;
import plugin.cardos.gui.Time;
import plugin.cardos.gui.Weather;

/**
 * Registers the panels' click listeners and opens the Control Panel with the gui command.
 */
public class Main extends JavaPlugin {

	@Override
	public void onEnable() {
		getServer().getPluginManager().registerEvents(new Menu(), this);
		getServer().getPluginManager().registerEvents(new Weather(), this);
		getServer().getPluginManager().registerEvents(new Time(), this);
		getServer().getPluginManager().registerEvents(new Settings(), this);
		getServer().getPluginManager().registerEvents(new Gamemode(), this);
	}

	@Override
	public boolean onCommand(final CommandSender sender, final Command command, final String label, final String[] args) {
		// The panel is an inventory window, which only a player can open.
		if (!(sender instanceof Player)) {
			sender.sendMessage("§7Only players can open the §b§lControl Panel");
			return true;
		}
		((Player) sender).openInventory(Menu.GUI);
		return true;
	}
}
