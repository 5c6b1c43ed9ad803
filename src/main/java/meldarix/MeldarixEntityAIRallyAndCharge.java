/*
 * AI task that makes a creature follow the nearest sword-holding general and join a charge when
 * that general sprints. shouldExecute searches a box around the soldier with the selector, sorts
 * the hits by distance and accepts the nearest only if it holds a sword. startExecuting clears the
 * charge flag. continueExecuting either follows the general or, while charging, paths to random
 * spots near it. resetTask ends the charge and stops the soldier sprinting.
 */
package meldarix;

import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.Random;

import net.minecraft.command.IEntitySelector;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityCreature;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.ai.EntityAIBase;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;
import net.minecraft.item.ItemSword;
import net.minecraft.util.MathHelper;
import net.minecraft.util.Vec3;

public class MeldarixEntityAIRallyAndCharge extends EntityAIBase
{
    /** The soldier being rallied. */
    private EntityCreature soldier;
    /**
     * Reassigned on every shouldExecute call, and continueExecuting makes such calls, so the
     * followed general can switch to a nearer one mid-task.
     */
    private EntityLivingBase general;
    private final float maxDist;
    private final double speed;
    private final Class generalClass;
    private final IEntitySelector generalSelector;
    //Sorts generals nearest to this instance
    private final Sorter nearestGeneralSorter;
    //if rallied, commit to a charge
    private boolean charge;
    

    public MeldarixEntityAIRallyAndCharge(EntityCreature entity, Class generalType, float maxDistance, double speed, boolean checkSight, IEntitySelector selector)
    {
        this.soldier = entity;
        this.generalClass = generalType;
        this.maxDist = maxDistance;
        this.speed = speed;
        this.generalSelector = selector;
        this.nearestGeneralSorter = new Sorter(entity);
        this.func_75248_a(3);
    }

    public boolean func_75250_a()
    {
    	// The search box is the soldier's bounds grown by maxDist on each horizontal side and 4
    	// blocks vertically; for example, maxDist 16 adds 32 blocks to its width.
    	List list = this.soldier.field_70170_p.func_82733_a(this.generalClass, this.soldier.field_70121_D.func_72314_b(this.maxDist, 4.0D, this.maxDist), this.generalSelector);
        // Sorted by squared distance, so index 0 is the nearest general.
        Collections.sort(list, this.nearestGeneralSorter);

        if (list.isEmpty())
        {
            return false;
        }
        else
        {
        	//General Patton!
        	ItemStack generalsItem = null;
            this.general = (EntityLivingBase)list.get(0);
            // Players report their current item and creatures report equipment slot 0; any other
            // living type leaves it null and never rallies.
            if(this.general instanceof EntityPlayer) {
            	generalsItem = ((EntityPlayer)(this.general)).func_70694_bm();
            } else if (this.general instanceof EntityCreature) {
            	generalsItem = ((EntityCreature)(this.general)).func_71124_b(0);
            }
            if(generalsItem != null && generalsItem.func_77973_b() instanceof ItemSword) {
            	//Army be rallied!
            	return true;
            } else {
            	return false;
            }
        }
    }

    public void func_75249_e()
    {
        //Reset soldier's charge state ...
    	this.charge = false;
    }

