/*
 * Axe variant that runs the base constructor, then overwrites the texture and name with bloody
 * ones.
 */
package meldarix;

import net.minecraft.item.Item;

public class MeldarixBerserkerAxeBloody extends MeldarixBerserkerAxe
{
	public MeldarixBerserkerAxeBloody(Item.ToolMaterial material) 
	{
		super(material);
        func_111206_d("meldarix:Berserker_Axe_Bloody");
        func_77655_b("meldarixBerserkerAxeBloody");

	}
}
