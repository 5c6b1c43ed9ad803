// Stand-in for Minecraft 1.7.10 / Forge, which can't be had here.
package net.minecraft.block;

import net.minecraft.item.Item;

public class Block
{
	private final String name;
	private final boolean normalCube;
	/** The item that stands for this block in an ItemStack. */
	public final Item item = new Item();
	protected int field_149784_t;
	protected int field_149786_r;
	protected boolean field_149783_u;

	public Block(String name, boolean normalCube)
	{
		this.name = name;
		this.normalCube = normalCube;
	}

	public boolean func_149637_q()
	{
		return normalCube;
	}

	public String func_149739_a()
	{
		return "tile." + name;
	}
}
