// Stand-in for Minecraft 1.7.10 / Forge, which can't be had here.
package net.minecraft.entity.projectile;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.util.MathHelper;
import net.minecraft.util.MovingObjectPosition;
import net.minecraft.util.Vec3;
import net.minecraft.world.World;

/**
 * Flies at 1.5 blocks a tick from the thrower's eyes along its look, and falls 0.03 a tick.
 */
public abstract class EntityThrowable extends Entity
{
	private EntityLivingBase thrower;
	private double motionX, motionY, motionZ;

	public EntityThrowable(World world)
	{
		super(world, 0.25F, 0.25F);
	}

	public EntityThrowable(World world, EntityLivingBase thrower)
	{
		this(world);
		this.thrower = thrower;
		func_70012_b(thrower.field_70165_t, thrower.field_70163_u + thrower.func_70047_e(), thrower.field_70161_v, thrower.field_70177_z, thrower.field_70125_A);
		Vec3 look = thrower.func_70040_Z();
		motionX = look.field_72450_a * 1.5D;
		motionY = look.field_72448_b * 1.5D;
		motionZ = look.field_72449_c * 1.5D;
	}

	public EntityThrowable(World world, double x, double y, double z)
	{
		this(world);
		func_70107_b(x, y, z);
	}

	public EntityLivingBase func_85052_h()
	{
		return thrower;
	}

	protected abstract void func_70184_a(MovingObjectPosition hit);

	/** Moves in small steps, and hits the first block that is not air that it enters. */
	public void func_70071_h_()
	{
		super.func_70071_h_();
		int steps = 15;
		for (int step = 0; step < steps && !isDead; step++)
		{
			func_70107_b(field_70165_t + motionX / steps, field_70163_u + motionY / steps, field_70161_v + motionZ / steps);
			int x = MathHelper.func_76128_c(field_70165_t), y = MathHelper.func_76128_c(field_70163_u), z = MathHelper.func_76128_c(field_70161_v);
			if (!field_70170_p.func_147437_c(x, y, z))
			{
				func_70184_a(new MovingObjectPosition(x, y, z));
			}
		}
		motionY -= 0.03D;
		if (field_70163_u < 0)
		{
			func_70106_y();
		}
	}
}
