// Stand-in for Minecraft 1.7.10 / Forge, which can't be had here.
package net.minecraft.world.biome;

public class BiomeGenBase
{
	public String field_76791_y;

	public BiomeGenBase(String name)
	{
		this.field_76791_y = name;
	}
}
