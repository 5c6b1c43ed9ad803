/*
 * A thrown shot that lights its path. Each tick, when it enters a new block, the air block it left
 * becomes a flare block, stamped with the world time, and flares older than a few ticks are
 * removed again. On impact the remaining flares are cleared. On the server, with room above the
 * hit block, a small tower with a sign naming the thrower is built, and then the shot is removed.
 */
package meldarix;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.projectile.EntityThrowable;
import net.minecraft.init.Blocks;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.tileentity.TileEntitySign;
import net.minecraft.util.MathHelper;
import net.minecraft.util.MovingObjectPosition;
import net.minecraft.world.World;

public class MeldarixLightShot extends EntityThrowable
{
	/**
	 * The block the shot was in at the last update; only a change of block places a flare. The
	 * world-only and position constructors leave these at 0.
	 */
	private int LastX;
	private int LastY;
	private int LastZ;
	/**
	 * The flares placed by this shot, with their placement times. Entries leave through the
	 * timeout in the update, and all of them on impact.
	 */
	private List litBlocks = new ArrayList();
	private boolean isAlreadyImpacted;
	private NBTTagCompound shotTagCompound;
	
	private class Coord
	{
		int X,Y,Z;
		/**
		 * T is the world time at which the flare was placed.
		 */
		long T;
		
		Coord(int x, int y, int z, long t)
		{
			this.X = x;
			this.Y = y;
			this.Z = z;
			this.T = t;
		}
	}
	
	public MeldarixLightShot(World world)
	{
		super(world);
		this.litBlocks = new ArrayList();
		this.isAlreadyImpacted = false;
	}
	
	public MeldarixLightShot(World world, EntityLivingBase thrower) 
	{
		super(world, thrower);
		this.LastX = MathHelper.func_76128_c(this.func_85052_h().field_70165_t);
		this.LastY = MathHelper.func_76128_c(this.func_85052_h().field_70163_u);
		this.LastZ = MathHelper.func_76128_c(this.func_85052_h().field_70161_v);
	}
	
	public MeldarixLightShot(World world, double x, double y, double z) 
	{
		super(world, x, y, z);
	}
	
