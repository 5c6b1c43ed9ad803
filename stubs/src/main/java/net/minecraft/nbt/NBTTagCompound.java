// Stand-in for Minecraft 1.7.10 / Forge, which can't be had here.
package net.minecraft.nbt;

import java.util.HashMap;
import java.util.Map;

/**
 * Values by key; a missing key reads 0, false or "".
 */
public class NBTTagCompound extends NBTBase
{
	private final Map<String, Object> values = new HashMap<String, Object>();

	private Number number(String key)
	{
		Object value = values.get(key);
		return value instanceof Number ? (Number) value : 0;
	}

	public void func_74780_a(String key, double value)
	{
		values.put(key, value);
	}

	public double func_74769_h(String key)
	{
		return number(key).doubleValue();
	}

	public void func_74776_a(String key, float value)
	{
		values.put(key, value);
	}

	public float func_74760_g(String key)
	{
		return number(key).floatValue();
	}

	public void func_74768_a(String key, int value)
	{
		values.put(key, value);
	}

	public int func_74762_e(String key)
	{
		return number(key).intValue();
	}

	public void func_74757_a(String key, boolean value)
	{
		values.put(key, value);
	}

	public boolean func_74767_n(String key)
	{
		return Boolean.TRUE.equals(values.get(key));
	}

	/** A string tag can't hold null. */
	public void func_74778_a(String key, String value)
	{
		if (value == null)
		{
			throw new IllegalArgumentException("no string for " + key);
		}
		values.put(key, value);
	}

	/** Reads a string, or a string tag. */
	public String func_74779_i(String key)
	{
		Object value = values.get(key);
		return value == null ? "" : value.toString();
	}

	public boolean func_74764_b(String key)
	{
		return values.containsKey(key);
	}

	public void func_74782_a(String key, NBTBase tag)
	{
		values.put(key, tag);
	}
}
