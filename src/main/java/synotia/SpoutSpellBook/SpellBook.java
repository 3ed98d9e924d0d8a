/*
 * Plugin entry point. On enable it stores the server, hooks one player listener into three event
 * types, and builds the twelve spell books into public static fields. Books built on BookItem
 * register their recipe while being constructed, and higher-tier recipes read those static fields
 * back. getBlockFace aims the block-placing spells, and onCommand only logs player commands.
 */
package synotia.SpoutSpellBook;

import java.util.List;
import java.util.logging.Logger;

import org.bukkit.Server;
import org.bukkit.block.Block;
import org.bukkit.block.BlockFace;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.event.Event;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;

import synotia.SpoutSpellBook.Book.BookEarth1;
import synotia.SpoutSpellBook.Book.BookEarth2;
import synotia.SpoutSpellBook.Book.BookEarth3;
import synotia.SpoutSpellBook.Book.BookFire1;
import synotia.SpoutSpellBook.Book.BookFire2;
import synotia.SpoutSpellBook.Book.BookFire3;
import synotia.SpoutSpellBook.Book.BookWater1;
import synotia.SpoutSpellBook.Book.BookWater2;
import synotia.SpoutSpellBook.Book.BookWater3;
import synotia.SpoutSpellBook.Book.BookWind1;
import synotia.SpoutSpellBook.Book.BookWind2;
import synotia.SpoutSpellBook.Book.BookWind3;

public class SpellBook extends JavaPlugin
{
  public static final Logger log = Logger.getLogger("Minecraft");

  /**
   * One listener exists per plugin instance, and its constructor also stores this plugin in a
   * static field of the listener.
   */
  private final SpellBookPlayerListener playerListener = new SpellBookPlayerListener(this);
  
  /**
   * Assigned in onEnable; anything reading server before the plugin is enabled gets null.
   */
  public static Server server = null;
  
  /**
   * Set in onEnable. Higher-tier recipes read the lower-tier fields, which stay null until the
   * matching constructor has run.
   */
  public static BookFire1 BookFire1;
  public static BookFire2 BookFire2;
  public static BookFire3 BookFire3;
  public static BookWater1 BookWater1;
  public static BookWater2 BookWater2;
  public static BookWater3 BookWater3;
  public static BookEarth1 BookEarth1;
  public static BookEarth2 BookEarth2;
  public static BookEarth3 BookEarth3;
  public static BookWind1 BookWind1;
  public static BookWind2 BookWind2;
  public static BookWind3 BookWind3;
  
	public void onEnable()
	{
	  
		server = this.getServer();
		
		// The plugin manager comes from the server stored just above, so that assignment must stay
		// first.
		PluginManager pm = SpellBook.server.getPluginManager();
		pm.registerEvent(Event.Type.PLAYER_ITEM_HELD, this.playerListener, Event.Priority.Normal, this);
		pm.registerEvent(Event.Type.PLAYER_INTERACT, this.playerListener, Event.Priority.Normal, this);
		pm.registerEvent(Event.Type.PLAYER_INTERACT_ENTITY, this.playerListener, Event.Priority.Normal, this);
    
    String urlBookFire1 = "http://assets.example/Bukkit/SpellBook/Spout/bookfire1.png";
    String urlBookFire2 = "http://assets.example/Bukkit/SpellBook/Spout/bookfire2.png";
    String urlBookFire3 = "http://assets.example/Bukkit/SpellBook/Spout/bookfire3.png";
    
    String urlBookWater1 = "http://assets.example/Bukkit/SpellBook/Spout/bookwater1.png";
    String urlBookWater2 = "http://assets.example/Bukkit/SpellBook/Spout/bookwater2.png";
    String urlBookWater3 = "http://assets.example/Bukkit/SpellBook/Spout/bookwater3.png";
    
    String urlBookEarth1 = "http://assets.example/Bukkit/SpellBook/Spout/bookearth1.png";
    String urlBookEarth2 = "http://assets.example/Bukkit/SpellBook/Spout/bookearth2.png";
    String urlBookEarth3 = "http://assets.example/Bukkit/SpellBook/Spout/bookearth3.png";
    
    String urlBookWind1 = "http://assets.example/Bukkit/SpellBook/Spout/bookwind1.png";
    String urlBookWind2 = "http://assets.example/Bukkit/SpellBook/Spout/bookwind2.png";
    String urlBookWind3 = "http://assets.example/Bukkit/SpellBook/Spout/bookwind3.png";
    
    // BookFire2 and BookFire3 read BookFire1 and BookFire2 in their recipes during construction,
    // and the Earth tiers do the same. Within an element, the tiers must therefore be built in
    // ascending order.
    BookFire1 = new BookFire1(this, "Book of Fire 1", urlBookFire1);
    BookFire2 = new BookFire2(this, "Book of Fire 2", urlBookFire2);
    BookFire3 = new BookFire3(this, "Book of Fire 3", urlBookFire3);
    
    BookWater1 = new BookWater1(this, "Book of Water 1", urlBookWater1);
    BookWater2 = new BookWater2(this, "Book of Water 2", urlBookWater2);
    BookWater3 = new BookWater3(this, "Book of Water 3", urlBookWater3);
    
    BookEarth1 = new BookEarth1(this, "Book of Earth 1", urlBookEarth1);
    BookEarth2 = new BookEarth2(this, "Book of Earth 2", urlBookEarth2);
    BookEarth3 = new BookEarth3(this, "Book of Earth 3", urlBookEarth3);
    
    BookWind1 = new BookWind1(this, "Book of Wind 1", urlBookWind1);
    BookWind2 = new BookWind2(this, "Book of Wind 2", urlBookWind2);
    BookWind3 = new BookWind3(this, "Book of Wind 3", urlBookWind3);

		log.info("SpellBook activé.");	
	}
	
	public void onDisable()
	{
		log.info("SpellBook désactivé.");
	}
	
	public boolean  onCommand(CommandSender sender, Command cmd, String commandLabel, String[] args)
	{
     //on vérifie que l'expéditeur est bien un joueur
     if(!(sender instanceof Player))return false;
     Player player = (Player)sender;

  	 //création du message contenant les arguments
     String s = "";
  	 // Builds the argument text by prefixing each argument with a space. For example, args
  	 // {"home","2"} give " home 2", and an empty array gives an empty string.
  	 for(int i=0 ; i < args.length ; i++)
  		 s += " " + args[i];
  	 
  	 //affichage du message dans la console
  	 log.info("[BukkitPlugin] " + player.getName() + ": /" + cmd.getName() + s);

	 // Returning false tells Bukkit the command was not handled, and both exits do this.
	 return false;
	}
	
	/**
	 * Finds which face of the targeted block the player is looking at. With a null set, only air
	 * counts as see-through. The targeted block comes last in the list and the block just before
	 * it comes first, so asking the target for the face toward that earlier block gives the
	 * visible face. For example, when looking down on a block at y=64, the earlier block is at
	 * y=65 and the result is UP. UP is also returned when there are fewer than two blocks or
	 * getFace gives null.
	 */
	public static BlockFace getBlockFace(Player p)
	{
      List<Block> lastBlocks = p.getLastTwoTargetBlocks(null, 100);
      
      if(lastBlocks.size() >= 2)
      {
          BlockFace face = lastBlocks.get(1).getFace(lastBlocks.get(0));
          if(face != null)return face;
      }
      
      return BlockFace.UP;
	}
}
