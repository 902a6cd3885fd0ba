/*
 * Plugin entry point. On enable it registers three event listeners and binds eleven commands to
 * Commands executors, and on disable it resets the server's crafting recipes.
 */
package MidnightBlue;

import java.util.logging.Logger;

import org.bukkit.configuration.Configuration;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;

public class Main extends JavaPlugin  {
	public Logger logger = Logger.getLogger("Minecraft");
	public static Main plugin;
    private static Configuration config;
    /**
     * Dice stake, read from the config key GOLD once when the plugin instance is created, so later
     * edits to the config are not picked up.
     */
    int GOLD = getConfig().getInt("GOLD");
	
    public void onEnable() {
        PluginManager manager = this.getServer().getPluginManager();
        manager.registerEvents(new AntiGriefing(), this);
        manager.registerEvents(new AntiSwear(), this);
        manager.registerEvents(new Events(), this);
        // Each command gets its own Commands instance. They share state only through the static
        // hiding set and this plugin's GOLD value.
        this.getCommand("hide").setExecutor(new Commands(this));
        this.getCommand("master").setExecutor(new Commands(this));
        this.getCommand("butcher").setExecutor(new Commands(this));
        this.getCommand("speed").setExecutor(new Commands(this));
        this.getCommand("getip").setExecutor(new Commands(this));
        this.getCommand("stack").setExecutor(new Commands(this));
        this.getCommand("heal").setExecutor(new Commands(this));
        this.getCommand("save").setExecutor(new Commands(this));
        this.getCommand("day").setExecutor(new Commands(this));
        this.getCommand("night").setExecutor(new Commands(this));
    	this.getCommand("dice").setExecutor(new Commands(this));
    }
    public void onDisable() {
        getServer().resetRecipes();
    }
}
