/*
 * Loads the plug-in through Server.load for each test and checks what it registers, which books it
 * builds and crafts, and what each spell does to the scene. JUnit makes a new instance for each
 * test, and each new Server resets the Spout material manager, so worlds, players, items and
 * recipes never carry over between tests. A cast goes through hold, which sets the hand item and
 * the permissions, and then through the plugin manager as a right-click on the wall followed by a
 * right-click on the entity. The plug-in's log messages reach the test through a handler added to
 * SpellBook.log before loading and removed after each test.
 */
package synotia.SpoutSpellBook;

import static org.junit.Assert.*;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.logging.Handler;
import java.util.logging.LogRecord;

import org.bukkit.Location;
import org.bukkit.Material;
import org.bukkit.Server;
import org.bukkit.World;
import org.bukkit.block.Block;
import org.bukkit.block.BlockFace;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Entity;
import org.bukkit.entity.Player;
import org.bukkit.event.Event;
import org.bukkit.event.block.Action;
import org.bukkit.event.player.PlayerInteractEntityEvent;
import org.bukkit.event.player.PlayerInteractEvent;
import org.bukkit.inventory.ItemStack;
import org.bukkit.util.Vector;
import org.getspout.spoutapi.SpoutManager;
import org.getspout.spoutapi.material.MaterialData;
import org.getspout.spoutapi.material.MaterialManager;
import org.getspout.spoutapi.material.item.GenericCustomItem;
import org.getspout.spoutapi.player.SpoutPlayer;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;

import example.Start;

/**
 * Loads the plug-in as the server does, in a scene of a stone floor at y 0 and a stone wall at
 * x 4, with a Spout player at x 0 looking east at the wall and an entity between them.
 */
public class SpellBookTest
{
	/**
	 * Listed in the order the tests expect the plug-in to register them;
	 * castMissingOneOfItsTwoPermissionsChangesNothing splits each name on spaces, taking the third
	 * word as the element and the fourth as the level.
	 */
	private static final List<String> BOOKS = List.of("Book of Fire 1", "Book of Fire 2", "Book of Fire 3",
		"Book of Water 1", "Book of Water 2", "Book of Water 3", "Book of Earth 1", "Book of Earth 2",
		"Book of Earth 3", "Book of Wind 1", "Book of Wind 2", "Book of Wind 3");

	private final List<String> log = new ArrayList<String>();
	private final Handler handler = new Handler()
	{
		// Keeps the unformatted message, so assertions compare the exact strings the plug-in logs.
		public void publish(LogRecord record) { log.add(record.getMessage()); }
		public void flush() {}
		public void close() {}
	};
	private Server server;
	private MaterialManager materials;
	private World world = new World();
	/**
	 * Standing in block (0, 1, 0) and looking along +x, the line of sight crosses x 1, 2 and 3 and
	 * stops at the wall block (4, 1, 0).
	 */
	private SpoutPlayer player = new SpoutPlayer("Steve", new Location(world, 0.5, 1.5, 0.5), new Vector(1, 0, 0));
	/**
	 * Inside block (2, 1, 0), on the player's line toward the wall.
	 */
	private Entity entity = new Entity(new Location(world, 2.5, 1.5, 0.5));

	@Before
	public void load() throws Exception
	{
		// Added before load so that the message logged while enabling is caught.
		SpellBook.log.addHandler(handler);
		server = new Server();
		server.load();
		// Read after the new Server has replaced the manager and the plug-in has filled it with
		// its books and recipes.
		materials = SpoutManager.getMaterialManager();
		Start.buildScene(world);
	}

	@After
	public void unload()
	{
		// SpellBook.log is static, so without this every test would leave one more handler on it.
		SpellBook.log.removeHandler(handler);
	}

	/** The player, holding the book with exactly these permissions, right-clicks the wall, then the entity. */
	private void cast(String book, String... permissions)
	{
		// Both events fire for every spell, so block spells and entity spells share this helper;
		// each test asserts only what its own spell changes.
		hold(player, book, permissions);
		server.getPluginManager().callEvent(new PlayerInteractEvent(player, Action.RIGHT_CLICK_BLOCK));
		server.getPluginManager().callEvent(new PlayerInteractEntityEvent(player, entity));
	}

