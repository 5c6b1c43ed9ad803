// Stand-in for Minecraft 1.7.10 / Forge, which can't be had here.
package cpw.mods.fml.common.registry;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import net.minecraft.block.Block;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;

/**
 * Keeps items and blocks by name, and recipes as given.
 */
public class GameRegistry
{
	public static final Map<String, Item> items = new LinkedHashMap<String, Item>();
	public static final Map<String, Block> blocks = new LinkedHashMap<String, Block>();
	public static final List<Recipe> recipes = new ArrayList<Recipe>();

	public static class Recipe
	{
		public final ItemStack output;
		public final Object[] inputs;
		public final boolean shapeless;

		Recipe(ItemStack output, Object[] inputs, boolean shapeless)
		{
			this.output = output;
			this.inputs = inputs;
			this.shapeless = shapeless;
		}
	}

	/** Refuses a name given twice. */
	public static void registerItem(Item item, String name)
	{
		if (items.containsKey(name))
		{
			throw new IllegalArgumentException("Name already registered: " + name);
		}
		items.put(name, item);
	}

	/** Registers the block, and its item under the same name. */
	public static void registerBlock(Block block, String name)
	{
		registerItem(block.item, name);
		blocks.put(name, block);
	}

	public static void addRecipe(ItemStack output, Object... inputs)
	{
		recipes.add(new Recipe(output, inputs, false));
	}

	public static void addShapelessRecipe(ItemStack output, Object... inputs)
	{
		recipes.add(new Recipe(output, inputs, true));
	}
}