	@Override
	protected void func_70184_a(MovingObjectPosition shot)
	{
		if(this.field_70170_p.func_147439_a(shot.field_72311_b,shot.field_72312_c,shot.field_72309_d).func_149637_q())
		{
		}
		
		// Clear away the flare blocks
		Iterator iterator = litBlocks.iterator();
		while(iterator.hasNext())
		{
			Coord getcoord = (Coord) iterator.next();
			// Only the server turns flares back into air, but both sides empty the list.
			if(!this.field_70170_p.field_72995_K) this.field_70170_p.func_147468_f(getcoord.X,getcoord.Y,getcoord.Z);
			iterator.remove();
		}
		
		// Build a small tower where the shot lands
		if(!this.field_70170_p.field_72995_K 
				&& this.field_70170_p.func_147437_c(shot.field_72311_b,shot.field_72312_c+1,shot.field_72309_d))
		{
			// Scan the area and make sure we have space available
			int h = 4;
			// All four blocks above the hit block must be non-solid, and any solid one cancels the
			// tower.
			boolean canHasTower = true;
			for(int i = 1; i < (h+1); ++i)
			{
				if(this.field_70170_p.func_147439_a(shot.field_72311_b,shot.field_72312_c+i,shot.field_72309_d).func_149637_q())
				{
					canHasTower = false;
				}
			}
			
			if(canHasTower)
			{
				// Over a 3x3 footprint centred on the hit block, layer 0 gets one block type. The
				// centre column from 1 to h gets another, and the other eight columns from 1 to h
				// are set to air.
				for(int x = -1; x < 2; ++x){
					for(int z = -1; z < 2; ++z){
						for(int y = 0; y < (h+1); ++y)
						{
							if (y == 0)
							{
								this.field_70170_p.func_147449_b(shot.field_72311_b+x,shot.field_72312_c+y,shot.field_72309_d+z, Blocks.field_150341_Y);
							}
							else if(x == 0 && z == 0){
								this.field_70170_p.func_147449_b(shot.field_72311_b+x,shot.field_72312_c+y,shot.field_72309_d+z, Blocks.field_150417_aV);
							}
							else{
								this.field_70170_p.func_147468_f(shot.field_72311_b+x,shot.field_72312_c+y,shot.field_72309_d+z);
							}
						}
					}
				}
				
				// At height h, one block goes on each of the four sides of the column top.
				this.field_70170_p.func_147449_b(shot.field_72311_b+1,shot.field_72312_c+h,shot.field_72309_d, Blocks.field_150478_aa);
				this.field_70170_p.func_147449_b(shot.field_72311_b-1,shot.field_72312_c+h,shot.field_72309_d, Blocks.field_150478_aa);
				this.field_70170_p.func_147449_b(shot.field_72311_b,shot.field_72312_c+h,shot.field_72309_d+1, Blocks.field_150478_aa);
				this.field_70170_p.func_147449_b(shot.field_72311_b,shot.field_72312_c+h,shot.field_72309_d-1, Blocks.field_150478_aa);
				
				this.field_70170_p.func_147449_b(shot.field_72311_b,shot.field_72312_c+h-1,shot.field_72309_d-1, Blocks.field_150395_bd);
				// This block sits two below the top on the +z side, and it is labelled only if a
				// sign tile entity is found there.
				this.field_70170_p.func_147449_b(shot.field_72311_b,shot.field_72312_c+h-2,shot.field_72309_d+1, Blocks.field_150444_as);
				if(this.field_70170_p.func_147438_o(shot.field_72311_b,shot.field_72312_c+h-2,shot.field_72309_d+1) instanceof TileEntitySign)
				{
					TileEntitySign sign = (TileEntitySign) this.field_70170_p.func_147438_o(shot.field_72311_b,shot.field_72312_c+h-2,shot.field_72309_d+1);
					sign.field_145915_a[1] = "Erected by:";
					// The thrower is cast to a player, so the label shows the thrower's display
					// name. A shot made with the world alone has no thrower.
					EntityPlayer player = (EntityPlayer)this.func_85052_h();
					if (player != null) sign.field_145915_a[2] = player.getDisplayName();
				}
			}
		}
		
		// Every impact reaches this line, so the shot ends here whether or not a tower was built.
		this.func_70106_y();
	}
	
	@Override
	public void func_70071_h_()
	{	
		int blockX = MathHelper.func_76128_c(this.field_70165_t);
		int blockY = MathHelper.func_76128_c(this.field_70163_u);
		int blockZ = MathHelper.func_76128_c(this.field_70161_v);
		// When the shot enters a new block and the block it left is air, the left block becomes a
		// flare. The new block is remembered either way.
		if(blockX != this.LastX || blockY != this.LastY || blockZ != this.LastZ)
		{
			if(this.field_70170_p.func_147437_c(this.LastX,this.LastY,this.LastZ))
			{
				Coord coord = new Coord(this.LastX,this.LastY,this.LastZ, this.field_70170_p.func_72820_D());
				this.litBlocks.add(coord);
				if(!this.field_70170_p.field_72995_K) this.field_70170_p.func_147449_b(this.LastX, this.LastY, this.LastZ, Meldarix.meldarixFlareBlock);
			}
			
			this.LastX = blockX;
			this.LastY = blockY;
			this.LastZ = blockZ;
		}
		
		// A flare is kept while T + 5 is not less than the world time. One placed at time 100
		// stays through 105 and is removed on the first update at 106 or later.
		int deltaT = 5;
		Iterator iterator = litBlocks.iterator();
		while(iterator.hasNext())
		{
			Coord getcoord = (Coord) iterator.next();
			if(getcoord.T + deltaT < this.field_70170_p.func_72820_D())
			{
				if(!this.field_70170_p.field_72995_K) this.field_70170_p.func_147468_f(getcoord.X,getcoord.Y,getcoord.Z);
				iterator.remove();
			}
		}
		
		// The parent update moves the shot after this, so the block check above used the position
		// from the previous tick.
		super.func_70071_h_();
	}
}
