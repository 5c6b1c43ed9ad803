package meldarix;

import net.minecraft.entity.EntityCreature;
import net.minecraft.entity.ai.EntityAIBase;
import net.minecraft.entity.ai.RandomPositionGenerator;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.util.Vec3;

public class MeldarixEntityAIFear extends EntityAIBase
{
    private EntityCreature theEntityCreature;
    //which player is imparting the fear
    private EntityPlayer fearedPlayer;
    //how fast
    private double speed;
    //random target position when fear is called for
    private double randPosX;
    private double randPosY;
    private double randPosZ;
    //set once the creature has fled: the fear then passes
    private boolean hasFled;

    public MeldarixEntityAIFear(EntityCreature creature, EntityPlayer player, double speed)
    {
        this.theEntityCreature = creature;
        this.fearedPlayer = player;
        this.speed = speed;
        // Mutex bit 1: this task cannot run alongside other tasks that share that bit.
        func_75248_a(1);
    }

    @Override
	public boolean func_75250_a()
    {
        if (this.hasFled)
        {
            return false;
        }
        Vec3 playerPos = Vec3.func_72443_a(this.fearedPlayer.field_70165_t, this.fearedPlayer.field_70163_u, this.fearedPlayer.field_70161_v);
        // Picks a spot up to 10 blocks horizontally and 5 vertically, away from the player. If the
        // result is null there is no escape spot, and the task does not start.
        Vec3 vec3 = RandomPositionGenerator.func_75461_b(this.theEntityCreature, 10, 5, playerPos);

        if (vec3 == null)
        {
            return false;
        }
        else
        {
            randPosX = vec3.field_72450_a;
            randPosY = vec3.field_72448_b;
            randPosZ = vec3.field_72449_c;
            return true;
        }
    }

    public void func_75249_e()
    {
        this.hasFled = true;
        this.theEntityCreature.func_70661_as().func_75492_a(randPosX, randPosY, randPosZ, this.speed);
    }

    public boolean func_75253_b()
    {
        // Ends when the path finishes. The task never starts again, so the creature flees once.
        return !this.theEntityCreature.func_70661_as().func_75500_f();
    }
}
