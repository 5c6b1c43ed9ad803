// Stand-in for Minecraft 1.7.10 / Forge, which can't be had here.
package net.minecraft.entity;

import net.minecraft.entity.ai.EntityAITasks;
import net.minecraft.pathfinding.PathNavigate;
import net.minecraft.world.World;

public abstract class EntityLiving extends EntityLivingBase
{
	public EntityAITasks field_70714_bg = new EntityAITasks();
	public EntityAITasks field_70715_bh = new EntityAITasks();
	private final PathNavigate navigator = new PathNavigate(this);
	public String customName;

	public EntityLiving(World world)
	{
		super(world);
	}

	public PathNavigate func_70661_as()
	{
		return navigator;
	}

	/** Turns to face the entity. */
	public void func_70625_a(Entity entity, float maxYaw, float maxPitch)
	{
		double dx = entity.field_70165_t - field_70165_t, dz = entity.field_70161_v - field_70161_v;
		double dy = entity.field_70163_u + entity.func_70047_e() - (field_70163_u + func_70047_e());
		field_70177_z = (float) Math.toDegrees(Math.atan2(dz, dx)) - 90.0F;
		field_70125_A = (float) -Math.toDegrees(Math.atan2(dy, Math.sqrt(dx * dx + dz * dz)));
	}

	/** The stand-in has no mob sounds. */
	public void func_70642_aH()
	{
	}

	public void func_94058_c(String name)
	{
		customName = name;
	}

	/** Runs the target tasks and tasks, then moves along the path. */
	public void func_70071_h_()
	{
		super.func_70071_h_();
		field_70715_bh.update();
		field_70714_bg.update();
		navigator.update();
	}
}
