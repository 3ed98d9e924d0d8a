// Stand-in for the Spout API: reaches the Spout side of a player and the material manager.
package org.getspout.spoutapi;

import org.bukkit.entity.Player;
import org.getspout.spoutapi.material.MaterialManager;
import org.getspout.spoutapi.player.SpoutPlayer;

public class SpoutManager
{
	private static MaterialManager materialManager = new MaterialManager();

	/** The player's Spout side, or null for a player without Spout. */
	public static SpoutPlayer getPlayer(Player player)
	{
		return player instanceof SpoutPlayer ? (SpoutPlayer)player : null;
	}

	public static MaterialManager getMaterialManager()
	{
		return materialManager;
	}

	/** host: a new server starts with no custom items and no recipes. */
	public static void reset()
	{
		materialManager = new MaterialManager();
	}
}
