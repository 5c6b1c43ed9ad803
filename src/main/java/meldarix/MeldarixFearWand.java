/*
 * Frightens the mobs the player is facing. Each use plays a sound and shows particles, then
 * collects every other entity in a cube centred on the player. It keeps only those in front of the
 * look direction with no solid block along a stepped ray. Monsters of four classes, and entities
 * of the creature type, lose any earlier fear task through dropFear and get a new
 * MeldarixEntityAIFear task, along with a sound chosen by kind. Each use then attempts one point
 * of damage, and breaking empties the stack.
 */
package meldarix;

import java.util.List;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityCreature;
import net.minecraft.entity.EnumCreatureType;
import net.minecraft.entity.ai.EntityAIBase;
import net.minecraft.entity.ai.EntityAITasks;
import net.minecraft.entity.monster.EntityCreeper;
import net.minecraft.entity.monster.EntityPigZombie;
import net.minecraft.entity.monster.EntitySkeleton;
import net.minecraft.entity.monster.EntityZombie;
import net.minecraft.entity.passive.EntityChicken;
import net.minecraft.entity.passive.EntityCow;
import net.minecraft.entity.passive.EntityHorse;
import net.minecraft.entity.passive.EntityPig;
import net.minecraft.entity.passive.EntitySheep;
import net.minecraft.entity.passive.EntityVillager;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;
import net.minecraft.util.AxisAlignedBB;
import net.minecraft.util.MathHelper;
import net.minecraft.util.Vec3;
import net.minecraft.world.World;

public class MeldarixFearWand extends GenericWand 
{
	/**
	 * Side length of the scan cube. The box spans targetViewRange/2 = 15 blocks each way from the
	 * player's feet, using integer division.
	 */
	private int targetViewRange = 30;
	
	public MeldarixFearWand()
	{
		this.func_111206_d("meldarix:meldarixFearWand");
		this.func_77655_b("meldarixFearWand");
		// Maximum damage is 31, and the one-point damage attempt at the end of each use breaks the
		// wand once its damage passes this.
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
			// Seven particles (i runs 1 to 7) are placed one block ahead along the look vector on
			// x and z, half a block below the player's position, with up to 0.1 of random jitter
			// per axis.
			world.func_72869_a("witchMagic", 
								player.field_70165_t+player.func_70040_Z().field_72450_a+0.2F*(this.field_77697_d.nextFloat()-0.5F),
								player.field_70163_u-0.5+0.2F*(this.field_77697_d.nextFloat()-0.5F),
								player.field_70161_v+player.func_70040_Z().field_72449_c+0.2F*(this.field_77697_d.nextFloat()-0.5F),
								0.0D, 0.0D, 0.0D);
		}
		
		// Set up our area to check entities for
		List list = world.func_72839_b(player,AxisAlignedBB.func_72330_a(
				player.field_70165_t-targetViewRange/2,player.field_70163_u-targetViewRange/2,player.field_70161_v-targetViewRange/2,
				player.field_70165_t+targetViewRange/2,player.field_70163_u+targetViewRange/2,player.field_70161_v+targetViewRange/2));
		
