// Stand-in for Minecraft 1.7.10 / Forge, which can't be had here.
package net.minecraft.world.biome;

/**
 * One biome for the whole world.
 */
public class WorldChunkManager
{
	private final BiomeGenBase biome;

	public WorldChunkManager(BiomeGenBase biome)
	{
		this.biome = biome;
	}

	public BiomeGenBase func_76935_a(int x, int z)
	{
		return biome;
	}
}
