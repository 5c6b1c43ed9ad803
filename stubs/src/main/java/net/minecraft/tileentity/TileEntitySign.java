// Stand-in for Minecraft 1.7.10 / Forge, which can't be had here.
package net.minecraft.tileentity;

public class TileEntitySign extends TileEntity
{
	public String[] field_145915_a = {"", "", "", ""};
}
