// Stand-in for the Spout API: a player whose client runs Spout.
package org.getspout.spoutapi.player;

import org.bukkit.Location;
import org.bukkit.entity.Player;
import org.bukkit.util.Vector;

public class SpoutPlayer extends Player
{
	public SpoutPlayer(String name, Location location, Vector direction)
	{
		super(name, location, direction);
	}
}
