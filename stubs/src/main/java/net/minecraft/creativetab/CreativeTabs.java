// Stand-in for Minecraft 1.7.10 / Forge, which can't be had here.
package net.minecraft.creativetab;

public class CreativeTabs
{
	public static final CreativeTabs field_78026_f = new CreativeTabs();
}