	private void hold(Player p, String book, String... permissions)
	{
		// Cleared first so that a second hold in the same test keeps only the permissions it
		// names.
		p.permissions.clear();
		p.permissions.addAll(Arrays.asList(permissions));
		// When no item has that name, the hand keeps whatever it held before.
		for(GenericCustomItem item : materials.items)
			if(item.getName().equals(book))p.setItemInHand(materials.getCustomItemStack(item, 1));
	}

	private Material at(int x, int y, int z)
	{
		return world.getBlockAt(x, y, z).getType();
	}

	/** Everything a spell may change. */
	private List<Object> state()
	{
		// The blocks map and the effects list are copied and the velocity is read as numbers, so
		// later changes cannot reach the snapshot; two snapshots compare by List equality.
		Vector v = entity.getVelocity();
		return List.of(new HashMap<List<Integer>, Material>(world.blocks), new ArrayList<String>(world.effects),
			player.getHealth(), player.getRemainingAir(), v.getX(), v.getY(), v.getZ());
	}

	/** What the crafting grid, given row by row, crafts. */
	private GenericCustomItem craft(org.getspout.spoutapi.material.Material... cells)
	{
		// Cells are given row by row: cells 0 to 2 make the top row, 3 to 5 the middle row and 6
		// to 8 the bottom row.
		ItemStack result = materials.craft(new org.getspout.spoutapi.material.Material[][]
			{Arrays.copyOfRange(cells, 0, 3), Arrays.copyOfRange(cells, 3, 6), Arrays.copyOfRange(cells, 6, 9)});
		// Null when no recipe matches the grid.
		return result == null ? null : materials.getCustomItem(result);
	}

	@Test
	public void enableRegistersListenerAndBuildsTwelveBooks()
	{
		assertTrue(log.contains("SpellBook activé."));
		List<String> names = new ArrayList<String>();
		for(GenericCustomItem item : materials.items)names.add(item.getName());
		assertEquals(BOOKS, names);
		// The listener map is an EnumMap, whose keys come back in the order Event.Type declares
		// them, so this checks which types have listeners, not the order they were registered in.
		assertEquals(List.of(Event.Type.PLAYER_ITEM_HELD, Event.Type.PLAYER_INTERACT, Event.Type.PLAYER_INTERACT_ENTITY),
			new ArrayList<Event.Type>(server.getPluginManager().listeners.keySet()));
	}

	@Test
	public void disableLogs()
	{
		server.disable();
		assertEquals("SpellBook désactivé.", log.get(log.size() - 1));
	}

	@Test
	public void craftsBooksFromTheirGrids()
	{
		var d = MaterialData.dirt;
		// A lava bucket in the top right cell above a book in the middle right cell; assertSame
		// checks that the result is the plug-in's own item object.
		assertSame(SpellBook.BookFire1, craft(null, null, MaterialData.lavaBucket, null, null, MaterialData.book, null, null, null));
		// A Book of Earth 1 in the centre with dirt on its four sides.
		assertSame(SpellBook.BookEarth2, craft(null, d, null, d, SpellBook.BookEarth1, d, null, d, null));
	}

	@Test
	public void gridMatchingNoRecipeCraftsNothing()
	{
		var d = MaterialData.dirt;
		var b = MaterialData.book;
		assertNull(craft(b, null, null, d, null, null, null, null, null));
		assertNull(craft(d, null, d, b, null, null, null, null, null));
		// This grid has the Earth 2 shape but a plain book in the centre, so the centre must be a
		// Book of Earth 1.
		assertNull(craft(null, d, null, d, b, d, null, d, null));
	}

	@Test
	public void fire1SetsFireOnTheFaceTowardThePlayer()
	{
		cast("Book of Fire 1", "spellBook.use.1", "spellBook.use.fire");
		// The target is the wall block (4, 1, 0) and its side toward the player is WEST, so the
		// fire lands on (3, 1, 0) and the wall stays stone.
		assertEquals(Material.FIRE, at(3, 1, 0));
		assertEquals(Material.STONE, at(4, 1, 0));
		assertTrue(log.contains("WEST"));
	}

