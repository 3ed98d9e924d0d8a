// Stand-in for the Bukkit API: an event knows its type; listeners register at a priority.
package org.bukkit.event;

public abstract class Event
{
	public enum Type { PLAYER_ITEM_HELD, PLAYER_INTERACT, PLAYER_INTERACT_ENTITY }

	public enum Priority { Normal }

	private final Type type;

	protected Event(Type type)
	{
		this.type = type;
	}

	public Type getType()
	{
		return type;
	}
}
