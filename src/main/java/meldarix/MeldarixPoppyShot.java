/*
 * A projectile that explodes where it hits and then disappears.
 */
package meldarix;

import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.projectile.EntityThrowable;
import net.minecraft.util.MovingObjectPosition;
import net.minecraft.world.World;

public class MeldarixPoppyShot extends EntityThrowable 
{
	/**
	 * The explosion strength passed to the world's explosion call.
	 */
	private float explosionRadius = 2.8f;
	
	public MeldarixPoppyShot(World world) 
	{
		super(world);
	}
	
	public MeldarixPoppyShot(World world, EntityLivingBase thrower)
	{
		super(world, thrower);
	}
	
	public MeldarixPoppyShot(World world, double x, double y, double z)
	{
		super(world, x, y, z);
	}

	@Override
	protected void func_70184_a(MovingObjectPosition position)
	{
		// The explosion is made only on the server, while the shot is removed on both sides.
		if(!this.field_70170_p.field_72995_K)
		{
			this.field_70170_p.func_72876_a(this, this.field_70165_t, this.field_70163_u, this.field_70161_v,
					explosionRadius, true);
		}
		this.func_70106_y();
	}
}
