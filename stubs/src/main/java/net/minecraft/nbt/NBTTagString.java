// Stand-in for Minecraft 1.7.10 / Forge, which can't be had here.
package net.minecraft.nbt;

public class NBTTagString extends NBTBase
{
	private final String value;

	public NBTTagString(String value)
	{
		this.value = value;
	}

	public String toString()
	{
		return value;
	}
}
