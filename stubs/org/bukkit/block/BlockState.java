// Stand-in for the Bukkit API: a copy of a block's type and data value, put back by update.
package org.bukkit.block;

import org.bukkit.Material;

public class BlockState
{
	private final Block block;
	private final Material type;
	private final byte data;

	BlockState(Block block)
	{
		this.block = block;
		this.type = block.getType();
		this.data = block.getData();
	}

	public boolean update(boolean force)
	{
		block.setType(type);
		block.setData(data);
		return true;
	}
}
