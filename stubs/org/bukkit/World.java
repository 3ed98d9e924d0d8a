// Stand-in for the Bukkit API: a world of blocks (AIR where nothing was set). The engine's own
// effects, explosions and lightning, are not rebuilt: each call is recorded in effects.
package org.bukkit;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.bukkit.block.Block;

public class World
{
	/** host: the blocks that are not air, by their x, y, z. */
	public final Map<List<Integer>, Material> blocks = new HashMap<List<Integer>, Material>();
	/** host: the blocks' data values (a torch's side, a ladder's facing), by their x, y, z; 0 where none. */
	public final Map<List<Integer>, Byte> data = new HashMap<List<Integer>, Byte>();
	/** host: the explosions and lightning asked for, in order. */
	public final List<String> effects = new ArrayList<String>();

	public Block getBlockAt(int x, int y, int z)
	{
		return new Block(this, x, y, z);
	}

	public void createExplosion(Location loc, float power, boolean setFire)
	{
		effects.add("explosion power " + power + " fire " + setFire + " at " + at(loc));
	}

	public void strikeLightning(Location loc)
	{
		effects.add("lightning at " + at(loc));
	}

	private static String at(Location loc)
	{
		return loc.getX() + " " + loc.getY() + " " + loc.getZ();
	}
}
