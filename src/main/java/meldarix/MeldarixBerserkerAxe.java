/*
 * Axe item built on the given tool material that only sets its texture and unlocalized name.
 */
package meldarix;

import net.minecraft.item.Item;
import net.minecraft.item.ItemAxe;

public class MeldarixBerserkerAxe extends ItemAxe
{
	protected MeldarixBerserkerAxe(Item.ToolMaterial toolMat)
	{
		super(toolMat);

        func_111206_d("meldarix:Berserker_Axe_Normal");

        func_77655_b("meldarixBerserkerAxe");
	}
}
