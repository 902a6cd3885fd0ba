// Stand-in.
package org.bukkit;

import java.io.File;
import java.net.*;
import java.util.*;

import org.bukkit.command.Command;
import org.bukkit.configuration.Configuration;
import org.bukkit.entity.Player;
import org.bukkit.event.block.Action;
import org.bukkit.event.player.*;
import org.bukkit.inventory.ItemStack;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;
import org.yaml.snakeyaml.Yaml;

public class Server {
	public static Configuration loadingConfig;
	private final List<Player> players = new ArrayList<>();
	private final World world = new World();
	private final PluginManager pluginManager = new PluginManager();
	private final Map<String, Command> commands = new HashMap<>();
	private JavaPlugin plugin;

	public Server() {
		Bukkit.server = this;
	}

	public static void main(String[] args) throws Exception {
		Server server = new Server();
		server.load(args[0]);
		Scanner in = new Scanner(System.in);
		while (in.hasNextLine() && server.exec(in.nextLine())) {
		}
	}

	public void load(String path) throws Exception {
		URLClassLoader loader = new URLClassLoader(new URL[] { new File(path).toURI().toURL() }, Server.class.getClassLoader());
		Map<String, Object> description = new Yaml().load(loader.findResource("plugin.yml").openStream());
		for (String name : ((Map<String, Object>) description.get("commands")).keySet()) {
			commands.put(name, new Command(name));
		}
		loadingConfig = new Configuration(new Yaml().load(loader.findResource("config.yml").openStream()));
		plugin = (JavaPlugin) loader.loadClass((String) description.get("main")).newInstance();
		plugin.onEnable();
	}

	public boolean exec(String line) {
		String[] words = line.split(" ");
		try {
			Player player = getPlayer(words[words[0].matches("give|hurt|status") ? 1 : 0]);
			switch (words[0]) {
			case "join":
				players.add(new Player(words[1], line.endsWith(" op"), location(words, 2), world, players.size() + 1));
				break;
			case "spawn":
				world.spawn(location(words, 1));
				break;
			case "give":
				player.getInventory().addItem(new ItemStack(Material.valueOf(words[2]), Integer.parseInt(words[3])));
				break;
			case "hurt":
				player.setHealth(player.getHealth() - Integer.parseInt(words[2]));
				player.setFoodLevel(player.getFoodLevel() - Integer.parseInt(words[2]));
				break;
			case "status":
				System.out.println(ChatColor.stripColor(player + "\nworld time " + world.time + ", living mobs "
						+ (world.getEntities().size() - players.size())));
				break;
			case "stop":
				plugin.onDisable();
				return false;
			default:
				String label = words[1].substring(1);
				String[] rest = Arrays.copyOfRange(words, 2, words.length);
				if (words[1].startsWith("/")) {
					getCommand(label).execute(player, label, rest);
					return true;
				}
				PlayerEvent event = words[1].equals("click") ? new PlayerInteractEvent(player, Action.valueOf(words[2]))
						: new AsyncPlayerChatEvent(player, String.join(" ", rest));
				pluginManager.callEvent(event);
				if (event.isCancelled()) {
					System.out.println("[server] cancelled");
				} else if (event instanceof AsyncPlayerChatEvent) {
					broadcastMessage("<" + player.getName() + "> " + String.join(" ", rest));
				}
			}
		} catch (Exception e) {
			e.printStackTrace(System.out);
		}
		return true;
	}

	private static Location location(String[] words, int from) {
		return new Location(Double.parseDouble(words[from]), Double.parseDouble(words[from + 1]), Double.parseDouble(words[from + 2]));
	}

	public Player[] getOnlinePlayers() {
		return players.toArray(new Player[0]);
	}

	public Player getPlayer(String name) {
		// Only an exact name matches here, ignoring case; Bukkit's getPlayer also falls back to a
		// name prefix.
		return players.stream().filter(player -> player.getName().equalsIgnoreCase(name)).findFirst().orElse(null);
	}

	public PluginManager getPluginManager() {
		return pluginManager;
	}

	public Command getCommand(String name) {
		return commands.get(name);
	}

	/**
	 * Returns nothing and reaches only players; Bukkit's returns the recipient count and also
	 * reaches the console.
	 */
	public void broadcastMessage(String message) {
		players.forEach(player -> player.sendMessage(message));
	}

	/**
	 * Only prints a line; Bukkit restores the default crafting recipes.
	 */
	public void resetRecipes() {
		System.out.println("[server] Recipes reset.");
	}
}
