// Stand-in for the Spout API: the game's own materials this project's recipes use.
package org.getspout.spoutapi.material;

public class MaterialData
{
	public static final Material dirt = () -> "Dirt";
	public static final Material book = () -> "Book";
	public static final Material lavaBucket = () -> "Lava Bucket";
	public static final Material waterBucket = () -> "Water Bucket";
	public static final Material feather = () -> "Feather";
}
