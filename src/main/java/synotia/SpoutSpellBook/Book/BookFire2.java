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

/**
 * Tier 2 fire book: places a lava source beside the target.
 */
public class BookFire2 extends BookItem
{
	public BookFire2(Plugin plugin, String name, String texture)
	{
		super(plugin, name, texture);
	}

	@Override
	protected void addRecipe()
	{
		SpoutShapedRecipe recipe = new SpoutShapedRecipe(SpoutManager.getMaterialManager().getCustomItemStack(this, 1));

		// Four lava buckets in a plus shape around a Book of Fire 1.
		recipe.shape(" L ","LBL"," L ");

	    recipe.setIngredient('L', MaterialData.lavaBucket);
	    recipe.setIngredient('B', SpellBook.BookFire1);

	    SpoutManager.getMaterialManager().registerSpoutRecipe(recipe);
	}

	 @Override
   public void onPlayerInteract(PlayerInteractEvent event) {
       if (event.getPlayer().hasPermission("spellBook.use.2") && event.getPlayer().hasPermission("spellBook.use.fire"))
       {
       	Block b = event.getPlayer().getTargetBlock(null,100);
       	Block a = b.getRelative(SpellBook.getBlockFace(event.getPlayer()));
       	if(a != null)
       	{
       		// The new lava is still lava, which stays put until a nearby block changes.
       		a.setType(Material.STATIONARY_LAVA);
       		
       		//Permet de faire des effets secondaires
       		Block c = a.getRelative(BlockFace.UP);
       		// Setting the block above to bedrock and back changes it twice so the new lava starts
       		// to flow. Its state (type and data) is saved and restored.
       		BlockState m = c.getState();
       		c.setType(Material.BEDROCK);
       		m.update(true);
       	}
       }
    }
}
