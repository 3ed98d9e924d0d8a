/*
 * Makes the first water book, crafted from a water bucket over a plain book. A right-click with
 * the tier-1 and water permissions restores some of the player's health.
 */
package synotia.SpoutSpellBook.Book;

import org.bukkit.event.player.PlayerInteractEvent;
import org.bukkit.plugin.Plugin;
import org.getspout.spoutapi.SpoutManager;
import org.getspout.spoutapi.inventory.SpoutShapedRecipe;
import org.getspout.spoutapi.material.MaterialData;

public class BookWater1 extends BookItem
{
	public BookWater1(Plugin plugin, String name, String texture)
	{
		super(plugin, name, texture);
	}

	@Override
	protected void addRecipe()
	{
		SpoutShapedRecipe recipe = new SpoutShapedRecipe(SpoutManager.getMaterialManager().getCustomItemStack(this, 1));

		recipe.shape("W","B");

	    recipe.setIngredient('W', MaterialData.waterBucket);
	    recipe.setIngredient('B', MaterialData.book);

	    SpoutManager.getMaterialManager().registerSpoutRecipe(recipe);
	}

	 @Override
  public void onPlayerInteract(PlayerInteractEvent event) {
      if (event.getPlayer().hasPermission("spellBook.use.1") && event.getPlayer().hasPermission("spellBook.use.water"))
      {
      	// Adds 4 health points, then caps the result at 20. At 18 health the sum of 22 is clipped
      	// to 20, while at 10 health the player gets 14.
      	int heal = event.getPlayer().getHealth() + 4;
      	heal = (heal>20)?20:heal;
      	event.getPlayer().setHealth(heal);
      }
   }
}
