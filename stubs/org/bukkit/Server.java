// Stand-in for the Bukkit API: the server's part in loading a plug-in from its plugin.yml,
// dispatching its commands and disabling it. A new Server starts with fresh Spout state.
package org.bukkit;

import java.util.Arrays;
import java.util.Map;

import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;
import org.getspout.spoutapi.SpoutManager;
import org.yaml.snakeyaml.Yaml;

public class Server
{
	private final PluginManager pluginManager = new PluginManager();
	private Map<String, Object> description;
	private JavaPlugin plugin;

	public Server()
	{
		SpoutManager.reset();
	}

	public PluginManager getPluginManager()
	{
		return pluginManager;
	}

	/** host: builds the class plugin.yml names under main, hands it this server and enables it. */
	public void load() throws ReflectiveOperationException
	{
		description = new Yaml().load(Server.class.getResourceAsStream("/plugin.yml"));
		plugin = (JavaPlugin)Class.forName((String)description.get("main")).getDeclaredConstructor().newInstance();
		plugin.initialize(this);
		plugin.onEnable();
	}

	/** host: runs a typed command line such as "spellbook a b" when plugin.yml declares it. */
	public boolean dispatchCommand(CommandSender sender, String line)
	{
		String[] words = line.split(" ");
		Map<?, ?> commands = (Map<?, ?>)description.get("commands");
		if(commands == null || !commands.containsKey(words[0]))return false;
		return plugin.onCommand(sender, new Command(words[0]), words[0], Arrays.copyOfRange(words, 1, words.length));
	}

	/** host */
	public void disable()
	{
		plugin.onDisable();
	}
}
