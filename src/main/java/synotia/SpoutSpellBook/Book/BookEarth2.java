/*
 * Makes the second earth book. Its recipe rings a crafted first earth book with four dirt in a
 * plus shape, and a right-click with the tier-2 and earth permissions builds a three-high dirt
 * pillar starting in the cell before the viewed face.
 */
package synotia.SpoutSpellBook.Book;

import org.bukkit.Material;
import org.bukkit.block.Block;
import org.bukkit.block.BlockFace;
import org.bukkit.event.player.PlayerInteractEvent;
import org.bukkit.plugin.Plugin;
import org.getspout.spoutapi.SpoutManager;
import org.getspout.spoutapi.inventory.SpoutShapedRecipe;
import org.getspout.spoutapi.material.MaterialData;

import synotia.SpoutSpellBook.SpellBook;

public class BookEarth2 extends BookItem
{
	public BookEarth2(Plugin plugin, String name, String texture)
	{
		super(plugin, name, texture);
	}

	@Override
	protected void addRecipe()
	{
		SpoutShapedRecipe recipe = new SpoutShapedRecipe(SpoutManager.getMaterialManager().getCustomItemStack(this, 1));

		recipe.shape(" D ","DBD"," D ");

	    recipe.setIngredient('D', MaterialData.dirt);
	    // Reads the static field SpellBook.BookEarth1 while this book is being constructed, so the
	    // first earth book must be built before this one.
	    recipe.setIngredient('B', SpellBook.BookEarth1);

	    SpoutManager.getMaterialManager().registerSpoutRecipe(recipe);
	}

	 @Override
   public void onPlayerInteract(PlayerInteractEvent event) {
       if (event.getPlayer().hasPermission("spellBook.use.2") && event.getPlayer().hasPermission("spellBook.use.earth"))
       {
       	Block b = event.getPlayer().getTargetBlock(null,100);
	       	Block a = b.getRelative(SpellBook.getBlockFace(event.getPlayer()));
	       	
	       	if(a != null)
	       		a.setType(Material.DIRT);
	       	// The pillar rises straight up from that cell whichever face was hit, overwriting the
	       	// two cells above it.
	       	if(a.getRelative(BlockFace.UP) != null)
	       		a.getRelative(BlockFace.UP).setType(Material.DIRT);
	       	if(a.getRelative(BlockFace.UP,2) != null)
	       		a.getRelative(BlockFace.UP,2).setType(Material.DIRT);
       }
    }
}
