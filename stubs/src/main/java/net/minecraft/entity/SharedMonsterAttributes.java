// Stand-in for Minecraft 1.7.10 / Forge, which can't be had here.
package net.minecraft.entity;

public class SharedMonsterAttributes
{
	public static final String field_111264_e = "generic.attackDamage";
}
