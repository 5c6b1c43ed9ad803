package meldarix;

import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.item.Item;

public class GenericWand extends Item
{
	/**
	 * Sets single-item stacks, the misc creative tab and a fixed unlocalised name.
	 */
	public GenericWand()
    {
    	//wand is definitely not a stack of wands!
    	func_77625_d(1);
    	//set it up in the misc tab
    	func_77637_a(CreativeTabs.field_78026_f);
    	//set it's unlocalised name
    	func_77655_b("meldarixGenericWand");
    }
}
