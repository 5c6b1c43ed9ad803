/*
 * Loads the mod through Loader.load and checks what it leaves in the registries: the items,
 * blocks, entity, recipes and renderers it registers on each side, how its recipes are laid out,
 * and that each named texture is a classpath resource. Loader.load empties every registry before
 * it builds the mod. Each test, and each pass of the first test's loop, therefore sees only what
 * its own load registered.
 */
package meldarix;

import static org.junit.jupiter.api.Assertions.*;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.jupiter.api.Test;

import cpw.mods.fml.client.registry.RenderingRegistry;
import cpw.mods.fml.common.Loader;
import cpw.mods.fml.common.registry.EntityRegistry;
import cpw.mods.fml.common.registry.GameRegistry;
import meldarix.client.ClientProxy;
import net.minecraft.client.renderer.entity.RenderSnowball;
import net.minecraft.init.Items;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.util.ResourceLocation;

class LoadTest
{
	@Test
	void eachSideRegistersWhatTheModNames() throws Exception
	{
		// Runs the server load (false) first and then the client one. Each load clears the
		// registries, so counts such as 11 items and 8 recipes must match on both sides and cannot
		// pile up across passes.
		for (boolean client : new boolean[] {false, true})
		{
			Object mod = Loader.load(Meldarix.class, client);
			assertSame(mod, Meldarix.instance);
			// Loader.load builds the @SidedProxy field from clientSide or serverSide by the side
			// flag, so only the client load may yield a ClientProxy.
			assertEquals(client, Meldarix.proxy instanceof ClientProxy);
			assertEquals(11, GameRegistry.items.size());
			assertSame(Meldarix.meldarixSummonWand, GameRegistry.items.get("item.meldarixSummonWand"));
			assertTrue(GameRegistry.items.containsKey("item.meldarixPoppy") && GameRegistry.items.containsKey("item.meldarixFlare"));
			// Blocks only enter this map through GameRegistry.registerBlock, which also adds the
			// block's item to items, so the flare block's item is one of the 11 counted above.
			assertEquals(Arrays.asList(Meldarix.meldarixFlareBlock), new ArrayList<Object>(GameRegistry.blocks.values()));
			assertEquals(1, EntityRegistry.entities.size());
			assertEquals("zombiewarrior", EntityRegistry.entities.get(0).name);
			assertSame(MeldarixZombie.class, EntityRegistry.entities.get(0).entityClass);
			assertEquals(8, GameRegistry.recipes.size());
			// a dedicated server has no renderers
			assertEquals(client ? Arrays.asList(MeldarixPoppyShot.class, MeldarixLightShot.class, MeldarixZombie.class) : Arrays.asList(), new ArrayList<Object>(RenderingRegistry.renderers.keySet()));
		}
		// After the loop the registries hold the client load, so the light shot's RenderSnowball
		// can be checked to carry the very item registered as item.meldarixFlare.
		assertSame(GameRegistry.items.get("item.meldarixFlare"), ((RenderSnowball) RenderingRegistry.renderers.get(MeldarixLightShot.class)).item);
	}

	/**
	 * Collects, in registration order, every recipe whose output stack's func_77973_b() is the
	 * given item, compared by identity; it returns an empty list when none match, so get(0) below
	 * throws if a recipe is absent.
	 */
	private static List<GameRegistry.Recipe> recipesFor(Item output)
	{
		List<GameRegistry.Recipe> found = new ArrayList<GameRegistry.Recipe>();
		for (GameRegistry.Recipe recipe : GameRegistry.recipes)
		{
			if (recipe.output.func_77973_b() == output)
			{
				found.add(recipe);
			}
		}
		return found;
	}

	@Test
	void recipesAreRegisteredAsTheModGivesThem() throws Exception
	{
		Loader.load(Meldarix.class, false);
		GameRegistry.Recipe summon = recipesFor(Meldarix.meldarixSummonWand).get(0);
		// Indexes 0 to 2 hold the three pattern rows and index 3 the key 'h', whose stack sits at
		// index 4.
		assertEquals(Arrays.asList(" h ", "fwf", " b ", 'h'), Arrays.asList(summon.inputs).subList(0, 4));
		ItemStack top = (ItemStack) summon.inputs[4];
		assertSame(Items.field_151144_bL, top.func_77973_b());
		assertEquals(3, top.damage);

		// The first recipe for Items.field_151144_bL is shapeless and turns a damage-2 stack plus
		// Items.field_151153_ao into a damage-3 stack, the same damage the summon wand recipe asks
		// for at index 4.
		GameRegistry.Recipe head = recipesFor(Items.field_151144_bL).get(0);
		assertTrue(head.shapeless);
		assertEquals(3, head.output.damage);
		assertEquals(2, ((ItemStack) head.inputs[0]).damage);
		assertSame(Items.field_151153_ao, ((ItemStack) head.inputs[1]).func_77973_b());

		List<String> wirePatterns = new ArrayList<String>();
		// Each gold wire recipe has three rows and its key's value at index 4, and the two
		// diagonals must appear in this registration order.
		for (GameRegistry.Recipe wire : recipesFor(Meldarix.meldarixGoldWire))
		{
			wirePatterns.add(wire.inputs[0] + "|" + wire.inputs[1] + "|" + wire.inputs[2]);
			assertSame(Items.field_151074_bl, wire.inputs[4]);
		}
		assertEquals(Arrays.asList("x  | x |  x", "  x| x |x  "), wirePatterns);
	}

	@Test
	void everyTextureNamedIsOnTheClasspath() throws Exception
	{
		// Only the client load has a renderer map holding MeldarixRenderMeldarixZombie, which the
		// skin lookup below casts to.
		Loader.load(Meldarix.class, true);
		int textured = 0;
		for (Item item : GameRegistry.items.values())
		{
			if (item.textureName != null)
			{
				ResourceLocation icon = new ResourceLocation(item.textureName);
				// A name "modid:icon" gives domain modid and path icon, so it resolves to
				// assets/modid/textures/items/icon.png.
				String file = "assets/" + icon.domain + "/textures/items/" + icon.path + ".png";
				assertNotNull(getClass().getClassLoader().getResource(file), file);
				textured++;
			}
		}
		// Ten of the 11 registered items name a texture; any item whose textureName is null is
		// skipped rather than looked up.
		assertEquals(10, textured);
		// func_110775_a is called with null, so the skin location must not depend on the entity
		// passed, and its path is resolved directly under assets/domain/ with no textures/items
		// prefix.
		ResourceLocation skin = ((MeldarixRenderMeldarixZombie) RenderingRegistry.renderers.get(MeldarixZombie.class)).func_110775_a(null);
		assertNotNull(getClass().getClassLoader().getResource("assets/" + skin.domain + "/" + skin.path));
	}
}
