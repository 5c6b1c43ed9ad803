// Stand-in for Minecraft 1.7.10 / Forge, which can't be had here.
package net.minecraft.block;

public class BlockAir extends Block
{
	public BlockAir()
	{
		super(null, false);
	}
}
