package meldarix;

import net.minecraft.block.BlockAir;

/**
 * Air that gives off light, placed along a light shot's path.
 */
public class MeldarixFlareBlock extends BlockAir
{
	public MeldarixFlareBlock()
	{
		this.field_149784_t = 15;	// AKA light value, at most 15
		this.field_149786_r = 0;	// AKA light opacity
		this.field_149783_u = true; // Use neighbour brightness
	}
}
