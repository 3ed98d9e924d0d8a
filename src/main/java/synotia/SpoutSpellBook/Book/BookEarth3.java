/*
 * Makes the third earth book, crafted from a second earth book ringed by eight dirt. With the
 * tier-3 and earth permissions, a right-click builds a hollow 5x5x5 dirt shell around the targeted
 * block with a torch inside.
 */
package synotia.SpoutSpellBook.Book;

import org.bukkit.Location;
import org.bukkit.Material;
import org.bukkit.block.Block;
import org.bukkit.block.BlockFace;
import org.bukkit.event.player.PlayerInteractEvent;
import org.bukkit.plugin.Plugin;
import org.getspout.spoutapi.SpoutManager;
import org.getspout.spoutapi.inventory.SpoutShapedRecipe;
import org.getspout.spoutapi.material.MaterialData;

import synotia.SpoutSpellBook.SpellBook;

public class BookEarth3 extends BookItem
{
	public BookEarth3(Plugin plugin, String name, String texture)
	{
		super(plugin, name, texture);
	}

	@Override
	protected void addRecipe()
	{
		SpoutShapedRecipe recipe = new SpoutShapedRecipe(SpoutManager.getMaterialManager().getCustomItemStack(this, 1));

		recipe.shape("DDD","DBD","DDD");

	    recipe.setIngredient('D', MaterialData.dirt);
	    recipe.setIngredient('B', SpellBook.BookEarth2);

	    SpoutManager.getMaterialManager().registerSpoutRecipe(recipe);
	}

	 @Override
   public void onPlayerInteract(PlayerInteractEvent event) {
       if (event.getPlayer().hasPermission("spellBook.use.3") && event.getPlayer().hasPermission("spellBook.use.earth"))
       {
       	// The shell is centred on the targeted block itself rather than on the cell in front of
       	// it.
       	Block a = event.getPlayer().getTargetBlock(null,100);
       	if(a != null)
     			a.setType(Material.DIRT);
       	
       	// The torch stands one block above the target, inside the 3x3x3 hollow, which no later
       	// step overwrites.
       	if(a.getRelative(BlockFace.UP) != null)
     			a.getRelative(BlockFace.UP).setType(Material.TORCH);
       	
       	Block b;
       	for(int x=a.getX()-2;x<=a.getX()+2;x++)
     			for(int z=a.getZ()-2;z<=a.getZ()+2;z++)
     			{
     				b = new Location(event.getPlayer().getWorld(),x,a.getY(),z).getBlock();
     				if(b != null)b.setType(Material.DIRT);
     				
     				b = new Location(event.getPlayer().getWorld(),x,a.getY()+4,z).getBlock();
     				if(b != null)b.setType(Material.DIRT);
     				
     				// Only the outer ring of the 5x5 area gets walls. For a target at x=10, z=10
     				// that means cells where x or z is 8 or 12, giving 16 columns that each run
     				// five blocks high, from the floor to the roof.
     				if(x == a.getX()+2 || z == a.getZ()+2 || x == a.getX()-2 || z == a.getZ()-2)
     					for(int y=a.getY();y<=a.getY()+4;y++)
         			{
     	 				b = new Location(event.getPlayer().getWorld(),x,y,z).getBlock();
     	 				if(b != null)b.setType(Material.DIRT);
         			}
     			}
       }
    }
}
