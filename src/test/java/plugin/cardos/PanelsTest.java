package plugin.cardos;

import static java.util.Arrays.asList;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import org.bukkit.Bukkit;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.InventoryView;
import org.junit.Before;
import org.junit.Test;

import plugin.cardos.gui.Gamemode;
import plugin.cardos.gui.Menu;
import plugin.cardos.gui.Settings;
import plugin.cardos.gui.Time;
import plugin.cardos.gui.Weather;
import standin.StandInServer;

/**
 * Drives the plug-in as the server does: the stand-in server reads plugin.yml, calls Main.onEnable,
 * sends commands to Main and fires clicks through its plug-in manager. The world starts at 6000.
 */
public class PanelsTest {
	private StandInServer server;

	@Before
	public void start() throws ReflectiveOperationException {
		server = new StandInServer();
	}

	/** Runs input lines as the runner does; answers whether the last one was a cancelled click. */
	private Boolean run(final String... lines) {
		// Stays null when no lines are given, when the last line is a command, or when a click
		// comes with no window open.
		Boolean cancelled = null;
		for (final String line : lines)
			cancelled = server.handle(line);
		return cancelled;
	}

	private Inventory open() {
		final InventoryView view = server.player.getOpenInventory();
		return view == null ? null : view.getTopInventory();
	}

	@Test
	public void guiOpensTheControlPanelForPlayersOnly() {
		// The console gets the refusal and the player opens nothing.
		run("console /gui");
		assertNull(open());
		assertEquals(asList("§7Only players can open the §b§lControl Panel"), server.console.messages);
		run("/gui");
		assertSame(Menu.GUI, open());
	}

	@Test
	public void controlPanelButtons() {
		run("/gui", "click 12");
		assertSame(Weather.GUI, open());
		run("/gui", "click 10");
		assertSame(Time.GUI, open());
		run("/gui", "click 14");
		assertSame(Gamemode.GUI, open());
		// Click 30 is cancelled and leaves the Control Panel open.
		assertTrue(run("/gui", "click 30"));
		assertSame(Menu.GUI, open());
		run("click 16");
		assertNull(open());
		assertEquals(6000, server.world.getTime());
		// Click 31 is the only click in this test that moves the world time, from the starting
		// 6000 to 0.
		assertTrue(run("/gui", "click 31"));
		assertNull(open());
		assertEquals(0, server.world.getTime());
		// Commands and messages collect over the whole test, so these lists hold everything the
		// clicks above produced.
		assertEquals(asList("weather clear 100000", "defaultgamemode survival"), server.commands);
		assertEquals(asList("§7This feature is coming soon", "§7You have reset all the §b§lsettings!"),
				server.player.messages);
	}

	@Test
	public void weatherPanelRunsTheWeatherCommands() {
		// Each weather button closes the window, so /gui and click 12 reopen the Weather panel
		// before each of slots 11, 13 and 15.
		run("/gui", "click 12", "click 11", "/gui", "click 12", "click 13", "/gui", "click 12", "click 15");
		assertNull(open());
		assertEquals(asList("weather clear 100000", "weather rain 100000", "weather thunder 100000"), server.commands);
	}

	@Test
	public void timePanelSetsTheWorldsTime() {
		// The four time buttons sit at slots 10, 12, 14 and 16. For example, button 2 clicks slot
		// 10 + 2 * 2 = 14 and expects 13000.
		final long[] times = { 0, 16000, 13000, 23000 };
		for (int button = 0; button < 4; button++) {
			run("/gui", "click 10", "click " + (10 + 2 * button));
			assertEquals(times[button], server.world.getTime());
			assertNull(open());
		}
	}

	@Test
	public void gamemodePanelRunsTheDefaultGamemodeCommands() {
		run("/gui", "click 14", "click 10", "/gui", "click 14", "click 12", "/gui", "click 14", "click 14", "/gui",
				"click 14", "click 16");
		assertNull(open());
		assertEquals(asList("defaultgamemode survival", "defaultgamemode creative", "defaultgamemode adventure",
				"defaultgamemode spectator"), server.commands);
		// Index 3 is the fourth message, which comes from the Spectator click.
		assertEquals("§7Gamemode changed to §b§lSpectator", server.player.messages.get(3));
	}

	@Test
	public void menuButtonsReturnToTheControlPanel() {
		for (final int panel : new int[] { 10, 12, 14 }) {
			// Slot 35 is Menu on the Time, Weather and Gamemode panels, reached through Control
			// Panel slots 10, 12 and 14.
			assertTrue(run("/gui", "click " + panel, "click 35"));
			assertSame(Menu.GUI, open());
		}
	}

	@Test
	public void settingsPanel() {
		// Settings is opened directly rather than through /gui. Click 14 sets 18000, and the later
		// click 12 closes the window without touching the time.
		server.player.openInventory(Settings.GUI);
		run("click 14");
		assertEquals(18000, server.world.getTime());
		server.player.openInventory(Settings.GUI);
		run("click 12");
		assertEquals(18000, server.world.getTime());
		assertNull(open());
		server.player.openInventory(Settings.GUI);
		run("click 35");
		assertSame(Menu.GUI, open());
	}

	@Test
	public void panelsIgnoreClicksOffTheirOwnSlots() {
		// For each panel, its items are copied into the player's own inventory and into a
		// same-titled inventory. This shows the handlers go by which inventory was clicked, not by
		// the item or the title.
		for (final Inventory panel : asList(Menu.GUI, Weather.GUI, Time.GUI, Settings.GUI, Gamemode.GUI)) {
			final Inventory sameTitle = Bukkit.createInventory(null, 36, panel.getTitle());
			for (int slot = 0; slot < 36; slot++) {
				server.player.own.setItem(slot, panel.getItem(slot));
				sameTitle.setItem(slot, panel.getItem(slot));
			}
			server.player.openInventory(panel);
			// Raw slots 36 to 71 are the player's own inventory, so these clicks pass through
			// uncancelled.
			for (int slot = 36; slot < 72; slot++)
				assertFalse(run("click " + slot));
			assertTrue(run("click 0")); // empty in every panel, and no item may be put in
			// Slot 40 is in the player's inventory, but a shift-click there is still cancelled.
			assertTrue(run("shift-click 40"));
			assertFalse(run("click -999"));
			assertSame(panel, open());
			server.player.openInventory(sameTitle);
			for (int slot = 0; slot < 36; slot++)
				assertFalse(run("click " + slot));
			assertSame(sameTitle, open());
		}
		// None of the clicks above may trigger an action, so time, commands and messages stay at
		// their starting values.
		assertEquals(6000, server.world.getTime());
		assertEquals(asList(), server.commands);
		assertEquals(asList(), server.player.messages);
	}
}
