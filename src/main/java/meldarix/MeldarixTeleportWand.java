/*
 * Records a destination on the wand's stack when the wand is swung, and moves the player there on
 * right-click. setTeleportPoint writes the user's coordinates, dimension, pitch, yaw and biome
 * name into the stack's tag. func_77659_a reads those keys back, moves the player there and, with
 * bring_hitchhikers on, moves nearby entities too, with sounds and particles at both ends and a
 * damage step on the stack. The tag is the only state the two handlers share, so a right-click
 * before any swing finds no destination. The tooltip shows the stored biome name.
 */
package meldarix;

import java.util.List;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.AxisAlignedBB;
import net.minecraft.util.MathHelper;
import net.minecraft.world.World;
import net.minecraft.world.biome.BiomeGenBase;

public class MeldarixTeleportWand extends GenericWand {

  /**
   * When true, right-click also moves every entity found in the box around the player.
   */
  private boolean bring_hitchhikers = true;
  /**
   * When true, the player is placed with the stored yaw and pitch; when false only the position
   * changes.
   */
  private boolean remember_pitch_and_yaw = false;
  /**
   * Added to the stored Y for the player and for every hitchhiker, so all arrive 1.1 blocks above
   * the recorded point.
   */
  private float bounce = 1.1F;
  /**
   * Sets the particle spread, within ±areaSize/2 = ±2 blocks per axis. It also sets the hitchhiker
   * box, areaSize / 2 = 2 blocks each way (integer division).
   */
  private int areaSize = 4;
    