    /**
     * Returns whether an in-progress EntityAIBase should continue executing
     */
    public boolean func_75253_b()
    {
    	// Not yet charging: a sprinting general starts the charge. Otherwise the rally conditions
    	// are re-checked on each poll, and the task ends if they fail.
    	if(!this.charge)
    	{
    		//attempt to check for charge rally
	    	if(general.func_70051_ag())
	    	{
	    		//Commencing charge
	    		this.charge = true;
	    		return true;
	    	}
	        else if(func_75250_a())
	        {
	            // Follow the general
	            if (this.soldier.func_70661_as().func_75500_f()) this.soldier.func_70661_as().func_75497_a(this.general, this.speed);
	            // About one poll in ten, the soldier turns to face the general and swings its arm.
	            if (this.soldier.func_70681_au().nextFloat() < 0.1F)
	            {
	                this.soldier.func_70625_a(this.general, 180.0F, 90.0F);
	                this.soldier.func_71038_i();
	            }
	
	            return true;
	        }
	        else
	        {
	        	return false;
	        }
    	}
    	else if(this.charge)
    	{
	    	//General still charging and I have nowhere to go: pick a new spot
	        if(general.func_70089_S() && general.func_70051_ag() && this.soldier.func_70661_as().func_75500_f())
	        {
	            this.soldier.func_70031_b(true);
	        	// If the soldier and the general floor to the same block height, it picks a spot
	        	// near the general; otherwise it paths straight at the general. For example, y
	        	// 64.9 and 64.1 both floor to 64.
	        	if (MathHelper.func_76128_c(this.soldier.field_70163_u) == MathHelper.func_76128_c(this.general.field_70163_u))
	            {
	                Vec3 vec3 = findRandomTargetBlockNearEntity(this.soldier, this.general, 6, 3);
	
	                if (vec3 != null)
	                {
	                    this.soldier.func_70661_as().func_75492_a(vec3.field_72450_a, vec3.field_72448_b, vec3.field_72449_c, this.speed);
	                }
	                else
	                {
	                	this.soldier.func_70661_as().func_75497_a(this.general, this.speed);
	                }
	            }
	        	else
	        	{
	                this.soldier.func_70661_as().func_75497_a(this.general, this.speed);
	        	}
	        	return true;
	        }
	        // While the general is alive and sprinting, the charge continues on the current path.
	        if(general.func_70089_S() && general.func_70051_ag())
	        {
	        	return true;
	        }
	        //Exit charge position
	        this.charge = false;
	        // The general stopped or died, so the soldier leaves charge mode and stops sprinting,
	        // which ends the task.
	        this.soldier.func_70031_b(false);
	        return false;
    	}
    	else
    	{
    		return false;
    	}
    }

    /**
     * Leaves charge mode when the task stops, also when another task takes over.
     */
    public void func_75251_c()
    {
        this.charge = false;
        this.soldier.func_70031_b(false);
    }
    
    /**
     * Orders entities nearest first by squared distance to one reference entity; the Object
     * overload casts and delegates so Collections.sort can use it.
     */
    public static class Sorter implements Comparator
    {
        private final Entity theEntity;

        public Sorter(Entity entity)
        {
            this.theEntity = entity;
        }

        public int compare(Entity entityOne, Entity entityTwo)
        {
            double distanceOne = this.theEntity.func_70068_e(entityOne);
            double distanceTwo = this.theEntity.func_70068_e(entityTwo);
            // Ties return 0, so under the stable sort, entities at equal distances keep their list
            // order.
            return distanceOne < distanceTwo ? -1 : (distanceOne > distanceTwo ? 1 : 0);
        }

        public int compare(Object first, Object second)
        {
            return this.compare((Entity)first, (Entity)second);
        }
    }
    
    /**
     * Tries 10 random offsets around the target, using the target's random source, and keeps the
     * one the follower weights highest. For example, xz 6 gives nextInt(12) - 6, an offset from -6
     * to 5, which is added to the target's floored position.
     */
    private static Vec3 findRandomTargetBlockNearEntity(EntityCreature follower, EntityLivingBase target, int xz, int y)
    {
        Random random = target.func_70681_au();
        boolean found = false;
        int bestX = 0;
        int bestY = 0;
        int bestZ = 0;
        // Starts very low so that any sample weighted higher replaces it; found records that a
        // sample was kept, and without one the method returns null.
        float bestWeight = -99999.0F;

        for (int attempt = 0; attempt < 10; ++attempt)
        {
            int sampleX = random.nextInt(2 * xz) - xz;
            int sampleY = random.nextInt(2 * y) - y;
            int sampleZ = random.nextInt(2 * xz) - xz;
            sampleX += MathHelper.func_76128_c(target.field_70165_t);
            sampleY += MathHelper.func_76128_c(target.field_70163_u);
            sampleZ += MathHelper.func_76128_c(target.field_70161_v);
            float weight = follower.func_70783_a(sampleX, sampleY, sampleZ);

            if (weight > bestWeight)
            {
                bestWeight = weight;
                bestX = sampleX;
                bestY = sampleY;
                bestZ = sampleZ;
                found = true;
            }
        }

        if (found)
        {
            return Vec3.func_72443_a(bestX, bestY, bestZ);
        }
        else
        {
            return null;
        }
    }

}
