// Stand-in for Minecraft 1.7.10 / Forge, which can't be had here.
package net.minecraft.item;

import java.util.HashMap;
import java.util.Map;
import java.util.Random;

import net.minecraft.block.Block;
import net.minecraft.enchantment.Enchantment;
import net.minecraft.nbt.NBTTagCompound;

public class ItemStack
{
	public int field_77994_a;
	public NBTTagCompound field_77990_d;
	private final Item item;
	/** Metadata, or the damage taken by an item with a max damage. */
	public int damage;
	/** Enchantment levels. */
	public final Map<Enchantment, Integer> enchantments = new HashMap<Enchantment, Integer>();

	public ItemStack(Item item)
	{
		this(item, 1, 0);
	}

	public ItemStack(Block block)
	{
		this(block.item);
	}

	public ItemStack(Item item, int size, int damage)
	{
		this.item = item;
		this.field_77994_a = size;
		this.damage = damage;
	}

	public Item func_77973_b()
	{
		return item;
	}

	public void func_77964_b(int damage)
	{
		this.damage = damage;
	}

	/**
	 * Ignores rand here, so Unbreaking never skips damage as in Minecraft.
	 */
	public boolean func_96631_a(int amount, Random rand)
	{
		if (item.maxDamage <= 0)
		{
			return false;
		}
		damage += amount;
		return damage > item.maxDamage;
	}

	public NBTTagCompound func_77978_p()
	{
		return field_77990_d;
	}

	public void func_77982_d(NBTTagCompound tag)
	{
		field_77990_d = tag;
	}

	/**
	 * Kept apart from the tag here; Minecraft writes enchantments into it.
	 */
	public void func_77966_a(Enchantment enchantment, int level)
	{
		enchantments.put(enchantment, level);
	}
}
