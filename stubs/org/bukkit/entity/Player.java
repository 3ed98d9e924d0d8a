// Stand-in for the Bukkit API: a player, with the permissions it holds, the item in its hand and
// the direction it looks (host), and a line of sight walked block by block through the world.
package org.bukkit.entity;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import org.bukkit.Location;
import org.bukkit.Material;
import org.bukkit.World;
import org.bukkit.block.Block;
import org.bukkit.command.CommandSender;
import org.bukkit.inventory.ItemStack;
import org.bukkit.util.Vector;

public class Player extends Entity implements CommandSender
{
	private final String name;
	private final Vector direction;
	/** host */
	public final Set<String> permissions = new HashSet<String>();
	private ItemStack itemInHand;
	private int health = 20;
	private int remainingAir = 300;

	public Player(String name, Location location, Vector direction)
	{
		super(location);
		this.name = name;
		this.direction = direction;
	}

	public String getName() { return name; }
	public World getWorld() { return getLocation().getWorld(); }
	public boolean hasPermission(String permission) { return permissions.contains(permission); }
	public ItemStack getItemInHand() { return itemInHand; }
	/** host */
	public void setItemInHand(ItemStack item) { itemInHand = item; }
	public int getHealth() { return health; }
	public void setHealth(int health) { this.health = health; }
	public int getRemainingAir() { return remainingAir; }
	public void setRemainingAir(int air) { remainingAir = air; }
	public int getMaximumAir() { return 300; }

	public Block getTargetBlock(HashSet<Byte> transparent, int maxDistance)
	{
		List<Block> walked = lineOfSight(transparent, maxDistance);
		return walked.get(walked.size() - 1);
	}

	/** [the block before the target, the target]; only the target when the walk hit nothing. */
	public List<Block> getLastTwoTargetBlocks(HashSet<Byte> transparent, int maxDistance)
	{
		List<Block> walked = lineOfSight(transparent, maxDistance);
		int n = walked.size();
		return walked.subList(seeThrough(walked.get(n - 1), transparent) ? n - 1 : Math.max(0, n - 2), n);
	}

	private static boolean seeThrough(Block block, HashSet<Byte> transparent)
	{
		Material type = block.getType();
		return type == Material.AIR || transparent != null && transparent.contains((byte)type.getId());
	}

	/** Every block the line of sight enters, from the player's own, up to the first solid one. */
	private List<Block> lineOfSight(HashSet<Byte> transparent, int maxDistance)
	{
		Location l = getLocation();
		double[] p = {l.getX(), l.getY(), l.getZ()};
		double[] d = {direction.getX(), direction.getY(), direction.getZ()};
		int[] b = new int[3];
		double[] next = new double[3], step = new double[3];
		for(int i = 0; i < 3; i++)
		{
			b[i] = (int)Math.floor(p[i]);
			// next: how far along the line it crosses into the next block on this axis.
			step[i] = Math.abs(1 / d[i]);
			next[i] = d[i] == 0 ? Double.POSITIVE_INFINITY : (d[i] > 0 ? b[i] + 1 - p[i] : p[i] - b[i]) * step[i];
		}
		List<Block> walked = new ArrayList<Block>();
		while(walked.size() < maxDistance)
		{
			Block block = getWorld().getBlockAt(b[0], b[1], b[2]);
			walked.add(block);
			if(!seeThrough(block, transparent))break;
			int i = next[0] < next[1] ? (next[0] < next[2] ? 0 : 2) : (next[1] < next[2] ? 1 : 2);
			b[i] += d[i] > 0 ? 1 : -1;
			next[i] += step[i];
		}
		return walked;
	}
}
