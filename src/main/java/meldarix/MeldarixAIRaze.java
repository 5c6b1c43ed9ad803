package meldarix;

import net.minecraft.block.Block;
import net.minecraft.entity.EntityCreature;
import net.minecraft.entity.ai.EntityAIBase;
import net.minecraft.entity.ai.RandomPositionGenerator;
import net.minecraft.init.Blocks;
import net.minecraft.util.MathHelper;
import net.minecraft.util.Vec3;

/**
 * Walks to a random nearby block of a fixed set of types, then burns or strikes a block in front
 * of it and runs away.
 */
public class MeldarixAIRaze extends EntityAIBase
{

	private EntityCreature razer;
	private boolean isRazer;
	private double speed;
	private Vec3 targetBlock;
	
	public MeldarixAIRaze(EntityCreature entity, double speed, boolean entityCanRaze)
	{
		razer = entity;
		isRazer = entityCanRaze;
		this.speed = speed;
	}
	
	@Override
	public boolean func_75250_a() 
	{
		// Creatures built with entityCanRaze false never start this task.
		if(isRazer) 
		{
			// Picks a random position within 20 blocks horizontally and 3 vertically, or null if
			// none is found.
			Vec3 vec3 = RandomPositionGenerator.func_75463_a(razer, 20, 3);
			if(vec3 == null)
			{
				return false;
			}
			// The int casts truncate toward zero, so a coordinate of -0.5 reads block 0.
			Block block = razer.field_70170_p.func_147439_a((int)vec3.field_72450_a, (int)vec3.field_72448_b, (int)vec3.field_72449_c);
			//does the target block contain something razable?
			if(
				block == Blocks.field_150344_f || block == Blocks.field_150410_aZ || block == Blocks.field_150422_aJ ||
				block == Blocks.field_150466_ao || block == Blocks.field_150376_bx
			)
			{
				//raze it!
				targetBlock = vec3;
				
				return true;
			}
		}
		return false;
	}

    /**
     * Uses the targetBlock that the start check set just before.
     */
    public void func_75249_e()
    {
    	//Scurry over to it and be all doomsdayish about it!
        razer.func_70661_as().func_75492_a(targetBlock.field_72450_a, targetBlock.field_72448_b, targetBlock.field_72449_c, this.speed);
    }
	
    /**
     * Runs while the path is still active. Once the path ends it checks the blocks once and always
     * stops.
     */
    public boolean func_75253_b()
    {
    	//Still on the way there, keep going
        if(!razer.func_70661_as().func_75500_f())
        {
            return true;
        }
        else
        {
        	//check at the block(s) in front of me
        	for (int yOffset = 0; yOffset < 3; yOffset++)
        	{
        		boolean foundTarget = false;
        		Vec3 look = razer.func_70040_Z();
        		// The own block is floored. Look components are rounded, so a look x of 0.7 steps
        		// one block over and 0.4 does not.
        		int x = (int)(MathHelper.func_76128_c(razer.field_70165_t) + Math.round(look.field_72450_a));
        		int y = MathHelper.func_76128_c(razer.field_70163_u) + yOffset;
        		int z = (int)(MathHelper.func_76128_c(razer.field_70161_v) + Math.round(look.field_72449_c));
        		Block block = razer.field_70170_p.func_147439_a(x, y, z);
        		//Only if it's something I really care to raze
    			if(
					block == Blocks.field_150344_f || block == Blocks.field_150422_aJ ||
					block == Blocks.field_150466_ao || block == Blocks.field_150376_bx ||
					block == Blocks.field_150364_r || block == Blocks.field_150363_s
    			)
    			{
    				//set it on fire
    				razer.field_70170_p.func_147449_b(x, y, z, Blocks.field_150480_ab);
    				foundTarget = true;
    			}
    			else
    			{
    				// This block type is only swung at, never set on fire.
    				if(
    					block == Blocks.field_150410_aZ 
    				)
    				{
    					//swing at it
    					razer.func_71038_i();
    					foundTarget = true;
    				}
    			}
    			if(foundTarget)
    			{
    				//Oh shit, let's get out of harms way!
    				Vec3 runaway = RandomPositionGenerator.func_75461_b(razer, 10, 3, look);
    				if(runaway != null)
    				{
    					razer.func_70661_as().func_75492_a(runaway.field_72450_a, runaway.field_72448_b, runaway.field_72449_c, this.speed * 1.3);
    				}
    				targetBlock = null;
    				break;
    			}
        	}
            return false;
        }
    }
}
