// Stand-in for Minecraft 1.7.10 / Forge, which can't be had here.
package net.minecraft.entity.monster;

import net.minecraft.entity.EntityLiving;
import net.minecraft.world.World;

public class EntityGhast extends EntityLiving
{
	public EntityGhast(World world)
	{
		super(world);
	}
}
