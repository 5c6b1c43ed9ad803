/*
 * On each use this wand plays a sound and shows particles. On the server only, it spawns a
 * MeldarixZombie, created with the player, just ahead of them. It then attempts one point of
 * damage and empties the stack on breaking.
 */
package meldarix;

import net.minecraft.entity.monster.EntityZombie;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;
import net.minecraft.world.World;

/**
 * Wand that summons a MeldarixZombie in front of the player. It has 31 durability.
 */
public class MeldarixSummonWand extends GenericWand 
{	
	public MeldarixSummonWand()
	{
		this.func_111206_d("meldarix:meldarixSummonWand");
		this.func_77655_b("meldarixSummonWand");
		this.func_77656_e(31);
	}
	
	public ItemStack func_77659_a(ItemStack stack, World world, EntityPlayer player)
    {
		// Let's make some scary noises whenever we're using the wand...
		world.func_72956_a(player, "mob.ghast.scream", 0.2F, 0.1F);
		player.func_71038_i();
		
		// More special effects!
		for(int i = 1; i < 8; ++i)
		{
			// Seven particles are placed one block ahead along the look vector, jittered by up to
			// 0.1 per axis.
			world.func_72869_a("witchMagic", 
								player.field_70165_t+player.func_70040_Z().field_72450_a+0.2F*(this.field_77697_d.nextFloat()-0.5F),
								player.field_70163_u-0.5+0.2F*(this.field_77697_d.nextFloat()-0.5F),
								player.field_70161_v+player.func_70040_Z().field_72449_c+0.2F*(this.field_77697_d.nextFloat()-0.5F),
								0.0D, 0.0D, 0.0D);
		}
		
		// Spawning only on the server keeps clients from adding a zombie copy of their own.
		if(!world.field_72995_K)
		{
			EntityZombie zombie = new MeldarixZombie(world,player);
			// The zombie is placed one block ahead on x and z and one block above the player's
			// position, with yaw and pitch 0.
			zombie.func_70012_b(player.field_70165_t+player.func_70040_Z().field_72450_a,player.field_70163_u+1.0D,
					player.field_70161_v+player.func_70040_Z().field_72449_c,0.0F,0.0F);
			world.func_72838_d(zombie);
			zombie.func_70642_aH();
		}
		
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
