// Stand-in for Minecraft 1.7.10 / Forge, which can't be had here.
package net.minecraft.client.renderer.entity;

import net.minecraft.entity.Entity;
import net.minecraft.item.Item;
import net.minecraft.util.ResourceLocation;

/**
 * Draws an entity as a flat sprite of the item's icon.
 */
public class RenderSnowball extends Render
{
	public final Item item;

	public RenderSnowball(Item item)
	{
		this.item = item;
	}

	protected ResourceLocation func_110775_a(Entity entity)
	{
		ResourceLocation icon = new ResourceLocation(item.textureName);
		return new ResourceLocation(icon.domain + ":textures/items/" + icon.path + ".png");
	}
}
