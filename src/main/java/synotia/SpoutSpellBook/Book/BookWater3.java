/*
 * Defines the third-tier water spell book, crafted by ringing the second-tier water book with
 * eight water buckets; using it with the tier-three and water permissions refills the player's
 * air.
 */
package synotia.SpoutSpellBook.Book;

import org.bukkit.event.player.PlayerInteractEvent;
import org.bukkit.plugin.Plugin;
import org.getspout.spoutapi.SpoutManager;
import org.getspout.spoutapi.inventory.SpoutShapedRecipe;
import org.getspout.spoutapi.material.MaterialData;

import synotia.SpoutSpellBook.SpellBook;

public class BookWater3 extends BookItem
{
	public BookWater3(Plugin plugin, String name, String texture)
	{
		super(plugin, name, texture);
	}
	
	protected void addRecipe()
	{
    	SpoutShapedRecipe shapedRecipe = new SpoutShapedRecipe(SpoutManager.getMaterialManager().getCustomItemStack(this, 1));
  	    shapedRecipe.shape("WWW", "WBW", "WWW");
  	    shapedRecipe.setIngredient('W', MaterialData.waterBucket);
  	    shapedRecipe.setIngredient('B', SpellBook.BookWater2);
  	    SpoutManager.getMaterialManager().registerSpoutRecipe(shapedRecipe);
	}
	
	public void onPlayerInteract(PlayerInteractEvent event)
	{
		if(event.getPlayer().hasPermission("spellBook.use.3") &&  event.getPlayer().hasPermission("spellBook.use.water"))
		{
			// Sets air to twice the maximum rather than just refilling it: with a maximum of 300
			// ticks the player gets 600.
			event.getPlayer().setRemainingAir(event.getPlayer().getMaximumAir()*2);
		}
	}
}
