/*
 * A zombie soldier that fights for a named army, with a random role and random gear. The
 * world-only constructor clears the inherited AI and rolls the looter, razer and berserker flags.
 * It then sets an attribute and the movement speed from the berserker flag and installs a fixed
 * set of tasks. The player constructor runs that first, then joins the zombie to the player's
 * army, gives it a skull tagged with the player's name and rolls a weapon and armour. Kills are
 * counted, and the flags, kill count and army are kept across saving by the two NBT methods.
 */
package meldarix;

import net.minecraft.enchantment.Enchantment;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.SharedMonsterAttributes;
import net.minecraft.entity.ai.EntityAIAttackOnCollide;
import net.minecraft.entity.ai.EntityAIBreakDoor;
import net.minecraft.entity.ai.EntityAIHurtByTarget;
import net.minecraft.entity.ai.EntityAILookIdle;
import net.minecraft.entity.ai.EntityAIMoveThroughVillage;
import net.minecraft.entity.ai.EntityAIMoveTowardsRestriction;
import net.minecraft.entity.ai.EntityAINearestAttackableTarget;
import net.minecraft.entity.ai.EntityAISwimming;
import net.minecraft.entity.ai.EntityAIWander;
import net.minecraft.entity.ai.EntityAIWatchClosest;
import net.minecraft.entity.monster.EntityCreeper;
import net.minecraft.entity.monster.EntityGhast;
import net.minecraft.entity.monster.EntityMob;
import net.minecraft.entity.monster.EntityZombie;
import net.minecraft.entity.passive.EntityVillager;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.Items;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.nbt.NBTTagString;
import net.minecraft.world.World;

public class MeldarixZombie extends EntityZombie implements MeldarixSoldier {

	/**
	 * Set only when nextFloat() returns exactly 0, or when a save marks it true.
	 */
	private boolean isLooter;
	/**
	 * Rolled true about 30% of the time and handed to MeldarixAIRaze when the tasks are built.
	 */
	private boolean isRazer;
	/**
	 * Rolled true about 10% of the time; it raises the speed and attribute, allows creepers as
	 * targets and adds a second chance at the berserker axe.
	 */
	private boolean isBerserker;
	/**
	 * Kill counter; once above 2 it can trigger the bloody axe swap for berserkers.
	 */
	private int numberOfKills;
  	/**
  	 * Display name of the owning player; it stays null for zombies built from the world alone
  	 * unless a save supplies it.
  	 */
  	private String belongsToArmy;
  	/**
  	 * Multiplier for every movement task; attacking and charging use 1.3 times it.
  	 */
  	private double baseSpeed;

	public static String getUnlocalizedName()
    {
        return "zombiewarrior";
    }
  
