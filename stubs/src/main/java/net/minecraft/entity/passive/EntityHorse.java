// Stand-in for Minecraft 1.7.10 / Forge, which can't be had here.
package net.minecraft.entity.passive;

import net.minecraft.world.World;

public class EntityHorse extends EntityAnimal
{
	public EntityHorse(World world)
	{
		super(world);
	}
}
