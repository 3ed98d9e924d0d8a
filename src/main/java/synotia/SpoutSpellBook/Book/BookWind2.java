/*
 * Defines the second-tier wind spell book, crafted from four feathers around the first-tier wind
 * book; right-clicking an entity with the tier-two and wind permissions pulls that entity toward
 * the player.
 */
package synotia.SpoutSpellBook.Book;

import org.bukkit.event.player.PlayerInteractEntityEvent;
import org.bukkit.plugin.Plugin;
import org.bukkit.util.Vector;
import org.getspout.spoutapi.SpoutManager;
import org.getspout.spoutapi.inventory.SpoutShapedRecipe;
import org.getspout.spoutapi.material.MaterialData;

import synotia.SpoutSpellBook.SpellBook;

public class BookWind2 extends BookItem
{
	public BookWind2(Plugin plugin, String name, String texture)
	{
		super(plugin, name, texture);
	}
	
	protected void addRecipe()
	{
    	SpoutShapedRecipe shapedRecipe = new SpoutShapedRecipe(SpoutManager.getMaterialManager().getCustomItemStack(this, 1));
  	    shapedRecipe.shape(" F ", "FBF", " F ");
  	    shapedRecipe.setIngredient('F', MaterialData.feather);
  	    shapedRecipe.setIngredient('B', SpellBook.BookWind1);
  	    SpoutManager.getMaterialManager().registerSpoutRecipe(shapedRecipe);
	}
	
	public void onPlayerInteractEntity(PlayerInteractEntityEvent event)
	{
		if(event.getPlayer().hasPermission("spellBook.use.2") && event.getPlayer().hasPermission("spellBook.use.wind"))
		{
	        // Uses the same direction as the first tier but scales it by -2, so it points back at
	        // the player: an entity at (3,0,4) from a player at the origin gets (-1.2,0,-1.6).
	        Vector velocity = event.getRightClicked().getLocation()
	                .toVector().subtract(event.getPlayer().getLocation().toVector()).normalize()
	                .multiply(-2);
			event.getRightClicked().setVelocity(velocity);
		}
	}
}
