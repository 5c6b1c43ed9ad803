// Stand-in for Minecraft 1.7.10 / Forge, which can't be had here.
package net.minecraft.entity.ai.attributes;

/**
 * One attribute of a living entity.
 */
public class AttributeInstance
{
	public double baseValue;

	public void func_111128_a(double value)
	{
		baseValue = value;
	}
}
