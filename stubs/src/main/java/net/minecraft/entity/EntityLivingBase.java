// Stand-in for Minecraft 1.7.10 / Forge, which can't be had here.
package net.minecraft.entity;

import java.util.HashMap;
import java.util.Map;
import java.util.Random;

import net.minecraft.entity.ai.attributes.AttributeInstance;
import net.minecraft.item.ItemStack;
import net.minecraft.world.World;

public abstract class EntityLivingBase extends Entity
{
	public float health = 20.0F;
	private final ItemStack[] equipment = new ItemStack[5];
	private final Map<String, AttributeInstance> attributes = new HashMap<String, AttributeInstance>();
	public EntityLivingBase attackTarget;
	public boolean field_82175_bq;
	private int swingTicks;

	public EntityLivingBase(World world)
	{
		super(world, 0.6F, 1.8F);
	}

	public boolean func_70089_S()
	{
		return super.func_70089_S() && health > 0;
	}

	public float func_110143_aJ()
	{
		return health;
	}

	/**
	 * Fixed at 20 here, where Minecraft reads the max health attribute.
	 */
	public float func_110138_aP()
	{
		return 20.0F;
	}

	/**
	 * Heals even at zero health here; Minecraft heals only above zero.
	 */
	public void func_70691_i(float amount)
	{
		health = Math.min(health + amount, func_110138_aP());
	}

	public ItemStack func_71124_b(int slot)
	{
		return equipment[slot];
	}

	public void func_70062_b(int slot, ItemStack stack)
	{
		equipment[slot] = stack;
	}

	public ItemStack func_70694_bm()
	{
		return func_71124_b(0);
	}

	/**
	 * Makes an unknown attribute on request here; Minecraft gives null.
	 */
	public AttributeInstance func_110148_a(String attribute)
	{
		if (!attributes.containsKey(attribute))
		{
			attributes.put(attribute, new AttributeInstance());
		}
		return attributes.get(attribute);
	}

	public Random func_70681_au()
	{
		return field_70146_Z;
	}

	public void func_70634_a(double x, double y, double z)
	{
		func_70107_b(x, y, z);
	}

	/** Swings the arm for 6 ticks, unless the held item cancels it. */
	public void func_71038_i()
	{
		ItemStack stack = func_70694_bm();
		if (stack == null || !stack.func_77973_b().onEntitySwing(this, stack))
		{
			field_82175_bq = true;
			swingTicks = 6;
		}
	}

	public void func_70071_h_()
	{
		super.func_70071_h_();
		if (field_82175_bq && --swingTicks <= 0)
		{
			field_82175_bq = false;
		}
	}
}
