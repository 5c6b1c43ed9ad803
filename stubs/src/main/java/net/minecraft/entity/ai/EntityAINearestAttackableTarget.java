// Stand-in for Minecraft 1.7.10 / Forge, which can't be had here.
package net.minecraft.entity.ai;

import net.minecraft.command.IEntitySelector;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityCreature;
import net.minecraft.entity.EntityLivingBase;

/**
 * Makes the nearest live entity of the class within 16 blocks across and 4 up or down, that the
 * selector accepts, the owner's attack target.
 */
public class EntityAINearestAttackableTarget extends EntityAIBase
{
	private final EntityCreature owner;
	private final Class targetClass;
	private final IEntitySelector selector;
	private EntityLivingBase target;

	public EntityAINearestAttackableTarget(EntityCreature owner, Class targetClass, int chance, boolean checkSight)
	{
		this(owner, targetClass, chance, checkSight, false, null);
	}

	public EntityAINearestAttackableTarget(EntityCreature owner, Class targetClass, int chance, boolean checkSight, boolean nearbyOnly, IEntitySelector selector)
	{
		this.owner = owner;
		this.targetClass = targetClass;
		this.selector = selector;
		func_75248_a(1);
	}

	public boolean func_75250_a()
	{
		target = null;
		for (Object found : owner.field_70170_p.func_82733_a(targetClass, owner.field_70121_D.func_72314_b(16.0D, 4.0D, 16.0D), selector))
		{
			Entity entity = (Entity) found;
			if (entity != owner && entity.func_70089_S() && entity instanceof EntityLivingBase && (target == null || owner.func_70068_e(entity) < owner.func_70068_e(target)))
			{
				target = (EntityLivingBase) entity;
			}
		}
		return target != null;
	}

	public void func_75249_e()
	{
		owner.attackTarget = target;
	}
}
