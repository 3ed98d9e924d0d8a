/*
 * Makes the third fire book, crafted from a second fire book ringed by eight lava buckets. A
 * right-click with the tier-3 and fire permissions sets off an explosion in the cell in front of
 * the viewed face.
 */
package synotia.SpoutSpellBook.Book;

import org.bukkit.block.Block;
import org.bukkit.event.player.PlayerInteractEvent;
import org.bukkit.plugin.Plugin;
import org.getspout.spoutapi.SpoutManager;
import org.getspout.spoutapi.inventory.SpoutShapedRecipe;
import org.getspout.spoutapi.material.MaterialData;

import synotia.SpoutSpellBook.SpellBook;

public class BookFire3 extends BookItem
{
	public BookFire3(Plugin plugin, String name, String texture)
	{
		super(plugin, name, texture);
	}

	@Override
	protected void addRecipe()
	{
		SpoutShapedRecipe recipe = new SpoutShapedRecipe(SpoutManager.getMaterialManager().getCustomItemStack(this, 1));

		recipe.shape("LLL","LBL","LLL");

	    recipe.setIngredient('L', MaterialData.lavaBucket);
	    // Reads the static SpellBook.BookFire2, which onEnable assigns before constructing this
	    // book.
	    recipe.setIngredient('B', SpellBook.BookFire2);

	    SpoutManager.getMaterialManager().registerSpoutRecipe(recipe);
	}
	
	 @Override
   public void onPlayerInteract(PlayerInteractEvent event) {
       if (event.getPlayer().hasPermission("spellBook.use.3") && event.getPlayer().hasPermission("spellBook.use.fire"))
       {
       	Block a = event.getPlayer().getTargetBlock(null,100);
       	
       	Block b = a.getRelative(SpellBook.getBlockFace(event.getPlayer()));
       	// Power 4.5 sets the size of the blast, and the true flag lets it start fires.
       	if(b != null)
       		event.getPlayer().getWorld().createExplosion(b.getLocation(), 4.5f, true);
       }
    }
}
