package meldarix.client;

import cpw.mods.fml.client.registry.RenderingRegistry;

import meldarix.CommonProxy;
import meldarix.Meldarix;
import meldarix.MeldarixLightShot;
import meldarix.MeldarixPoppyShot;
import meldarix.MeldarixRenderMeldarixZombie;
import meldarix.MeldarixZombie;
import net.minecraft.client.renderer.entity.RenderSnowball;

/**
 * Client side proxy, named by @SidedProxy. It adds the renderers, which only a client has.
 */
public class ClientProxy extends CommonProxy
{
	/**
	 * Draws each shot entity as a flat sprite using its item's icon, and the zombie soldier.
	 */
	@Override
	public void registerRenderers()
	{
		super.registerRenderers();
		RenderingRegistry.registerEntityRenderingHandler(MeldarixPoppyShot.class, new RenderSnowball(Meldarix.meldarixPoppy));
		RenderingRegistry.registerEntityRenderingHandler(MeldarixLightShot.class, new RenderSnowball(Meldarix.meldarixFlare));
		RenderingRegistry.registerEntityRenderingHandler(MeldarixZombie.class, new MeldarixRenderMeldarixZombie());
	}
}
