// A stand-in for a Bukkit server, which no registry here serves: it loads the plug-in from plugin.yml
// and runs typed lines, "cc lag" from the console, "Alice: /cc lag" from Alice; ops are the arguments.
package org.bukkit;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.Map;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.plugin.java.JavaPlugin;
import org.yaml.snakeyaml.Yaml;

public final class Server {

	public static void main(String[] ops) throws Exception {
		Map<String, Object> yml = new Yaml().load(Server.class.getClassLoader().getResourceAsStream("plugin.yml"));
		JavaPlugin plugin = (JavaPlugin) Class.forName((String) yml.get("main")).getDeclaredConstructor().newInstance();
		for (Object name : ((Map<?, ?>) yml.get("commands")).keySet()) {
			plugin.commands.put((String) name, new Command());
		}
		plugin.onEnable();
		BufferedReader in = new BufferedReader(new InputStreamReader(System.in, StandardCharsets.UTF_8));
		for (String line; (line = in.readLine()) != null;) {
			CommandSender sender = System.out::println;
			int chat = line.indexOf(": /");
			if (chat >= 0) {
				String name = line.substring(0, chat);
				sender = new OnlinePlayer(name, Arrays.asList(ops).contains(name));
				line = line.substring(chat + 3);
			}
			String[] words = line.split(" ");
			Command command = plugin.getCommand(words[0]);
			if (command == null) {
				sender.sendMessage("Unknown command");
			} else {
				command.execute(sender, words[0], Arrays.copyOfRange(words, 1, words.length));
			}
		}
	}

	private record OnlinePlayer(String name, boolean op) implements Player {

		public String getName() {
			return name;
		}

		/**
		 * Ops get every permission and others none in this stub, unlike Bukkit, which checks the
		 * named permission.
		 */
		public boolean hasPermission(String permission) {
			return op;
		}

		public void sendMessage(String message) {
			System.out.println("[to " + name + "] " + message);
		}
	}
}
