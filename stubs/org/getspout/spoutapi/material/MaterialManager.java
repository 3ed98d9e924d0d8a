// Stand-in for the Spout API: the custom item registry, each item's stack told apart by an id
// from 1000 on, and the crafting table matching a grid against the registered recipes.
package org.getspout.spoutapi.material;

import java.util.ArrayList;
import java.util.List;

import org.bukkit.inventory.ItemStack;
import org.getspout.spoutapi.inventory.SpoutShapedRecipe;
import org.getspout.spoutapi.material.item.GenericCustomItem;

public class MaterialManager
{
	/** host: the custom items, in the order they were built. */
	public final List<GenericCustomItem> items = new ArrayList<GenericCustomItem>();
	private final List<SpoutShapedRecipe> recipes = new ArrayList<SpoutShapedRecipe>();

	/** host */
	public void register(GenericCustomItem item)
	{
		items.add(item);
	}

	public ItemStack getCustomItemStack(GenericCustomItem item, int amount)
	{
		return new ItemStack(1000 + items.indexOf(item));
	}

	public boolean isCustomItem(ItemStack stack)
	{
		return getCustomItem(stack) != null;
	}

	public GenericCustomItem getCustomItem(ItemStack stack)
	{
		int index = stack.getTypeId() - 1000;
		return index >= 0 && index < items.size() ? items.get(index) : null;
	}

	public void registerSpoutRecipe(SpoutShapedRecipe recipe)
	{
		recipes.add(recipe);
	}

	/** host: what a 3 by 3 grid (empty cells null) crafts, or null when it matches no recipe. */
	public ItemStack craft(Material[][] grid)
	{
		for(SpoutShapedRecipe recipe : recipes)
			if(recipe.matches(grid))return recipe.getResult();
		return null;
	}
}
