package meldarix;

import net.minecraft.command.IEntitySelector;
import net.minecraft.entity.Entity;
import net.minecraft.entity.player.EntityPlayer;

/**	Selects entities on the same side as the given soldier
 *
 */
public class MeldarixFriendSelector implements IEntitySelector 
{
	/**
	 * Soldier whose army decides who counts as a friend.
	 */
	private MeldarixSoldier soldier;
	
	public MeldarixFriendSelector(MeldarixSoldier targetingSoldier)
	{
		this.soldier = targetingSoldier;
	}
	
	/**
	 * Friends are live soldiers of the same army, or a player whose display name equals the army
	 * string. A null army never matches.
	 */
	public boolean func_82704_a(Entity testEntity)
	{
		// Always false on the client side, so selection happens only on the server.
		if(testEntity.field_70170_p.field_72995_K) return false;
		
		// If our entities are alive...
		if(this.soldier != null && testEntity != null && testEntity.func_70089_S())
		{		
			// If we're a soldier and the other guy's a soldier of the same army....
			if(testEntity instanceof MeldarixSoldier && ((MeldarixSoldier)testEntity).getArmy() != null
					&& this.soldier.getArmy() != null && this.soldier.getArmy().equals(((MeldarixSoldier)testEntity).getArmy()))
			{
				return true;
			}
			// If I'm a soldier and the other's a player and I like that player.....
			if(testEntity instanceof EntityPlayer && this.soldier.getArmy() != null && 
					this.soldier.getArmy().equals(((EntityPlayer)testEntity).getDisplayName()))
			{
				return true;
			}
			return false;
		}
		else return false;
	}
}
