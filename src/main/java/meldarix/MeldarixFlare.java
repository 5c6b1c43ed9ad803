/*
 * A plain item with only its unlocalized and texture names set.
 */
package meldarix;

import net.minecraft.item.Item;

public class MeldarixFlare extends Item 
{
	public MeldarixFlare()
	{
		this.func_77655_b("meldarixFlare");
		this.func_111206_d("meldarix:meldarixFlare");
	}
}
