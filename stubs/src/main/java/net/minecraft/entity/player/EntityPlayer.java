// Stand-in for Minecraft 1.7.10 / Forge, which can't be had here.
package net.minecraft.entity.player;

import net.minecraft.entity.EntityLivingBase;
import net.minecraft.item.ItemStack;
import net.minecraft.world.World;

public class EntityPlayer extends EntityLivingBase
{
	public InventoryPlayer field_71071_by = new InventoryPlayer();
	public PlayerCapabilities field_71075_bZ = new PlayerCapabilities();
	private final String name;

	/**
	 * Takes a plain name here, where Minecraft takes a game profile.
	 */
	public EntityPlayer(World world, String name)
	{
		super(world);
		this.name = name;
	}

	public String getDisplayName()
	{
		return name;
	}

	public ItemStack func_71045_bC()
	{
		return field_71071_by.getCurrentItem();
	}

	/** Slot 0 is the selected inventory slot. */
	public ItemStack func_71124_b(int slot)
	{
		return slot == 0 ? func_71045_bC() : super.func_71124_b(slot);
	}

	public float func_70047_e()
	{
		return 1.62F;
	}
}
