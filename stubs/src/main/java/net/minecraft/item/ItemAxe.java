// Stand-in for Minecraft 1.7.10 / Forge, which can't be had here.
package net.minecraft.item;

public class ItemAxe extends Item
{
	public ItemAxe(Item.ToolMaterial material)
	{
	}
}
