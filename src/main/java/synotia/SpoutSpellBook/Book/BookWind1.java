/*
 * Defines the first-tier wind spell book, crafted from a feather placed over a plain book;
 * right-clicking an entity with the tier-one and wind permissions flings that entity away from the
 * player.
 */
package synotia.SpoutSpellBook.Book;

import org.bukkit.event.player.PlayerInteractEntityEvent;
import org.bukkit.plugin.Plugin;
import org.bukkit.util.Vector;
import org.getspout.spoutapi.SpoutManager;
import org.getspout.spoutapi.inventory.SpoutShapedRecipe;
import org.getspout.spoutapi.material.MaterialData;

public class BookWind1 extends BookItem
{
	public BookWind1(Plugin plugin, String name, String texture)
	{
		super(plugin, name, texture);
	}
	
	protected void addRecipe()
	{
    	SpoutShapedRecipe shapedRecipe = new SpoutShapedRecipe(SpoutManager.getMaterialManager().getCustomItemStack(this, 1));
  	    shapedRecipe.shape("F", "B");
  	    shapedRecipe.setIngredient('F', MaterialData.feather);
  	    shapedRecipe.setIngredient('B', MaterialData.book);
  	    SpoutManager.getMaterialManager().registerSpoutRecipe(shapedRecipe);
	}
	
	public void onPlayerInteractEntity(PlayerInteractEntityEvent event)
	{
		if(event.getPlayer().hasPermission("spellBook.use.1") && event.getPlayer().hasPermission("spellBook.use.wind"))
		{
	        // The direction runs from the player to the entity and is normalised, then scaled to
	        // speed 2: with the player at (0,0,0) and the entity at (3,0,4), the unit vector is
	        // (0.6,0,0.8) and the velocity is (1.2,0,1.6).
	        Vector velocity = event.getRightClicked().getLocation()
	                .toVector().subtract(event.getPlayer().getLocation().toVector()).normalize()
	                .multiply(2);
			event.getRightClicked().setVelocity(velocity);
		}
	}
}
