package meldarix;

import net.minecraft.nbt.NBTTagCompound;

/**
 * Entity that belongs to an army string. MeldarixFriendSelector also compares that string with player
 * display names.
 */
public interface MeldarixSoldier 
{
	/**	Set the army that the soldier will fight for
	 *
	 */
	public void setArmy(String s);
	
	/**	Gets the army that this soldier is fighting for
	 *
	 */
	public String getArmy();
	
	/**	Writes the soldier's data to NBT
	 * 
	 */
	public void func_70014_b(NBTTagCompound nbt);
	
	/**	Reads the soldier's data from NBT
	 * 
	 */
	public void func_70037_a(NBTTagCompound nbt);
}
