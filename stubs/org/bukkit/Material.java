// Stand-in for the Bukkit API: the block and item types this project names, with their game ids.
package org.bukkit;

public enum Material
{
	AIR(0), STONE(1), DIRT(3), SAPLING(6), BEDROCK(7), STATIONARY_WATER(9), STATIONARY_LAVA(11),
	POWERED_RAIL(27), DETECTOR_RAIL(28), LONG_GRASS(31), DEAD_BUSH(32), YELLOW_FLOWER(37), RED_ROSE(38),
	BROWN_MUSHROOM(39), RED_MUSHROOM(40), TORCH(50), FIRE(51), REDSTONE_WIRE(55), WOODEN_DOOR(64),
	LADDER(65), RAILS(66), LEVER(69), STONE_PLATE(70), IRON_DOOR_BLOCK(71), WOOD_PLATE(72),
	REDSTONE_TORCH_OFF(75), REDSTONE_TORCH_ON(76), STONE_BUTTON(77), SNOW_BLOCK(80), SUGAR_CANE_BLOCK(83),
	PORTAL(90), CAKE_BLOCK(92), DIODE_BLOCK_OFF(93), DIODE_BLOCK_ON(94), TRAP_DOOR(96), VINE(106),
	WOOD_DOOR(324), IRON_DOOR(330);

	private final int id;

	Material(int id)
	{
		this.id = id;
	}

	public int getId()
	{
		return id;
	}
}
