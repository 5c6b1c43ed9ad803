// Stand-in for Minecraft 1.7.10 / Forge, which can't be had here.
package net.minecraft.entity.player;

public class PlayerCapabilities
{
	public boolean field_75098_d;
}