	public MeldarixZombie(World world, EntityPlayer player)
	{
		this(world);
		
	    String playerName = player.getDisplayName();
	    setArmy(playerName);
	    
		ItemStack skull = new ItemStack(Items.field_151144_bL, 1, 3);
		skull.func_77982_d(new NBTTagCompound());
		skull.func_77978_p().func_74782_a("SkullOwner", new NBTTagString(playerName));
	    this.func_70062_b(4, skull);
	    
	    numberOfKills = 0;
	    
	    // The bands are 10%, 25%, 25% and 35%, with the last 5% giving the berserker axe; for
	    // example, 0.5 falls in [0.35, 0.6) and gives the third item.
	    float wep_sel = field_70146_Z.nextFloat();
	    if (wep_sel < 0.1F) { this.func_70062_b(0, new ItemStack(Items.field_151041_m)); }
	    else if (wep_sel < 0.35F) { this.func_70062_b(0, new ItemStack(Items.field_151052_q)); }
	    else if (wep_sel < 0.6F) { this.func_70062_b(0, new ItemStack(Items.field_151036_c)); }
	    else if (wep_sel < 0.95F) { this.func_70062_b(0, new ItemStack(Items.field_151040_l)); }
	    else if (wep_sel <= 1.0F) { this.func_70062_b(0, new ItemStack(Meldarix.meldarixBerserkerAxe)); }// Berserker axe

	    // With this second draw a berserker ends up holding the axe with chance 0.05 + 0.95 × 0.5
	    // = 0.525.
	    if (this.isBerserker && field_70146_Z.nextBoolean())
	    {	// Higher chance of wielding the Berserker's axe for Berserkers
	    	this.func_70062_b(0, new ItemStack(Meldarix.meldarixBerserkerAxe));		
	    }
	    // One roll decides slots 3, 2 and 1, so the slots fill together: slot 3 is empty below
	    // 0.3, slot 2 below 0.5 and slot 1 below 0.7. For example, 0.85 gives the second option in
	    // slot 3, the second in slot 2 and the first in slot 1.
	    float armor_sel = field_70146_Z.nextFloat();
	    if (armor_sel < 0.3F) { /*Nothing in slot 3*/ }
	    else
	    {
	    	if (armor_sel < 0.7) { this.func_70062_b(3, new ItemStack(Items.field_151027_R)); }
	    	else if (armor_sel < 0.9F) { this.func_70062_b(3, new ItemStack(Items.field_151023_V)); }
	    	else if (armor_sel < 1.0F) { this.func_70062_b(3, new ItemStack(Items.field_151030_Z)); }
	    	
	    }
	    	
	    if (armor_sel < 0.5F) { /*Nothing in slot 2*/ }
	    else
	    {
	    	if (armor_sel < 0.8) { this.func_70062_b(2, new ItemStack(Items.field_151026_S)); }
	    	else if (armor_sel < 0.9F) { this.func_70062_b(2, new ItemStack(Items.field_151022_W)); }
	    	else if (armor_sel <= 1.0F) { this.func_70062_b(2, new ItemStack(Items.field_151165_aa)); }
	    }
	    
	    if (armor_sel < 0.7F) { /*Nothing in slot 1*/ }
	    else
	    {
	    	if (armor_sel < 0.9) { this.func_70062_b(1, new ItemStack(Items.field_151021_T)); }
	    	else if (armor_sel < 0.95F) { this.func_70062_b(1, new ItemStack(Items.field_151029_X)); }
	    	else if (armor_sel <= 1.0F) { this.func_70062_b(1, new ItemStack(Items.field_151167_ab)); }
	    }
		    
	    this.func_94058_c(MeldarixSupport.NameGenerator(this, null, null));
 	}
	public MeldarixZombie(World world) {
		super(world);
   	
    	// Clearing both lists removes every task the superclass constructor added, so only the
    	// tasks below run.
    	field_70714_bg.field_75782_a.clear(); // Empty tasks
        field_70715_bh.field_75782_a.clear(); // Empty target tasks
 
        if (field_70146_Z.nextFloat() <= 0.0E0F) { isLooter = true; }
        if (field_70146_Z.nextFloat() <= 0.3E0F) { isRazer = true; }
        if (field_70146_Z.nextFloat() <= 0.1E0F) { isBerserker = true; }

        // This has to come after the berserker roll, and before the tasks, because each task
        // copies baseSpeed when it is created.
        if (isBerserker) {
            baseSpeed = 1.1D;
            this.func_110148_a(SharedMonsterAttributes.field_111264_e).func_111128_a(5.0D);
        } else {
        baseSpeed = 1.0D;
        this.func_110148_a(SharedMonsterAttributes.field_111264_e).func_111128_a(3.0D);
        }       
        this.func_70661_as().func_75498_b(true);
        
        // Lower numbers take precedence, and tasks on the same number (2 and 9) are peers. Attack
        // speed is 1.3 × 1.1 = 1.43 for a berserker and 1.3 otherwise.
        this.field_70714_bg.func_75776_a(0, new EntityAISwimming(this));
        this.field_70714_bg.func_75776_a(1, new EntityAIBreakDoor(this));
        this.field_70714_bg.func_75776_a(2, new EntityAIAttackOnCollide(this, EntityPlayer.class, 1.3D * baseSpeed, false));
        this.field_70714_bg.func_75776_a(2, new EntityAIAttackOnCollide(this, MeldarixSoldier.class, 1.3D * baseSpeed, false));
        this.field_70714_bg.func_75776_a(3, new MeldarixAIRaze(this, 1.3D * baseSpeed, this.isRazer));
        this.field_70714_bg.func_75776_a(4, new EntityAIAttackOnCollide(this, EntityMob.class, 1.3D * baseSpeed, false));
        this.field_70714_bg.func_75776_a(5, new EntityAIAttackOnCollide(this, EntityVillager.class, 1.3D * baseSpeed, false));
        this.field_70714_bg.func_75776_a(6, new EntityAIMoveTowardsRestriction(this, this.baseSpeed));
        this.field_70714_bg.func_75776_a(7, new EntityAIMoveThroughVillage(this, this.baseSpeed, false));
        this.field_70714_bg.func_75776_a(8, new MeldarixEntityAIRallyAndCharge(this, EntityPlayer.class, 7.0F, 1.3D * baseSpeed, true, new MeldarixFriendSelector(this)));
        this.field_70714_bg.func_75776_a(9, new EntityAIWander(this, baseSpeed));
        this.field_70714_bg.func_75776_a(9, new EntityAIWatchClosest(this, EntityPlayer.class, 9.0F));
        this.field_70714_bg.func_75776_a(9, new EntityAILookIdle(this));
        // Player, soldier and mob targets pass through MeldarixEnemySelector, but villagers are
        // targeted without any selector.
        this.field_70715_bh.func_75776_a(0, new EntityAIHurtByTarget(this, false));
        this.field_70715_bh.func_75776_a(2, new EntityAINearestAttackableTarget(this, EntityPlayer.class, 0, true, true, new MeldarixEnemySelector(this)));
        this.field_70715_bh.func_75776_a(2, new EntityAINearestAttackableTarget(this, MeldarixSoldier.class, 0, true, true, new MeldarixEnemySelector(this)));
        this.field_70715_bh.func_75776_a(4, new EntityAINearestAttackableTarget(this, EntityMob.class, 0, true, true, new MeldarixEnemySelector(this)));
        this.field_70715_bh.func_75776_a(5, new EntityAINearestAttackableTarget(this, EntityVillager.class, 0, false));
    }

