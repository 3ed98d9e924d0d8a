// Stand-in for the Bukkit API: keeps the listeners registered for each event type and hands each
// event to those of its type.
package org.bukkit.plugin;

import java.util.ArrayList;
import java.util.EnumMap;
import java.util.List;
import java.util.Map;

import org.bukkit.event.Event;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerInteractEntityEvent;
import org.bukkit.event.player.PlayerInteractEvent;
import org.bukkit.event.player.PlayerListener;

public class PluginManager
{
	/** host */
	public final Map<Event.Type, List<Listener>> listeners = new EnumMap<Event.Type, List<Listener>>(Event.Type.class);

	public void registerEvent(Event.Type type, Listener listener, Event.Priority priority, Plugin plugin)
	{
		listeners.computeIfAbsent(type, t -> new ArrayList<Listener>()).add(listener);
	}

	/** host */
	public void callEvent(Event event)
	{
		for(Listener listener : listeners.getOrDefault(event.getType(), List.of()))
		{
			if(event instanceof PlayerInteractEvent)
				((PlayerListener)listener).onPlayerInteract((PlayerInteractEvent)event);
			else if(event instanceof PlayerInteractEntityEvent)
				((PlayerListener)listener).onPlayerInteractEntity((PlayerInteractEntityEvent)event);
		}
	}
}