  public MeldarixTeleportWand() {
    this.func_111206_d("meldarix:meldarixTeleportWand");
    this.func_77655_b("meldarixTeleportWand");
    this.func_77656_e(31);
  }

  
/**
 * Swing handler for the teleportation wand. Stores the current position as the teleport
 * destination and always returns 'false'.
 */
public boolean onEntitySwing(EntityLivingBase entityLiving, ItemStack stack) {
    if(!entityLiving.field_82175_bq) {
        // Each swing that gets past the check overwrites the stored point, so the earlier
        // destination is lost.
        setTeleportPoint(stack, entityLiving);
    
        // The pitch is 3.0 divided by a random value from 0.8 to 1.2, so it falls between 2.5 and
        // 3.75.
        entityLiving.func_85030_a("mob.endermen.portal", 0.6F, 3.0F / (field_77697_d.nextFloat() * 0.4F + 0.8F));
        // Fifteen particles (i runs from 1 to 15) appear one block below the entity, shifted along
        // the X and Z of its look vector and jittered by at most ±0.1 per axis.
        for(int i = 1; i < 16; i++) {
            entityLiving.field_70170_p.func_72869_a("portal", entityLiving.field_70165_t + entityLiving.func_70040_Z().field_72450_a + 0.2F * (field_77697_d.nextFloat() - 0.5F), entityLiving.field_70163_u - 1.0D + 0.2F * (field_77697_d.nextFloat() - 0.5F), entityLiving.field_70161_v + entityLiving.func_70040_Z().field_72449_c + 0.2F * (field_77697_d.nextFloat() - 0.5F), 0.0D, 0.0D, 0.0D);
        }
    }
    return false;
}
/**
 * onItemRightClick() for the teleportation wand. Teleports the player to a new location
 */
public ItemStack func_77659_a(ItemStack stack, World world, EntityPlayer player) {
    // No tag, a stored Y of exactly 0, or a point in another dimension counts as no destination
    // and only plays the failure sound. A point recorded at Y 0 is therefore never usable.
    if(stack.field_77990_d == null || stack.field_77990_d.func_74769_h("teleportYdest") == 0.D || stack.field_77990_d.func_74762_e("teleportDim") != player.field_71093_bK) {
        // The pitch is 0.4 over 0.8–1.2, so it lies between about 0.33 and 0.5.
        world.func_72956_a(player, "mob.pig.death", 1.0F, 0.4F / (field_77697_d.nextFloat() * 0.4F + 0.8F));
    }
    else {
        // Forty particles spread within ±2 blocks of the starting position, drawn before anything
        // moves.
        for(int i = 1; i < 41; i++) {
            world.func_72869_a("portal", player.field_70165_t + areaSize * (field_77697_d.nextFloat() - 0.5F), player.field_70163_u + areaSize * (field_77697_d.nextFloat() - 0.5F), player.field_70161_v + areaSize * (field_77697_d.nextFloat() - 0.5F), 0.0D, 0.0D, 0.0D);
        }
        world.func_72956_a(player, "mob.endermen.portal", 1.0F, 0.4F / (field_77697_d.nextFloat() * 0.4F + 0.8F));
        if(this.bring_hitchhikers) {
        	// Entities near the player are moved along, keeping their offset to the player
            @SuppressWarnings("unchecked")
			List < Entity > list = world.func_72839_b(player, AxisAlignedBB.func_72330_a(player.field_70165_t - areaSize / 2, player.field_70163_u - areaSize / 2, player.field_70161_v - areaSize / 2, player.field_70165_t + areaSize / 2, player.field_70163_u + areaSize / 2, player.field_70161_v + areaSize / 2));
            // Hitchhikers are moved before the player because each offset is taken from the
            // player's current coordinates, which must still be the starting ones.
            for(int i1 = 0; i1 < list.size(); i1++) {
                Entity hitchhiker = list.get(i1);
                // For example, an entity at x 101 beside a player at x 100, with a stored X of
                // 500, lands at x 501; Y also gets the bounce.
                hitchhiker.func_70107_b(stack.field_77990_d.func_74769_h("teleportXdest")+(hitchhiker.field_70165_t - player.field_70165_t), stack.field_77990_d.func_74769_h("teleportYdest")+(hitchhiker.field_70163_u - player.field_70163_u)+bounce, stack.field_77990_d.func_74769_h("teleportZdest")+(hitchhiker.field_70161_v - player.field_70161_v));
            }
        }
		// The stored yaw and pitch come from the last swing, so the player faces where they faced
		// when the point was set.
		if(this.remember_pitch_and_yaw) {
	        player.func_70080_a(stack.field_77990_d.func_74769_h("teleportXdest"), stack.field_77990_d.func_74769_h("teleportYdest")+bounce, stack.field_77990_d.func_74769_h("teleportZdest"), stack.field_77990_d.func_74760_g("teleportYaw"), stack.field_77990_d.func_74760_g("teleportPitch"));
		}
       	else {
            player.func_70634_a(stack.field_77990_d.func_74769_h("teleportXdest"), stack.field_77990_d.func_74769_h("teleportYdest")+bounce, stack.field_77990_d.func_74769_h("teleportZdest"));	       		
    	}
        // The arrival pitch is 1.4 over 0.8–1.2, about 1.17 to 1.75, higher than the departure
        // sound.
        world.func_72956_a(player, "mob.endermen.portal", 1.0F, 1.4F / (field_77697_d.nextFloat() * 0.4F + 0.8F));
        // These forty particles surround the stored point itself, without the bounce offset.
        for(int i = 1; i < 41; i++) {
            world.func_72869_a("portal", stack.field_77990_d.func_74769_h("teleportXdest") + areaSize * (field_77697_d.nextFloat() - 0.5F), stack.field_77990_d.func_74769_h("teleportYdest") + areaSize * (field_77697_d.nextFloat() - 0.5F), stack.field_77990_d.func_74769_h("teleportZdest") + areaSize * (field_77697_d.nextFloat() - 0.5F), 0.0D, 0.0D, 0.0D);
        }

        // When func_96631_a returns true for one point of damage, the stack count drops by one,
        // its damage is reset to 0 and a break sound plays.
        if(stack.func_96631_a(1, player.func_70681_au())) {
            stack.field_77994_a--;

            // Clamped so that a count already at 0 does not go negative.
            if(stack.field_77994_a < 1) {
                stack.field_77994_a = 0;
            }

            stack.func_77964_b(0);
            world.func_72956_a(player, "random.break", 0.5F, 0.4F / (field_77697_d.nextFloat() * 0.4F + 0.8F));
        }
    }
    // The same stack instance is returned, so the changes to its count and damage stay on it.
    return stack;
}

public void func_77622_d(ItemStack stack, World world, EntityPlayer player) {}

/**
 * The tag is created when absent so the lookup has a compound to read; before the first swing the
 * destBiome key is not present.
 */
public void func_77624_a(ItemStack stack, EntityPlayer player, List tooltip, boolean advanced) {
    if(stack.field_77990_d == null) {
        stack.field_77990_d = new NBTTagCompound();
    }

    tooltip.add(stack.field_77990_d.func_74779_i("destBiome"));
}

/**
 * Stores the entity's exact coordinates, dimension, pitch and yaw in the wand's tag, creating the
 * tag if needed. It also stores the name of the biome at the entity's floored X/Z column. The
 * returned true is not used by onEntitySwing.
 */
private boolean setTeleportPoint(ItemStack wand, Entity wandUser) {
    if(wand.field_77990_d == null) {
        wand.field_77990_d = new NBTTagCompound();
    }
    // Floored, so x = -3.7 looks up column -4.
    BiomeGenBase destBiome = wandUser.field_70170_p.func_72959_q().func_76935_a(MathHelper.func_76128_c(wandUser.field_70165_t), MathHelper.func_76128_c(wandUser.field_70161_v));

    wand.field_77990_d.func_74778_a("destBiome", destBiome.field_76791_y);
    wand.field_77990_d.func_74780_a("teleportXdest", wandUser.field_70165_t);
    wand.field_77990_d.func_74780_a("teleportYdest", wandUser.field_70163_u);
    wand.field_77990_d.func_74780_a("teleportZdest", wandUser.field_70161_v);
    wand.field_77990_d.func_74768_a("teleportDim", wandUser.field_71093_bK);
    wand.field_77990_d.func_74776_a("teleportPitch", wandUser.field_70125_A);
    wand.field_77990_d.func_74776_a("teleportYaw", wandUser.field_70177_z);

    return true;}

}
