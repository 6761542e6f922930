// Stand-in for the Bukkit API.
package org.bukkit.plugin.java;

import java.io.File;
import java.util.HashMap;
import java.util.Map;
import org.bukkit.command.Command;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.plugin.PluginDescriptionFile;

public abstract class JavaPlugin {
	// set by the loader before it builds the plug-in, whose field initializers read the config
	public static PluginDescriptionFile loading;
	public static File pluginsFolder;

	/**
	 * Read from statics, where Bukkit supplies these through its class loader.
	 */
	private final PluginDescriptionFile description = loading;
	private final File dataFolder = new File(pluginsFolder, loading.getName());
	private final Map<String, Command> commands = new HashMap<String, Command>();
	private FileConfiguration config;

	public JavaPlugin() {
		for (String name : description.getCommands()) commands.put(name, new Command());
	}

	public void onEnable() {
	}

	public PluginDescriptionFile getDescription() { return description; }
	public Command getCommand(String name) { return commands.get(name); }

	public FileConfiguration getConfig() {
		if (config == null) reloadConfig();
		return config;
	}

	public void reloadConfig() { config = new FileConfiguration(new File(dataFolder, "config.yml"), getClass().getResourceAsStream("/config.yml")); }
	/**
	 * A write failure throws here, where Bukkit logs it.
	 */
	public void saveConfig() { getConfig().save(); }
}
