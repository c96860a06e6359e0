// Stand-in for the Bukkit server: loads one plug-in from its plugin.yml and runs typed lines.
// "join NAME [PERMISSION ...]" brings a player online with those permissions; "NAME COMMAND [ARGS ...]"
// runs a command as that player, or as the console when NAME is console.
package org.bukkit;

import java.io.BufferedReader;
import java.io.File;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.PrintStream;
import java.io.Reader;
import java.net.URL;
import java.net.URLClassLoader;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.plugin.java.JavaPlugin;
import org.yaml.snakeyaml.Yaml;

public class Server {
	private final Map<String, Player> players = new HashMap<>();
	private final PrintStream out;

	public Server(PrintStream out) {
		this.out = out;
	}

	public static void main(String[] args) throws Exception {
		new Server(System.out).run(new File(args[0]), new InputStreamReader(System.in));
	}

	/** Online player by name, case ignored, or null. */
	public Player getPlayer(String name) {
		return players.get(name.toLowerCase());
	}

	/** Loads the plug-in from a jar or a classes folder, runs each line of input, then disables it. */
	public void run(File pluginFile, Reader input) throws Exception {
		try (URLClassLoader loader = new URLClassLoader(new URL[] { pluginFile.toURI().toURL() }, Server.class.getClassLoader())) {
			Map<String, Object> description;
			try (InputStream in = loader.findResource("plugin.yml").openStream()) {
				description = new Yaml().load(in);
			}
			Map<?, ?> commands = (Map<?, ?>) description.get("commands");
			JavaPlugin plugin = (JavaPlugin) loader.loadClass((String) description.get("main")).getDeclaredConstructor().newInstance();
			Bukkit.server = this;
			plugin.onEnable();
			out.println("Enabled " + description.get("name") + " v" + description.get("version"));
			CommandSender console = new Sender("console");
			BufferedReader lines = new BufferedReader(input);
			for (String line; (line = lines.readLine()) != null;) {
				String[] words = line.trim().split("\\s+");
				if (words.length < 2) {
					continue;
				}
				List<String> rest = Arrays.asList(words).subList(2, words.length);
				if (words[0].equals("join")) {
					players.put(words[1].toLowerCase(), new OnlinePlayer(words[1], rest));
					continue;
				}
				CommandSender sender = words[0].equals("console") ? console : getPlayer(words[0]);
				String label = words[1].startsWith("/") ? words[1].substring(1) : words[1];
				if (sender == null) {
					out.println("No player " + words[0] + " is online");
				} else if (!commands.containsKey(label.toLowerCase())) {
					sender.sendMessage("Unknown command: " + label);
				} else {
					plugin.onCommand(sender, new Command(label.toLowerCase()), label, rest.toArray(new String[0]));
				}
			}
			plugin.onDisable();
		}
	}

	/** The console, which has every permission, or the base of an online player. */
	private class Sender implements CommandSender {
		final String name;

		Sender(String name) {
			this.name = name;
		}

		@Override
		public void sendMessage(String message) {
			out.println("[" + name + "] " + message);
		}

		@Override
		public boolean hasPermission(String permission) {
			return true;
		}
	}

	private class OnlinePlayer extends Sender implements Player {
		private final List<String> permissions;

		OnlinePlayer(String name, List<String> permissions) {
			super(name);
			this.permissions = permissions;
		}

		@Override
		public boolean hasPermission(String permission) {
			return permissions.contains(permission);
		}

		@Override
		public String getName() {
			return name;
		}

		@Override
		public void setGameMode(GameMode mode) {
			out.println(name + " is now in " + mode);
		}
	}
}
