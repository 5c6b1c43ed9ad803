// Stand-in for Minecraft 1.7.10 / Forge, which can't be had here.
package net.minecraft.init;

import net.minecraft.block.Block;
import net.minecraft.block.BlockAir;

/**
 * Builds each block directly here, where Minecraft looks each one up by name in the block
 * registry; only these blocks exist.
 */
public class Blocks
{
	/** What the world holds where nothing was set. */
	public static final Block air = new BlockAir();
	public static final Block field_150328_O = new Block("red_flower", false);
	public static final Block field_150341_Y = new Block("mossy_cobblestone", true);
	public static final Block field_150344_f = new Block("planks", true);
	public static final Block field_150363_s = new Block("log2", true);
	public static final Block field_150364_r = new Block("log", true);
	public static final Block field_150376_bx = new Block("wooden_slab", false);
	public static final Block field_150395_bd = new Block("vine", false);
	public static final Block field_150410_aZ = new Block("glass_pane", false);
	public static final Block field_150417_aV = new Block("stonebrick", true);
	public static final Block field_150422_aJ = new Block("fence", false);
	public static final Block field_150426_aN = new Block("glowstone", false);
	public static final Block field_150444_as = new Block("wall_sign", false);
	public static final Block field_150466_ao = new Block("wooden_door", false);
	public static final Block field_150478_aa = new Block("torch", false);
	public static final Block field_150480_ab = new Block("fire", false);
}
