// Stand-in for Minecraft 1.7.10 / Forge, which can't be had here.
package net.minecraft.entity.ai;

import net.minecraft.entity.EntityCreature;

/**
 * Never starts here.
 */
public class EntityAIHurtByTarget extends EntityAIBase
{
	public EntityAIHurtByTarget(EntityCreature entity, boolean callHelp)
	{
	}
}
