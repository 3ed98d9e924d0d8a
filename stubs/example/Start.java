// Example: plays the server's part for the README's start command. It loads the plug-in from
// plugin.yml, builds a stone floor and wall with a Spout player facing the wall and an entity
// between them, puts the book named first in the player's hand with the permissions named after
// it, right-clicks the wall and the entity, runs /spellbook, prints what changed and disables.
package example;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.bukkit.Location;
import org.bukkit.Material;
import org.bukkit.Server;
import org.bukkit.World;
import org.bukkit.entity.Entity;
import org.bukkit.event.block.Action;
import org.bukkit.event.player.PlayerInteractEntityEvent;
import org.bukkit.event.player.PlayerInteractEvent;
import org.bukkit.util.Vector;
import org.getspout.spoutapi.SpoutManager;
import org.getspout.spoutapi.material.item.GenericCustomItem;
import org.getspout.spoutapi.player.SpoutPlayer;

public class Start
{
	public static void main(String[] args) throws Exception
	{
		System.setProperty("java.util.logging.SimpleFormatter.format", "[%4$s] %5$s%n");
		String book = args.length > 0 ? args[0] : "Book of Earth 1";
		List<String> permissions = args.length > 1 ? Arrays.asList(args).subList(1, args.length)
			: List.of("spellBook.use.1", "spellBook.use.2", "spellBook.use.3", "spellBook.use.fire",
				"spellBook.use.water", "spellBook.use.earth", "spellBook.use.wind");

		Server server = new Server();
		server.load();

		World world = new World();
		buildScene(world);
		SpoutPlayer player = new SpoutPlayer("Steve", new Location(world, 0.5, 1.5, 0.5), new Vector(1, 0, 0));
		Entity entity = new Entity(new Location(world, 2.5, 1.5, 0.5));
		player.setHealth(10);
		player.permissions.addAll(permissions);
		for(GenericCustomItem item : SpoutManager.getMaterialManager().items)
			if(item.getName().equals(book))
				player.setItemInHand(SpoutManager.getMaterialManager().getCustomItemStack(item, 1));
		System.out.println("Right-clicking with " + book + ", permissions " + permissions);

		Map<List<Integer>, Material> before = new HashMap<List<Integer>, Material>(world.blocks);
		server.getPluginManager().callEvent(new PlayerInteractEvent(player, Action.RIGHT_CLICK_BLOCK));
		server.getPluginManager().callEvent(new PlayerInteractEntityEvent(player, entity));
		server.dispatchCommand(player, "spellbook cast");

		List<String> changes = new ArrayList<String>();
		Set<List<Integer>> places = new HashSet<List<Integer>>(before.keySet());
		places.addAll(world.blocks.keySet());
		for(List<Integer> at : places)
		{
			Material was = before.getOrDefault(at, Material.AIR), now = world.blocks.getOrDefault(at, Material.AIR);
			if(was != now)changes.add("block " + at + ": " + was + " -> " + now);
		}
		Collections.sort(changes);
		if(player.getHealth() != 10)changes.add("health 10 -> " + player.getHealth());
		if(player.getRemainingAir() != 300)changes.add("air 300 -> " + player.getRemainingAir());
		Vector v = entity.getVelocity();
		if(v.getX() != 0 || v.getY() != 0 || v.getZ() != 0)
			changes.add("entity velocity " + v.getX() + " " + v.getY() + " " + v.getZ());
		changes.addAll(world.effects);
		System.out.println(changes.isEmpty() ? "no change" : String.join("\n", changes));
		server.disable();
	}

	/** A stone floor at y 0 and a stone wall at x 4, three high; the player stands at x 0 looking east. */
	public static void buildScene(World world)
	{
		for(int x = -3; x <= 7; x++)
			for(int z = -3; z <= 3; z++)
				world.getBlockAt(x, 0, z).setType(Material.STONE);
		for(int y = 1; y <= 3; y++)
			for(int z = -1; z <= 1; z++)
				world.getBlockAt(4, y, z).setType(Material.STONE);
	}
}
