/*
 * On each use this wand plays a sound, swings, spawns a MeldarixLightShot thrown by the player and
 * attempts one point of damage; breaking empties the stack.
 */
package meldarix;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;
import net.minecraft.world.World;

public class MeldarixLightWand extends GenericWand 
{
	public MeldarixLightWand()
	{
		this.func_111206_d("meldarix:meldarixLightWand");
		this.func_77655_b("meldarixLightWand");
		// Maximum damage is 31, the same as the fear and summon wands.
		this.func_77656_e(31);
	}
	
	public ItemStack func_77659_a(ItemStack stack, World world, EntityPlayer player)
    {
		world.func_72956_a(player, "random.pop", 0.8F, 0.5F);
		player.func_71038_i();
		
		world.func_72838_d(new MeldarixLightShot(world,player));
		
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
		
        return stack;
    }
}
