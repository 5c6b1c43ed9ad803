// Stand-in for Minecraft 1.7.10 / Forge, which can't be had here.
package net.minecraft.entity.ai;

import net.minecraft.entity.EntityLiving;

/**
 * Never starts here.
 */
public class EntityAILookIdle extends EntityAIBase
{
	public EntityAILookIdle(EntityLiving entity)
	{
	}
}
