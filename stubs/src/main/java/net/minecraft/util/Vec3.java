// Stand-in for Minecraft 1.7.10 / Forge, which can't be had here.
package net.minecraft.util;

public class Vec3
{
	public double field_72450_a;
	public double field_72448_b;
	public double field_72449_c;

	public static Vec3 func_72443_a(double x, double y, double z)
	{
		// The stub fills its fields after a no-argument constructor, which Minecraft's Vec3 does
		// not offer.
		Vec3 vec = new Vec3();
		vec.field_72450_a = x;
		vec.field_72448_b = y;
		vec.field_72449_c = z;
		return vec;
	}

	public double func_72430_b(Vec3 other)
	{
		return field_72450_a * other.field_72450_a + field_72448_b * other.field_72448_b + field_72449_c * other.field_72449_c;
	}

	public double func_72433_c()
	{
		return Math.sqrt(func_72430_b(this));
	}

	public Vec3 func_72432_b()
	{
		double length = func_72433_c();
		return length < 1.0E-4D ? func_72443_a(0, 0, 0) : func_72443_a(field_72450_a / length, field_72448_b / length, field_72449_c / length);
	}
}
