// Stand-in for Minecraft 1.7.10 / Forge, which can't be had here.
package net.minecraft.init;

import net.minecraft.item.Item;
import net.minecraft.item.ItemSword;

/**
 * Builds each item directly here, where Minecraft looks them up in the item registry; the names
 * set are registry names, not Minecraft's unlocalized names.
 */
public class Items
{
	public static final Item field_151055_y = new Item().func_77655_b("stick");
	public static final Item field_151079_bi = new Item().func_77655_b("ender_pearl");
	public static final Item field_151144_bL = new Item().func_77655_b("skull");
	public static final Item field_151103_aS = new Item().func_77655_b("bone");
	public static final Item field_151074_bl = new Item().func_77655_b("gold_nugget");
	public static final Item field_151153_ao = new Item().func_77655_b("golden_apple");
	public static final Item field_151078_bh = new Item().func_77655_b("rotten_flesh");
	public static final Item field_151041_m = new ItemSword().func_77655_b("wooden_sword");
	public static final Item field_151052_q = new ItemSword().func_77655_b("stone_sword");
	public static final Item field_151040_l = new ItemSword().func_77655_b("iron_sword");
	/**
	 * A plain item here; Minecraft's iron axe is an ItemAxe.
	 */
	public static final Item field_151036_c = new Item().func_77655_b("iron_axe");
	public static final Item field_151027_R = new Item().func_77655_b("leather_chestplate");
	public static final Item field_151023_V = new Item().func_77655_b("chainmail_chestplate");
	public static final Item field_151030_Z = new Item().func_77655_b("iron_chestplate");
	public static final Item field_151026_S = new Item().func_77655_b("leather_leggings");
	public static final Item field_151022_W = new Item().func_77655_b("chainmail_leggings");
	public static final Item field_151165_aa = new Item().func_77655_b("iron_leggings");
	public static final Item field_151021_T = new Item().func_77655_b("leather_boots");
	public static final Item field_151029_X = new Item().func_77655_b("chainmail_boots");
	public static final Item field_151167_ab = new Item().func_77655_b("iron_boots");
}
