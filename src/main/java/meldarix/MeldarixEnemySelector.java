/*
 * Entity filter that decides whether an entity is an enemy of one soldier by comparing army
 * values. It spares soldiers of the same army and players whose display name equals that army. It
 * also spares dead entities and every entity in a client world.
 */
package meldarix;

import net.minecraft.command.IEntitySelector;
import net.minecraft.entity.Entity;
import net.minecraft.entity.player.EntityPlayer;

public class MeldarixEnemySelector implements IEntitySelector
{
    /** Soldier used in validation parameters */
    private MeldarixSoldier soldier;

	public MeldarixEnemySelector(MeldarixSoldier targetingSoldier)
    {
        this.soldier = targetingSoldier;
    }

    public boolean func_82704_a(Entity testEntity)
    {
        boolean thisisanenemy = true;
    	
        if(testEntity.field_70170_p.field_72995_K)
        {
          	thisisanenemy = false;
        }
        else if(this.soldier != null && testEntity != null)
        {
        	if(testEntity.func_70089_S())
        	{
        		if(testEntity instanceof MeldarixSoldier)
        		{
        			// Another soldier is a friend only when both armies are non-null and equal; a
        			// null army on either side makes it an enemy.
        			if(
        				!(
        					((MeldarixSoldier)testEntity).getArmy() == null ||
        					this.soldier.getArmy() == null ||
        					!this.soldier.getArmy().equals(((MeldarixSoldier)testEntity).getArmy())
        				)
				   	)
            		{
            			//same army
            			thisisanenemy = false;
            		}
        		}
        		else if(testEntity instanceof EntityPlayer)
        		{
        			// A player is spared when the soldier's army string equals the player's
        			// display name. Any other live entity stays an enemy.
        			if(
        				!(
    						this.soldier.getArmy() == null ||
    						!this.soldier.getArmy().equals(((EntityPlayer)testEntity).getDisplayName())
        				)
				   	)
            		{
            			//same army
            			thisisanenemy = false;
            		}
        		}
        	}
        	else
        	{
        		//this entity isn't alive ...
        		thisisanenemy = false;
        	}
        }
        else
        {
        	//no soldier or nothing!
        	thisisanenemy = false;
        }
        return thisisanenemy;
    }
}
