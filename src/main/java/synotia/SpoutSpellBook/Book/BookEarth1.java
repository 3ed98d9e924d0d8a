/*
 * Makes a custom book that is crafted from dirt over a plain book and places one dirt block when
 * right-clicked by a player holding both the tier-1 and earth permissions.
 */
package synotia.SpoutSpellBook.Book;

import org.bukkit.Material;
import org.bukkit.block.Block;
import org.bukkit.event.player.PlayerInteractEvent;
import org.bukkit.plugin.Plugin;
import org.getspout.spoutapi.SpoutManager;
import org.getspout.spoutapi.inventory.SpoutShapedRecipe;
import org.getspout.spoutapi.material.MaterialData;

import synotia.SpoutSpellBook.SpellBook;

public class BookEarth1 extends BookItem
{
	public BookEarth1(Plugin plugin, String name, String texture)
	{
		super(plugin, name, texture);
	}

	@Override
	protected void addRecipe()
	{
		SpoutShapedRecipe recipe = new SpoutShapedRecipe(SpoutManager.getMaterialManager().getCustomItemStack(this, 1));

		recipe.shape("D","B");

	    recipe.setIngredient('D', MaterialData.dirt);
	    recipe.setIngredient('B', MaterialData.book);

	    SpoutManager.getMaterialManager().registerSpoutRecipe(recipe);
	}

	 @Override
    public void onPlayerInteract(PlayerInteractEvent event) {
        if (event.getPlayer().hasPermission("spellBook.use.1") && event.getPlayer().hasPermission("spellBook.use.earth"))
        {
        	Block b = event.getPlayer().getTargetBlock(null,100);
        	// Steps from the targeted block toward the face the player looks at, so the dirt fills
        	// the cell just in front of that face, or the cell above the block when no face is
        	// found.
        	Block a = b.getRelative(SpellBook.getBlockFace(event.getPlayer()));
        	
        	if(a != null)
        		a.setType(Material.DIRT);
        }
     }
}
