// Stand-in for the Bukkit API: a stack of items, told apart by its type id.
package org.bukkit.inventory;

public class ItemStack
{
	private final int typeId;
	private final int amount;

	public ItemStack(int typeId, int amount)
	{
		this.typeId = typeId;
		this.amount = amount;
	}

	public int getTypeId() { return typeId; }
	public int getAmount() { return amount; }
}
