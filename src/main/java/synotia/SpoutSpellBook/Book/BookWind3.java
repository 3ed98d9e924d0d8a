/*
 * Defines the third-tier wind spell book, crafted from eight feathers around the second-tier wind
 * book; using it with the tier-three and wind permissions calls lightning down where the player is
 * looking.
 */
package synotia.SpoutSpellBook.Book;

import org.bukkit.event.player.PlayerInteractEvent;
import org.bukkit.plugin.Plugin;
import org.getspout.spoutapi.SpoutManager;
import org.getspout.spoutapi.inventory.SpoutShapedRecipe;
import org.getspout.spoutapi.material.MaterialData;

import synotia.SpoutSpellBook.SpellBook;

public class BookWind3 extends BookItem
{
	public BookWind3(Plugin plugin, String name, String texture)
	{
		super(plugin, name, texture);
	}
	
	protected void addRecipe()
	{
    	SpoutShapedRecipe shapedRecipe = new SpoutShapedRecipe(SpoutManager.getMaterialManager().getCustomItemStack(this, 1));
  	    shapedRecipe.shape("FFF", "FBF", "FFF");
  	    shapedRecipe.setIngredient('F', MaterialData.feather);
  	    shapedRecipe.setIngredient('B', SpellBook.BookWind2);
  	    SpoutManager.getMaterialManager().registerSpoutRecipe(shapedRecipe);
	}
	
	public void onPlayerInteract(PlayerInteractEvent event)
	{
		if(event.getPlayer().hasPermission("spellBook.use.3") && event.getPlayer().hasPermission("spellBook.use.wind"))
		{
			// Strikes the block found along the player's line of sight within 100 blocks;
			// strikeLightning is the damaging strike, not the effect-only call.
			event.getPlayer().getWorld().strikeLightning(event.getPlayer().getTargetBlock(null, 100).getLocation());
		}
	}
}
