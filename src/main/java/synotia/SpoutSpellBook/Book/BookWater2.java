/*
 * Defines the second-tier water spell book, a custom item crafted from the first-tier water book
 * and four water buckets. A player with both the tier-two and water permissions who uses it places
 * still water beside the block they are looking at, then briefly swaps and restores the block
 * above that water.
 */
package synotia.SpoutSpellBook.Book;

import org.bukkit.Material;
import org.bukkit.block.Block;
import org.bukkit.block.BlockFace;
import org.bukkit.block.BlockState;
import org.bukkit.event.player.PlayerInteractEvent;
import org.bukkit.plugin.Plugin;
import org.getspout.spoutapi.SpoutManager;
import org.getspout.spoutapi.inventory.SpoutShapedRecipe;
import org.getspout.spoutapi.material.MaterialData;

import synotia.SpoutSpellBook.SpellBook;

public class BookWater2 extends BookItem
{
	public BookWater2(Plugin plugin, String name, String texture)
	{
		super(plugin, name, texture);
	}
	
	protected void addRecipe()
	{
    	SpoutShapedRecipe shapedRecipe = new SpoutShapedRecipe(SpoutManager.getMaterialManager().getCustomItemStack(this, 1));
  	    // Cross pattern: buckets above, below and either side of the centre book, with the corners
  	    // left empty.
  	    shapedRecipe.shape(" W ", "WBW", " W ");
  	    shapedRecipe.setIngredient('W', MaterialData.waterBucket);
  	    shapedRecipe.setIngredient('B', SpellBook.BookWater1);
  	    SpoutManager.getMaterialManager().registerSpoutRecipe(shapedRecipe);
	}
	
	@SuppressWarnings("deprecation")
	public void onPlayerInteract(PlayerInteractEvent event)
	{
		if(event.getPlayer().hasPermission("spellBook.use.2") && event.getPlayer().hasPermission("spellBook.use.water"))
		{
			Block targetBlock = event.getPlayer().getTargetBlock(null, 100);
			
			// The water goes onto the face that SpellBook.getBlockFace picks for this player, not
			// into the targeted block itself.
			Block waterBlock = targetBlock.getRelative(SpellBook.getBlockFace(event.getPlayer()));
			
			if(waterBlock != null)
			{
				waterBlock.setType(Material.STATIONARY_WATER);
				
				// Briefly swap the block above to force a block update around the water
				Block blockAbove = waterBlock.getRelative(BlockFace.UP);
				// The original state (type and data) is kept and put back after the swap below.
				BlockState previous = blockAbove.getState();
				blockAbove.setType(Material.BEDROCK);
				// Forcing the saved state back means the bedrock only exists during this call.
				previous.update(true);
			}
		}
	}
}
