// Stand-in for Minecraft 1.7.10 / Forge, which can't be had here.
package net.minecraft.enchantment;

public class Enchantment
{
	public static final Enchantment field_77338_j = new Enchantment();
}
