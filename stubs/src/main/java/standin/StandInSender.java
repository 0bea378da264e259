// Stand-in for the Bukkit server: a command sender that keeps the messages it was sent.
package standin;

import java.util.ArrayList;
import java.util.List;

import org.bukkit.Server;
import org.bukkit.command.CommandSender;
import org.bukkit.command.ConsoleCommandSender;

public class StandInSender implements CommandSender {
	public final List<String> messages = new ArrayList<>();
	private final Server server;

	public StandInSender(final Server server) {
		this.server = server;
	}

	public void sendMessage(final String message) {
		messages.add(message);
	}

	public Server getServer() {
		return server;
	}

	public static class Console extends StandInSender implements ConsoleCommandSender {
		public Console(final Server server) {
			super(server);
		}
	}
}
