// Stand-in for the Spout API: a custom item; it registers itself with the material manager.
package org.getspout.spoutapi.material.item;

import org.bukkit.plugin.Plugin;
import org.getspout.spoutapi.SpoutManager;
import org.getspout.spoutapi.material.Material;

public class GenericCustomItem implements Material
{
	private final String name;

	public GenericCustomItem(Plugin plugin, String name, String texture)
	{
		this.name = name;
		SpoutManager.getMaterialManager().register(this);
	}

	public String getName()
	{
		return name;
	}
}
