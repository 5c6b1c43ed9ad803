/*
 * Fires an explosive MeldarixPoppyShot, paid for with one poppy from the inventory unless the
 * player's capability flag allows free use. Nothing happens while a swing is already in progress.
 */
package meldarix;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.Blocks;
import net.minecraft.item.ItemStack;
import net.minecraft.world.World;

public class MeldarixPoppyWand extends GenericWand 
{
	public MeldarixPoppyWand()
	{
		this.func_111206_d("meldarix:meldarixPoppyWand");
		this.func_77655_b("meldarixPoppyWand");
		// Maximum damage is 15, lower than the 31 of the other wands.
		this.func_77656_e(15);
	}
	
	public ItemStack func_77659_a(ItemStack stack, World world, EntityPlayer player)
    {
		if (!player.field_82175_bq)	// If we're not already swinging....
        {		
			ItemStack flowerPoppy = new ItemStack(Blocks.field_150328_O);
			flowerPoppy.func_77964_b(0);
			
			if (player.field_71075_bZ.field_75098_d || player.field_71071_by.func_146026_a(flowerPoppy.func_77973_b()))
	        {
				world.func_72956_a(player, "random.fizz", 0.5F, 0.4F / (this.field_77697_d.nextFloat() * 0.4F + 0.8F));
				
				player.func_71038_i();
				
				if(stack.func_96631_a(1, player.func_70681_au()))
				{
					--stack.field_77994_a;
		
					if (stack.field_77994_a < 1)
					{
						stack.field_77994_a = 0;
					}
					stack.func_77964_b(0); // set damage
					world.func_72956_a(player, "random.break", 0.5F, 0.4F / (this.field_77697_d.nextFloat() * 0.4F + 0.8F));
				}
				
				// The shot is spawned after the damage step, so the use that breaks the wand still
				// fires.
				world.func_72838_d(new MeldarixPoppyShot(world,player));
	        }
			player.func_71038_i();
		}
        return stack;
    }
}