		// Scan our list!
		for(int i1 = 0; i1 < list.size(); ++i1)
        {
			Entity target = (Entity)list.get(i1);
			// v runs from the player's position to the target's. A positive dot product with the
			// look vector means the target lies less than 90 degrees off the view, so anything
			// beside or behind is skipped.
			Vec3 v = Vec3.func_72443_a(
					target.field_70165_t-player.field_70165_t,
					target.field_70163_u-player.field_70163_u,
					target.field_70161_v-player.field_70161_v);
			
			// If we're looking at something.....
			if(v.func_72430_b(player.func_70040_Z()) > 0.0D)
			{
				// Raycast
				boolean lineOfSight = true;
				// The ray starts at eye height and moves one unit along v's direction per pass,
				// and the do-while always tests the starting block. It stops at the first solid
				// block or once i reaches v's length, so a target 4.5 blocks away is tested at
				// steps 0 to 4.
				int i = 0;
				float x = (float) player.field_70165_t;
				float y = (float) player.field_70163_u + player.func_70047_e();
				float z = (float) player.field_70161_v;
				do {
					if(world.func_147439_a(MathHelper.func_76128_c(x),MathHelper.func_76128_c(y),MathHelper.func_76128_c(z)).func_149637_q()) lineOfSight = false;
					++i;
					x += v.func_72432_b().field_72450_a;
					y += v.func_72432_b().field_72448_b;
					z += v.func_72432_b().field_72449_c;
				} while(i < v.func_72433_c() && lineOfSight);
				// Raycast End
				
				// Is there nothing solid between us and that thing?
				if(lineOfSight)
				{
					if(target.isCreatureType(EnumCreatureType.monster, false) && target instanceof EntityCreature)
					{
						EntityCreature monster = (EntityCreature)target;
						String fearSound = "";
						boolean fearPossible = false;
						// The pigman is a zombie too, so it is matched first.
						if(monster instanceof EntityPigZombie) { fearSound = "mob.zombiepig.zpigdeath"; fearPossible = true; }
						else if(monster instanceof EntityZombie) { fearSound = "mob.zombie.death"; fearPossible = true; }
						else if(monster instanceof EntityCreeper) { fearSound = "mob.pig.death"; fearPossible = true; }
						else if(monster instanceof EntitySkeleton) { fearSound = "mob.skeleton.death"; fearPossible = true; }
						
						// Other monster classes leave fearPossible false, so they get neither a
						// sound nor a task.
						if(fearPossible)
						{
							// The pitch is random in 1.0 to 2.0. This sound plays at the monster,
							// while the creature branch plays its sound at the player.
							world.func_72956_a(monster, fearSound, 1.0F, player.func_70681_au().nextFloat()+1.0F);
							dropFear(monster);
							// dropFear runs before the add, so repeated uses don't pile up fear
							// tasks. The new task goes in at priority 0 with 1.8, where creatures
							// get 2.0.
							monster.field_70714_bg.func_75776_a(0,new MeldarixEntityAIFear(monster,player,1.8D));
						}
					}
					else if(target.isCreatureType(EnumCreatureType.creature, false))
					{
						EntityCreature creature = (EntityCreature)target;
						String fearSound = "mob.pig.death";	// Default for any other creature
						if(creature instanceof EntityChicken) fearSound = "mob.chicken.hurt";
						else if(creature instanceof EntityCow) fearSound = "mob.cow.hurt";
						else if(creature instanceof EntityHorse) fearSound = "mob.horse.hurt";
						else if(creature instanceof EntityPig) fearSound = "mob.pig.death";
						else if(creature instanceof EntitySheep) fearSound = "mob.sheep.say";
						else if(creature instanceof EntityVillager) fearSound = "mob.villager.death";
						
						world.func_72956_a(player, fearSound, 1.0F, player.func_70681_au().nextFloat()+1.0F);
						dropFear(creature);
						creature.field_70714_bg.func_75776_a(0,new MeldarixEntityAIFear(creature,player,2.0D));
					}
				}
			}
        }
		
		// When the damage attempt reports a break, the stack count drops by one, floored at zero,
		// the damage resets to 0 and a break sound plays.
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

	/**
	 * Removes the fear that an earlier use gave the creature, so that it holds one at most.
	 */
	private static void dropFear(EntityCreature creature)
	{
		// This walks an array copy of the task entries, so removing tasks inside the loop leaves
		// the iteration intact, and every fear task found is removed.
		for (Object entry : creature.field_70714_bg.field_75782_a.toArray())
		{
			EntityAIBase task = ((EntityAITasks.EntityAITaskEntry)entry).field_75733_a;
			if (task instanceof MeldarixEntityAIFear) creature.field_70714_bg.func_85156_a(task);
		}
	}
}
