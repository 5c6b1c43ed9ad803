// Stand-in for Minecraft 1.7.10 / Forge, which can't be had here.
package net.minecraft.pathfinding;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLiving;
import net.minecraft.util.Vec3;

/**
 * Moves the entity in a straight line to its destination, 0.25 x speed blocks a tick.
 */
public class PathNavigate
{
	private final EntityLiving entity;
	/** Where the path ends, or null when there is no path. */
	private Vec3 destination;
	private double speed;

	public PathNavigate(EntityLiving entity)
	{
		this.entity = entity;
	}

	public boolean func_75492_a(double x, double y, double z, double speed)
	{
		this.destination = Vec3.func_72443_a(x, y, z);
		this.speed = speed;
		return true;
	}

	public boolean func_75497_a(Entity target, double speed)
	{
		return func_75492_a(target.field_70165_t, target.field_70163_u, target.field_70161_v, speed);
	}

	public boolean func_75500_f()
	{
		return destination == null;
	}

	public void func_75498_b(boolean breakDoors)
	{
	}

	public void update()
	{
		if (destination == null)
		{
			return;
		}
		Vec3 way = Vec3.func_72443_a(destination.field_72450_a - entity.field_70165_t, destination.field_72448_b - entity.field_70163_u, destination.field_72449_c - entity.field_70161_v);
		double step = 0.25D * speed;
		if (way.func_72433_c() <= step)
		{
			entity.func_70107_b(destination.field_72450_a, destination.field_72448_b, destination.field_72449_c);
			destination = null;
		}
		else
		{
			Vec3 direction = way.func_72432_b();
			entity.func_70107_b(entity.field_70165_t + direction.field_72450_a * step, entity.field_70163_u + direction.field_72448_b * step, entity.field_70161_v + direction.field_72449_c * step);
		}
	}
}