	@Test
	public void fire2PlacesStillLavaAndKeepsTheWallTorchAbove()
	{
		// A torch with data value 2 stands above the spot the lava fills; the test checks that
		// both its type and its data survive.
		Block torch = world.getBlockAt(3, 2, 0);
		torch.setType(Material.TORCH);
		torch.setData((byte)2);
		cast("Book of Fire 2", "spellBook.use.2", "spellBook.use.fire");
		assertEquals(Material.STATIONARY_LAVA, at(3, 1, 0));
		assertEquals(Material.TORCH, at(3, 2, 0));
		assertEquals(2, torch.getData());
	}

	@Test
	public void fire3Explodes()
	{
		cast("Book of Fire 3", "spellBook.use.3", "spellBook.use.fire");
		// Power 4.5 with fire, centred on (3, 1, 0), the block on the wall's west face rather than
		// the wall itself.
		assertEquals(List.of("explosion power 4.5 fire true at 3.0 1.0 0.0"), world.effects);
	}

	@Test
	public void water1HealsFourUpToTwenty()
	{
		player.setHealth(10);
		cast("Book of Water 1", "spellBook.use.1", "spellBook.use.water");
		// 10 + 4 gives 14.
		assertEquals(14, player.getHealth());
		player.setHealth(18);
		cast("Book of Water 1", "spellBook.use.1", "spellBook.use.water");
		// 18 + 4 would be 22, which is held to 20.
		assertEquals(20, player.getHealth());
	}

	@Test
	public void water2PlacesStillWaterAndKeepsTheWallTorchAbove()
	{
		Block torch = world.getBlockAt(3, 2, 0);
		torch.setType(Material.TORCH);
		torch.setData((byte)2);
		cast("Book of Water 2", "spellBook.use.2", "spellBook.use.water");
		assertEquals(Material.STATIONARY_WATER, at(3, 1, 0));
		assertEquals(Material.TORCH, at(3, 2, 0));
		assertEquals(2, torch.getData());
	}

	@Test
	public void water3DoublesMaximumAir()
	{
		cast("Book of Water 3", "spellBook.use.3", "spellBook.use.water");
		// Twice the maximum air of 300.
		assertEquals(600, player.getRemainingAir());
	}

	@Test
	public void earth1PlacesDirtInFrontOfTheWall()
	{
		cast("Book of Earth 1", "spellBook.use.1", "spellBook.use.earth");
		// Only (3, 1, 0) turns to dirt; the block above it stays air.
		assertEquals(Arrays.asList(Material.DIRT, Material.AIR), Arrays.asList(at(3, 1, 0), at(3, 2, 0)));
	}

	@Test
	public void earth2RaisesADirtColumnThreeHigh()
	{
		cast("Book of Earth 2", "spellBook.use.2", "spellBook.use.earth");
		// The column fills y 1 to 3 at x 3, z 0 and stops before y 4.
		assertEquals(Arrays.asList(Material.DIRT, Material.DIRT, Material.DIRT, Material.AIR),
			Arrays.asList(at(3, 1, 0), at(3, 2, 0), at(3, 3, 0), at(3, 4, 0)));
	}

	@Test
	public void earth3BuildsAClosedDirtBoxAroundATorch()
	{
		cast("Book of Earth 3", "spellBook.use.3", "spellBook.use.earth");
		// The torch takes the place of the wall block at (4, 2, 0).
		assertEquals(Material.TORCH, at(4, 2, 0));
		// Walks the 5 by 5 by 5 cube around (4, 3, 0) and checks only its shell, the cells on any
		// outer face, for dirt; the assertion message names the failing cell.
		for(int x = 2; x <= 6; x++)
			for(int y = 1; y <= 5; y++)
				for(int z = -2; z <= 2; z++)
					if(x == 2 || x == 6 || y == 1 || y == 5 || z == -2 || z == 2)
						assertEquals(x + " " + y + " " + z, Material.DIRT, at(x, y, z));
	}

