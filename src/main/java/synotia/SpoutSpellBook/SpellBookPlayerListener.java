/*
 * Routes player interactions to spell books. Right-clicks in the air or on a block, and
 * interactions with entities, are passed to the BookItem hook of the custom item in hand. The
 * constructor stores the plugin in a static field and fills a static set of block ids.
 */
package synotia.SpoutSpellBook;

import java.util.HashSet;

import org.bukkit.Material;
import org.bukkit.event.block.Action;
import org.bukkit.event.player.PlayerInteractEntityEvent;
import org.bukkit.event.player.PlayerInteractEvent;
import org.bukkit.event.player.PlayerListener;
import org.getspout.spoutapi.SpoutManager;
import org.getspout.spoutapi.player.SpoutPlayer;

import synotia.SpoutSpellBook.Book.BookItem;

/**
 * SpellBook player listener
 *
 */
public class SpellBookPlayerListener extends PlayerListener
{
	/**
	 * Static, so the last listener constructed decides which plugin this field holds.
	 */
	public static SpellBook plugin;
	/**
	 * Block type ids, narrowed to byte, that the constructor fills. Because the field is static
	 * and a set, a second listener adding the same ids leaves it unchanged.
	 */
	private static final HashSet<Byte> transparentBlock = new HashSet<Byte>();
	
	public SpellBookPlayerListener(SpellBook instance)
	{
		plugin = instance;
		
		transparentBlock.add((byte)Material.SAPLING.getId());
		transparentBlock.add((byte)Material.POWERED_RAIL.getId());
		transparentBlock.add((byte)Material.DETECTOR_RAIL.getId());
		transparentBlock.add((byte)Material.DEAD_BUSH.getId());
		transparentBlock.add((byte)Material.LONG_GRASS.getId());
		transparentBlock.add((byte)Material.YELLOW_FLOWER.getId());
		transparentBlock.add((byte)Material.RED_ROSE.getId());
		transparentBlock.add((byte)Material.BROWN_MUSHROOM.getId());
		transparentBlock.add((byte)Material.RED_MUSHROOM.getId());
		transparentBlock.add((byte)Material.TORCH.getId());
		transparentBlock.add((byte)Material.FIRE.getId());
		transparentBlock.add((byte)Material.LADDER.getId());
		transparentBlock.add((byte)Material.RAILS.getId());
		transparentBlock.add((byte)Material.LEVER.getId());
		transparentBlock.add((byte)Material.WOOD_PLATE.getId());
		transparentBlock.add((byte)Material.STONE_PLATE.getId());
		transparentBlock.add((byte)Material.REDSTONE_TORCH_ON.getId());
		transparentBlock.add((byte)Material.REDSTONE_TORCH_OFF.getId());
		transparentBlock.add((byte)Material.STONE_BUTTON.getId());
		transparentBlock.add((byte)Material.SNOW_BLOCK.getId());
		transparentBlock.add((byte)Material.PORTAL.getId());
		transparentBlock.add((byte)Material.CAKE_BLOCK.getId());
		transparentBlock.add((byte)Material.TRAP_DOOR.getId());
		transparentBlock.add((byte)Material.VINE.getId());
		transparentBlock.add((byte)Material.REDSTONE_WIRE.getId());
		transparentBlock.add((byte)Material.WOODEN_DOOR.getId());
		transparentBlock.add((byte)Material.WOOD_DOOR.getId());
		transparentBlock.add((byte)Material.IRON_DOOR.getId());
		transparentBlock.add((byte)Material.IRON_DOOR_BLOCK.getId());
		transparentBlock.add((byte)Material.SUGAR_CANE_BLOCK.getId());
		transparentBlock.add((byte)Material.DIODE_BLOCK_ON.getId());
		transparentBlock.add((byte)Material.DIODE_BLOCK_OFF.getId());
	}
	
	@Override
    public void onPlayerInteract(PlayerInteractEvent event) {
        // Looks up the Spout view of the player in order to read the item in hand, and a null
        // result ends the handling.
        SpoutPlayer player = SpoutManager.getPlayer(event.getPlayer());
        if (player == null) {
            return;
        }
        
        // Left-clicks and physical actions are dropped, so books react only to right-clicks.
        if ((event.getAction() == Action.RIGHT_CLICK_AIR || event.getAction() == Action.RIGHT_CLICK_BLOCK) && player.getItemInHand() != null) {

            // The item must first be a Spout custom item before its custom item can be looked up
            // and tested for BookItem. Other custom items are ignored.
            if (SpoutManager.getMaterialManager().isCustomItem(player.getItemInHand()))
            {
              if (SpoutManager.getMaterialManager().getCustomItem(player.getItemInHand()) instanceof BookItem)
              {
                // Dispatch goes to the held book's own override, so each book class decides its
                // own effect and permission checks.
                BookItem item = (BookItem)SpoutManager.getMaterialManager().getCustomItem(player.getItemInHand());
                item.onPlayerInteract(event);
              }
            }
        }
    }
	
	@Override
	   public void onPlayerInteractEntity(PlayerInteractEntityEvent event) {
	       SpoutPlayer player = SpoutManager.getPlayer(event.getPlayer());
	       if (player == null) {
	           return;
	       }

	       // Unlike block interaction, there is no action check here. The hook runs for any entity
	       // interaction while a BookItem is held, and BookItem's default hook does nothing.
	       if (player.getItemInHand() != null) {

	           if (SpoutManager.getMaterialManager().isCustomItem(player.getItemInHand()))
	           {
	             if (SpoutManager.getMaterialManager().getCustomItem(player.getItemInHand()) instanceof BookItem)
	             {
	               BookItem item = (BookItem)SpoutManager.getMaterialManager().getCustomItem(player.getItemInHand());
	               item.onPlayerInteractEntity(event);
	             }
	           }
	       }
	   }
}