    public void setArmy(String playerName) {this.belongsToArmy = playerName;}
    public String getArmy() {return this.belongsToArmy;}
    /**
     * Overridden with an empty body so that the superclass code for this hook does not run.
     */
    protected void func_82164_bB() {}
    /**
     * Ghasts give false, creepers give true only for berserkers, and every other class gives true.
     * Classes are compared exactly, so a subclass of either falls through to the final true.
     */
    public boolean func_70686_a(Class entityClass) {
        
    	if (entityClass == EntityGhast.class)
        {
            return false;
        }
    	else if (entityClass == EntityCreeper.class && this.isBerserker)
        {
        	return true;
       }
    	else if (entityClass == EntityCreeper.class)
        {
        	return false;
       }
        return true;
    }
	/**
	 * Returns false unless the held item matches and func_110143_aJ is below func_110138_aP.
	 * Otherwise it consumes the item, swings the arm and plays the eating effects; facing and
	 * func_70691_i(10) run only while field_72995_K is false.
	 */
	public boolean func_70085_c(EntityPlayer player) {
		ItemStack itemstack = player.func_71045_bC();

		if ((itemstack == null) || (itemstack.func_77973_b() != Items.field_151078_bh) || (func_110143_aJ() >= func_110138_aP())) return false;
		else {
			// The count is reduced before the zero check, so using the last item empties the held
			// slot.
			if (!player.field_71075_bZ.field_75098_d) --itemstack.field_77994_a;
			if (itemstack.field_77994_a <= 0) player.field_71071_by.func_70299_a(player.field_71071_by.field_70461_c, null);
			player.func_71038_i();
			if (!this.field_70170_p.field_72995_K) {
				this.func_70625_a(player, 180.0F, 90.0F);
				this.func_70691_i(10.0F);
			}
			// Nine rounds (1 to 9), each with a sound and one particle named from the item's
			// numeric id, within ±0.25 blocks in X and Z and one block up.
			for (int i = 1; i < 10; i++) {
				this.func_85030_a("random.eat", 1.0F, 1.0F);
				this.field_70170_p.func_72869_a("iconcrack_" + Item.func_150891_b(itemstack.func_77973_b()), this.field_70165_t + (this.field_70146_Z.nextFloat() - 0.5F) * 0.5F, this.field_70163_u + 1.0D, this.field_70161_v + (this.field_70146_Z.nextFloat() - 0.5F) * 0.5F, 0D, 0D, 0D);
			}
		return true;
		}
	 }
	/**
	 * Every kill is counted after the superclass handling. From the third kill on, a berserker
	 * still holding the plain axe gets a bloody one enchanted at level 2. The new item no longer
	 * matches the check, so the swap happens once.
	 */
	public void func_70074_a(EntityLivingBase killed) {
		super.func_70074_a(killed);
		this.numberOfKills += 1;
		if ((this.numberOfKills > 2) && isBerserker && (this.func_71124_b(0) != null) && (this.func_71124_b(0).func_77973_b() == Meldarix.meldarixBerserkerAxe)) {
			ItemStack berserkerAxe = new ItemStack(Meldarix.meldarixBerserkerAxeBloody);
			berserkerAxe.func_77966_a(Enchantment.field_77338_j, 2);
			this.func_70062_b(0, berserkerAxe);
			}
	}
	           
    public void func_70014_b(NBTTagCompound tagComp)
    {
        super.func_70014_b(tagComp);
        // Flags are written only when true, and a missing key reads back as false. The army is
        // written only when set: a zombie made with the world alone has none, and loads with none.
        if (this.isLooter) {tagComp.func_74757_a("IsLooter", true);}
        if (this.isRazer) {tagComp.func_74757_a("IsRazer", true);}
        if (this.isBerserker) {tagComp.func_74757_a("IsBerserker", true);}
        // The kill count is written every time, so a count of 0 also survives a reload.
        tagComp.func_74768_a("NumberOfKills", numberOfKills);
        if (getArmy() != null) {tagComp.func_74778_a("Army", getArmy());}
     }

    public void func_70037_a(NBTTagCompound tagComp)
    {
        super.func_70037_a(tagComp);
        if (tagComp.func_74767_n("IsLooter")) {this.isLooter = true;}
        if (tagComp.func_74767_n("IsRazer")) {this.isRazer = true;}
        if (tagComp.func_74767_n("IsBerserker")) {this.isBerserker = true;}
        // A save without this key reads as 0.
        this.numberOfKills = tagComp.func_74762_e("NumberOfKills");
        // Checking for the key keeps any army already set when the save has none.
        if (tagComp.func_74764_b("Army")) {setArmy(tagComp.func_74779_i("Army"));}
     }
}
