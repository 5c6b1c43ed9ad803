/*
 * A plain item with only its unlocalized and texture names set.
 */
package meldarix;

import net.minecraft.item.Item;

public class MeldarixPoppy extends Item 
{
	public MeldarixPoppy()
	{
		this.func_77655_b("meldarixPoppy");
		this.func_111206_d("meldarix:meldarixPoppy");
	}
}
