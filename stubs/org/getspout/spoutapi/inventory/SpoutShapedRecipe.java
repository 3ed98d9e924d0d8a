// Stand-in for the Spout API: a shaped recipe, rows of letters each standing for an ingredient.
package org.getspout.spoutapi.inventory;

import java.util.HashMap;
import java.util.Map;

import org.bukkit.inventory.ItemStack;
import org.getspout.spoutapi.material.Material;

public class SpoutShapedRecipe
{
	private final ItemStack result;
	private String[] rows;
	private final Map<Character, Material> ingredients = new HashMap<Character, Material>();

	public SpoutShapedRecipe(ItemStack result)
	{
		this.result = result;
	}

	public void shape(String... rows)
	{
		this.rows = rows;
	}

	public void setIngredient(char key, Material ingredient)
	{
		ingredients.put(key, ingredient);
	}

	/** host */
	public ItemStack getResult()
	{
		return result;
	}

	/** host: whether the 3 by 3 grid holds this shape, wherever it sits, and nothing else. */
	public boolean matches(Material[][] grid)
	{
		int width = 0;
		for(String row : rows)width = Math.max(width, row.length());
		for(int top = 0; top + rows.length <= 3; top++)
			for(int left = 0; left + width <= 3; left++)
				if(matchesAt(grid, top, left))return true;
		return false;
	}

	private boolean matchesAt(Material[][] grid, int top, int left)
	{
		for(int r = 0; r < 3; r++)
			for(int c = 0; c < 3; c++)
			{
				int i = r - top, j = c - left;
				boolean inside = i >= 0 && i < rows.length && j >= 0 && j < rows[i].length();
				if(grid[r][c] != (inside ? ingredients.get(rows[i].charAt(j)) : null))return false;
			}
		return true;
	}
}
