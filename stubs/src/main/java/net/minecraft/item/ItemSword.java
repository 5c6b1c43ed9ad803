// Stand-in for Minecraft 1.7.10 / Forge, which can't be had here.
package net.minecraft.item;

public class ItemSword extends Item
{
}
