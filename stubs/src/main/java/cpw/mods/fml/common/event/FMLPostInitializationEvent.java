// Stand-in for Minecraft 1.7.10 / Forge, which can't be had here.
package cpw.mods.fml.common.event;

public class FMLPostInitializationEvent
{
}
