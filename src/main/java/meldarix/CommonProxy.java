package meldarix;

import cpw.mods.fml.common.registry.GameRegistry;

import net.minecraft.item.Item;

public class CommonProxy 
{
    /**
     * Registers the poppy and flare items here rather than in preInit. The client proxy draws the
     * shots with their icons; a dedicated server has no rendering classes.
     */
    public void registerRenderers()
    {
		//register Poppy Wand item
		Item item = new MeldarixPoppy();
		GameRegistry.registerItem(item, item.func_77658_a());
		Meldarix.meldarixPoppy = item;

		//register Light Wand item
		item = new MeldarixFlare();
		GameRegistry.registerItem(item, item.func_77658_a());
		Meldarix.meldarixFlare = item;
    }
}
