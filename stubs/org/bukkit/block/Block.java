// Stand-in for the Bukkit API: one block of a world; its type and data value live in the world's maps.
package org.bukkit.block;

import java.util.List;

import org.bukkit.Location;
import org.bukkit.Material;
import org.bukkit.World;

public class Block
{
	private final World world;
	private final int x, y, z;

	public Block(World world, int x, int y, int z)
	{
		this.world = world;
		this.x = x;
		this.y = y;
		this.z = z;
	}

	public int getX() { return x; }
	public int getY() { return y; }
	public int getZ() { return z; }

	public Material getType()
	{
		return world.blocks.getOrDefault(List.of(x, y, z), Material.AIR);
	}

	/** A new type starts with data value 0. */
	public void setType(Material type)
	{
		world.data.remove(List.of(x, y, z));
		if(type == Material.AIR)
			world.blocks.remove(List.of(x, y, z));
		else
			world.blocks.put(List.of(x, y, z), type);
	}

	/** host */
	public byte getData()
	{
		return world.data.getOrDefault(List.of(x, y, z), (byte)0);
	}

	/** host */
	public void setData(byte data)
	{
		world.data.put(List.of(x, y, z), data);
	}

	public BlockState getState()
	{
		return new BlockState(this);
	}

	public Block getRelative(BlockFace face)
	{
		return getRelative(face, 1);
	}

	public Block getRelative(BlockFace face, int distance)
	{
		return world.getBlockAt(x + face.x * distance, y + face.y * distance, z + face.z * distance);
	}

	/** The face of this block on which the other block lies; null when they are not neighbours. */
	public BlockFace getFace(Block other)
	{
		for(BlockFace face : BlockFace.values())
			if(x + face.x == other.x && y + face.y == other.y && z + face.z == other.z)return face;
		return null;
	}

	public Location getLocation()
	{
		return new Location(world, x, y, z);
	}
}
