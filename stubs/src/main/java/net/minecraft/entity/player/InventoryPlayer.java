// Stand-in for Minecraft 1.7.10 / Forge, which can't be had here.
package net.minecraft.entity.player;

import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;

public class InventoryPlayer
{
	public final ItemStack[] mainInventory = new ItemStack[36];
	public int field_70461_c;

	public ItemStack getCurrentItem()
	{
		return mainInventory[field_70461_c];
	}

	/** Takes one of that item; false when there is none. */
	public boolean func_146026_a(Item item)
	{
		for (int slot = 0; slot < mainInventory.length; slot++)
		{
			if (mainInventory[slot] != null && mainInventory[slot].func_77973_b() == item)
			{
				if (--mainInventory[slot].field_77994_a <= 0)
				{
					mainInventory[slot] = null;
				}
				return true;
			}
		}
		return false;
	}

	public void func_70299_a(int slot, ItemStack stack)
	{
		mainInventory[slot] = stack;
	}
}