	@Test
	public void wind1PushesTheEntityAway()
	{
		cast("Book of Wind 1", "spellBook.use.1", "spellBook.use.wind");
		Vector v = entity.getVelocity();
		// The entity is 2 blocks east of the player, and its velocity points further east, away
		// from the player.
		assertArrayEquals(new double[] {2, 0, 0}, new double[] {v.getX(), v.getY(), v.getZ()}, 1e-9);
	}

	@Test
	public void wind2PullsTheEntityIn()
	{
		cast("Book of Wind 2", "spellBook.use.2", "spellBook.use.wind");
		Vector v = entity.getVelocity();
		// Westward, toward the player.
		assertArrayEquals(new double[] {-2, 0, 0}, new double[] {v.getX(), v.getY(), v.getZ()}, 1e-9);
	}

	@Test
	public void wind3StrikesLightningAtTheTarget()
	{
		cast("Book of Wind 3", "spellBook.use.3", "spellBook.use.wind");
		// The lightning strikes the wall block (4, 1, 0) itself, unlike Fire 3, which centres on
		// the neighbouring block on the wall's face.
		assertEquals(List.of("lightning at 4.0 1.0 0.0"), world.effects);
	}

	@Test
	public void commandLogsThePlayersLineAndRefusesTheConsole()
	{
		// The command returns false for the player, yet the typed line is logged with the player's
		// name.
		assertFalse(server.dispatchCommand(player, "spellbook a b"));
		assertEquals("[BukkitPlugin] Steve: /spellbook a b", log.get(log.size() - 1));
		int logged = log.size();
		// A sender that is not a Player; after its command nothing more is logged.
		CommandSender console = () -> "CONSOLE";
		assertFalse(server.dispatchCommand(console, "spellbook a b"));
		assertEquals(logged, log.size());
	}

	@Test
	public void castMissingOneOfItsTwoPermissionsChangesNothing()
	{
		List<Object> before = state();
		for(String book : BOOKS)
		{
			// For "Book of Wind 3", words[3] is "3" and words[2] is "Wind", giving spellBook.use.3
			// alone and then spellBook.use.wind alone; neither cast may change the state.
			String[] words = book.split(" ");
			cast(book, "spellBook.use." + words[3]);
			cast(book, "spellBook.use." + words[2].toLowerCase());
			assertEquals(book, before, state());
		}
	}

	@Test
	public void onlyARightClickWithABookBySpoutPlayerCasts()
	{
		List<Object> before = state();
		hold(player, "Book of Earth 1", "spellBook.use.1", "spellBook.use.earth");
		// The left clicks, the right-click with an empty hand and the right-click by a Player that
		// is not a SpoutPlayer each fail one condition; a real Earth 1 cast would put dirt at (3,
		// 1, 0).
		server.getPluginManager().callEvent(new PlayerInteractEvent(player, Action.LEFT_CLICK_BLOCK));
		server.getPluginManager().callEvent(new PlayerInteractEvent(player, Action.LEFT_CLICK_AIR));
		player.setItemInHand(null);
		server.getPluginManager().callEvent(new PlayerInteractEvent(player, Action.RIGHT_CLICK_BLOCK));
		Player plain = new Player("Alex", player.getLocation(), new Vector(1, 0, 0));
		hold(plain, "Book of Earth 1", "spellBook.use.1", "spellBook.use.earth");
		server.getPluginManager().callEvent(new PlayerInteractEvent(plain, Action.RIGHT_CLICK_BLOCK));
		assertEquals(before, state());
	}

	@Test
	public void blockFaceIsTheTargetsSideTowardThePlayerElseUp()
	{
		// Aiming east, the target is the wall block, and the walk entered it from the west.
		assertEquals(BlockFace.WEST, SpellBook.getBlockFace(player));
		Player down = new Player("Alex", player.getLocation(), new Vector(0, -1, 0));
		// Looking down, the target is the floor block (0, 0, 0), entered from above, so UP here is
		// its real face.
		assertEquals(BlockFace.UP, SpellBook.getBlockFace(down));
		Player away = new Player("Alex", player.getLocation(), new Vector(-1, 0, 0));
		// Looking west, the line meets only air, no block is hit, and the result falls back to UP.
		assertEquals(BlockFace.UP, SpellBook.getBlockFace(away));
	}
}
