// Stand-in for the Bukkit API: a thing in a world with a place and a velocity.
package org.bukkit.entity;

import org.bukkit.Location;
import org.bukkit.util.Vector;

public class Entity
{
	private final Location location;
	private Vector velocity = new Vector(0, 0, 0);

	public Entity(Location location)
	{
		this.location = location;
	}

	public Location getLocation()
	{
		return location;
	}

	/** host */
	public Vector getVelocity()
	{
		return velocity;
	}

	public void setVelocity(Vector velocity)
	{
		this.velocity = velocity;
	}
}
