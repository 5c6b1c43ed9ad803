// Stand-in for Minecraft 1.7.10 / Forge, which can't be had here.
package net.minecraft.entity.ai;

import java.util.Random;

import net.minecraft.entity.EntityCreature;
import net.minecraft.util.MathHelper;
import net.minecraft.util.Vec3;

public class RandomPositionGenerator
{
	public static Vec3 func_75463_a(EntityCreature entity, int xz, int y)
	{
		return find(entity, xz, y, null);
	}

	public static Vec3 func_75461_b(EntityCreature entity, int xz, int y, Vec3 awayFrom)
	{
		return find(entity, xz, y, awayFrom);
	}

	/** A random block position within the range, on the side away from the point when one is given; up to 10 tries. */
	private static Vec3 find(EntityCreature entity, int xz, int y, Vec3 awayFrom)
	{
		Random random = entity.func_70681_au();
		for (int tries = 0; tries < 10; tries++)
		{
			int dx = random.nextInt(2 * xz + 1) - xz, dy = random.nextInt(2 * y + 1) - y, dz = random.nextInt(2 * xz + 1) - xz;
			if (awayFrom == null || dx * (entity.field_70165_t - awayFrom.field_72450_a) + dy * (entity.field_70163_u - awayFrom.field_72448_b) + dz * (entity.field_70161_v - awayFrom.field_72449_c) > 0)
			{
				return Vec3.func_72443_a(MathHelper.func_76128_c(entity.field_70165_t) + dx, MathHelper.func_76128_c(entity.field_70163_u) + dy, MathHelper.func_76128_c(entity.field_70161_v) + dz);
			}
		}
		return null;
	}
}
