// Stand-in for the Bukkit server: loads the plug-in that plugin.yml names and enables it, holds one
// player in one world, records each command line it is given (it does not carry out the game's
// commands) and hands events to the registered listeners. Run as a program, it reads the player's
// commands and clicks from standard input and prints what each did.
package standin;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.io.PrintStream;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

import org.bukkit.Bukkit;
import org.bukkit.Location;
import org.bukkit.Server;
import org.bukkit.World;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.event.Event;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.inventory.InventoryClickEvent;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.InventoryView;
import org.bukkit.plugin.Plugin;
import org.bukkit.plugin.PluginManager;
import org.yaml.snakeyaml.Yaml;

public class StandInServer implements Server, PluginManager {
	public final List<String> commands = new ArrayList<>();
	public final StandInSender.Console console = new StandInSender.Console(this);
	public final World world = new StandInWorld();
	public final StandInPlayer player = new StandInPlayer(this, new Location(world));
	private final List<Listener> listeners = new ArrayList<>();
	private final Map<String, Object> pluginCommands;
	private final Plugin plugin;

	@SuppressWarnings("unchecked")
	public StandInServer() throws ReflectiveOperationException {
		Bukkit.setServer(this);
		world.setTime(6000);
		final Map<String, Object> yml = new Yaml().load(StandInServer.class.getResourceAsStream("/plugin.yml"));
		pluginCommands = (Map<String, Object>) yml.get("commands");
		plugin = (Plugin) Class.forName((String) yml.get("main")).getDeclaredConstructor().newInstance();
		plugin.onEnable();
	}

	/**
	 * Carries out one input line: "/command args" from the player, "console /command args" from the
	 * console, or "click rawSlot" or "shift-click rawSlot" by the player. For a click, answers whether
	 * it was cancelled.
	 */
	public Boolean handle(String line) {
		if (line.matches("(shift-)?click .*")) {
			if (player.getOpenInventory() == null)
				return null;
			final InventoryClickEvent event = new InventoryClickEvent(player.getOpenInventory(),
					Integer.parseInt(line.substring(line.indexOf(' ') + 1).trim()), line.startsWith("shift-"));
			callEvent(event);
			return event.isCancelled();
		}
		CommandSender sender = player;
		if (line.startsWith("console ")) {
			sender = console;
			line = line.substring(8);
		}
		final String[] words = line.replaceFirst("^/", "").split(" ");
		if (pluginCommands.containsKey(words[0]))
			plugin.onCommand(sender, new Command(), words[0], Arrays.copyOfRange(words, 1, words.length));
		else
			sender.sendMessage("Unknown command");
		return null;
	}

	public boolean dispatchCommand(final CommandSender sender, final String commandLine) {
		commands.add(commandLine);
		return true;
	}

	public StandInSender.Console getConsoleSender() {
		return console;
	}

	public PluginManager getPluginManager() {
		return this;
	}

	/**
	 * The plugin argument is ignored here; Bukkit ties each listener to its plug-in and refuses a
	 * plug-in that isn't enabled.
	 */
	public void registerEvents(final Listener listener, final Plugin plugin) {
		listeners.add(listener);
	}

	/**
	 * A handler's exception is rethrown as IllegalStateException, which ends the dispatch. Bukkit
	 * instead logs the exception and goes on to the next handler.
	 */
	public void callEvent(final Event event) {
		for (final Listener listener : listeners)
			for (final Method method : listener.getClass().getMethods())
				if (method.isAnnotationPresent(EventHandler.class) && method.getParameterTypes()[0].isInstance(event))
					try {
						method.invoke(listener, event);
					} catch (final ReflectiveOperationException e) {
						throw new IllegalStateException(e.getCause());
					}
	}

	public static void main(final String[] args) throws Exception {
		final PrintStream out = new PrintStream(System.out, true, "UTF-8");
		final StandInServer server = new StandInServer();
		final BufferedReader in = new BufferedReader(new InputStreamReader(System.in, "UTF-8"));
		for (String line; (line = in.readLine()) != null;) {
			out.println("> " + line);
			final Boolean cancelled = server.handle(line.trim());
			if (cancelled != null)
				out.println("cancelled: " + cancelled);
			for (final String message : server.player.messages)
				out.println("player got: " + message);
			for (final String message : server.console.messages)
				out.println("console got: " + message);
			for (final String command : server.commands)
				out.println("console ran: " + command);
			server.player.messages.clear();
			server.console.messages.clear();
			server.commands.clear();
			out.println("time: " + server.world.getTime());
			final InventoryView view = server.player.getOpenInventory();
			if (view == null) {
				out.println("open: none");
				continue;
			}
			final Inventory top = view.getTopInventory();
			out.println("open: " + top.getTitle());
			for (int slot = 0; slot < top.getSize(); slot++)
				if (top.getItem(slot) != null)
					out.println("  " + slot + ": " + top.getItem(slot).getItemMeta().getDisplayName());
		}
	}

	private static class StandInWorld implements World {
		private long time;

		public long getTime() {
			return time;
		}

		public void setTime(final long time) {
			this.time = time;
		}
	}
}
