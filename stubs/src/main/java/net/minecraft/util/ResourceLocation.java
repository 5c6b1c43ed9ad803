// Stand-in for Minecraft 1.7.10 / Forge, which can't be had here.
package net.minecraft.util;

/**
 * "domain:path", a file at assets/domain/path on the classpath.
 */
public class ResourceLocation
{
	public final String domain;
	public final String path;

	public ResourceLocation(String location)
	{
		int colon = location.indexOf(':');
		this.domain = colon < 0 ? "minecraft" : location.substring(0, colon);
		this.path = location.substring(colon + 1);
	}
}
