// Stand-in for the Bukkit API: a stack of items, told apart by its type id (its amount is not kept).
package org.bukkit.inventory;

public class ItemStack
{
	private final int typeId;

	public ItemStack(int typeId)
	{
		this.typeId = typeId;
	}

	public int getTypeId()
	{
		return typeId;
	}
}
