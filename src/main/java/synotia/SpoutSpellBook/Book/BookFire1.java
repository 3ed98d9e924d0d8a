/*
 * Makes the first fire book, crafted from a lava bucket over a plain book. A right-click with the
 * tier-1 and fire permissions writes the chosen face to the log and sets fire in the cell in front
 * of the face the player looks at.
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

public class BookFire1 extends BookItem
{
	public BookFire1(Plugin plugin, String name, String texture)
	{
		super(plugin, name, texture);
	}

	@Override
	protected void addRecipe()
	{
		SpoutShapedRecipe recipe = new SpoutShapedRecipe(SpoutManager.getMaterialManager().getCustomItemStack(this, 1));

		recipe.shape("L","B");

	    recipe.setIngredient('L', MaterialData.lavaBucket);
	    recipe.setIngredient('B', MaterialData.book);

	    SpoutManager.getMaterialManager().registerSpoutRecipe(recipe);
	}

	 @Override
    public void onPlayerInteract(PlayerInteractEvent event) {
        if (event.getPlayer().hasPermission("spellBook.use.1") && event.getPlayer().hasPermission("spellBook.use.fire"))
        {
        	Block b = event.getPlayer().getTargetBlock(null,100);

        	BlockFace face = SpellBook.getBlockFace(event.getPlayer());
        	SpellBook.log.warning(face.toString());
        	// Taking the neighbour on that face puts the fire in the open cell before the block
        	// rather than replacing the block itself.
        	Block a = b.getRelative(face);
        	if(a != null)
        		a.setType(Material.FIRE);
        }
     }
}
