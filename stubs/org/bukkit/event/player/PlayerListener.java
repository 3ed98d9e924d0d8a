// Stand-in for the Bukkit API: a listener of player events; each method does nothing by default.
package org.bukkit.event.player;

import org.bukkit.event.Listener;

public class PlayerListener implements Listener
{
	public void onPlayerInteract(PlayerInteractEvent event) {}
	public void onPlayerInteractEntity(PlayerInteractEntityEvent event) {}
}
