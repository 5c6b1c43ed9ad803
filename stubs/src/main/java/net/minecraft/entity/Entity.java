// Stand-in for Minecraft 1.7.10 / Forge, which can't be had here.
package net.minecraft.entity;

import java.util.Random;

import net.minecraft.entity.monster.EntityMob;
import net.minecraft.entity.passive.EntityAnimal;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.AxisAlignedBB;
import net.minecraft.util.Vec3;
import net.minecraft.world.World;

/**
 * Keeps position, angles, a box and a dead flag; the tick and NBT methods do nothing here, where
 * Minecraft's tick runs the base entity update and the NBT ones are abstract.
 */
public abstract class Entity
{
	public double field_70165_t;
	public double field_70163_u;
	public double field_70161_v;
	public float field_70177_z;
	public float field_70125_A;
	public World field_70170_p;
	/** The dimension the entity is in. */
	public int field_71093_bK;
	public AxisAlignedBB field_70121_D;
	public Random field_70146_Z = new Random();
	protected boolean isDead;
	private boolean sprinting;
	private final float width;
	private final float height;

	public Entity(World world, float width, float height)
	{
		this.field_70170_p = world;
		this.width = width;
		this.height = height;
		func_70107_b(0, 0, 0);
	}

	public void func_70107_b(double x, double y, double z)
	{
		field_70165_t = x;
		field_70163_u = y;
		field_70161_v = z;
		field_70121_D = AxisAlignedBB.func_72330_a(x - width / 2, y, z - width / 2, x + width / 2, y + height, z + width / 2);
	}

	public void func_70012_b(double x, double y, double z, float yaw, float pitch)
	{
		func_70107_b(x, y, z);
		field_70177_z = yaw;
		field_70125_A = pitch;
	}

	public void func_70080_a(double x, double y, double z, float yaw, float pitch)
	{
		func_70012_b(x, y, z, yaw, pitch);
	}

	public Vec3 func_70040_Z()
	{
		double yaw = Math.toRadians(field_70177_z), pitch = Math.toRadians(field_70125_A);
		return Vec3.func_72443_a(-Math.sin(yaw) * Math.cos(pitch), -Math.sin(pitch), Math.cos(yaw) * Math.cos(pitch));
	}

	/**
	 * Every entity gets 0.85 of its height here; Minecraft's base Entity gives 0.
	 */
	public float func_70047_e()
	{
		return height * 0.85F;
	}

	public double func_70068_e(Entity other)
	{
		double dx = other.field_70165_t - field_70165_t, dy = other.field_70163_u - field_70163_u, dz = other.field_70161_v - field_70161_v;
		return dx * dx + dy * dy + dz * dz;
	}

	public boolean func_70089_S()
	{
		return !isDead;
	}

	public void func_70106_y()
	{
		isDead = true;
	}

	public boolean func_70051_ag()
	{
		return sprinting;
	}

	public void func_70031_b(boolean sprinting)
	{
		this.sprinting = sprinting;
	}

	public void func_85030_a(String sound, float volume, float pitch)
	{
		field_70170_p.func_72956_a(this, sound, volume, pitch);
	}

	public boolean isCreatureType(EnumCreatureType type, boolean forSpawnCount)
	{
		return type == EnumCreatureType.monster ? this instanceof EntityMob : this instanceof EntityAnimal;
	}

	public void func_70071_h_()
	{
	}

	public void func_70014_b(NBTTagCompound nbt)
	{
	}

	public void func_70037_a(NBTTagCompound nbt)
	{
	}

	public void func_70074_a(EntityLivingBase killed)
	{
	}
}
