/*
 * Renders the entity with one fixed texture, whatever entity is passed in.
 */
package meldarix;

import net.minecraft.client.renderer.entity.RenderZombie;
import net.minecraft.entity.Entity;
import net.minecraft.util.ResourceLocation;

public class MeldarixRenderMeldarixZombie extends RenderZombie 
{
    private static final ResourceLocation textureLocation = new ResourceLocation("meldarix:textures/entity/wandzzombie/meldarixRazerZombie.png");
    
    @Override
    protected ResourceLocation func_110775_a(Entity entity)
    {
        // The entity argument is ignored.
        return textureLocation;
    }
}
