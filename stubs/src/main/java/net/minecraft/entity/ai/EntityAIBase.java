// Stand-in for Minecraft 1.7.10 / Forge, which can't be had here.
package net.minecraft.entity.ai;

/**
 * A task; by default it never starts.
 */
public abstract class EntityAIBase
{
	int mutexBits;

	public boolean func_75250_a()
	{
		return false;
	}

	public boolean func_75253_b()
	{
		return func_75250_a();
	}

	public void func_75249_e()
	{
	}

	public void func_75251_c()
	{
	}

	public void func_75248_a(int bits)
	{
		mutexBits = bits;
	}
}
