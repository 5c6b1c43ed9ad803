package meldarix;

import cpw.mods.fml.client.registry.RenderingRegistry;
import cpw.mods.fml.common.registry.GameRegistry;

import net.minecraft.client.renderer.entity.RenderSnowball;
import net.minecraft.item.Item;

public class CommonProxy 
{
    /**
     * Registers the poppy and flare items here rather than in preInit, and draws each shot entity
     * as a flat sprite using that item's icon.
     */
    public void registerRenderers()
    {
		//register Poppy Wand renderer
		Item item = new MeldarixPoppy();
		GameRegistry.registerItem(item, item.func_77658_a());
		RenderingRegistry.registerEntityRenderingHandler(MeldarixPoppyShot.class, new RenderSnowball(item));

		//register Light Wand renderer
		item = new MeldarixFlare();
		GameRegistry.registerItem(item, item.func_77658_a());
		RenderingRegistry.registerEntityRenderingHandler(MeldarixLightShot.class, new RenderSnowball(item));
        
		//Meldarix Zombie renderer
		RenderingRegistry.registerEntityRenderingHandler(MeldarixZombie.class, new MeldarixRenderMeldarixZombie());
    }
}
