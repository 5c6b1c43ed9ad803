/*
 * Drives each wand's func_77659_a against a fresh World and then inspects that world: shots
 * spawned, blocks placed or removed, entities moved, AI tasks added, sounds played and stack
 * sizes. Every test reloads the mod in @BeforeEach, so the registries hold that one load. Helpers
 * put a wand in slot 0, call it, and tick the world until the shots are gone. Positions are
 * compared within 1e-6 because entity coordinates are doubles.
 */
package meldarix;

import static org.junit.jupiter.api.Assertions.*;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

import cpw.mods.fml.common.Loader;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityCreature;
import net.minecraft.entity.ai.EntityAITasks;
import net.minecraft.entity.monster.EntityZombie;
import net.minecraft.entity.passive.EntityCow;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.Blocks;
import net.minecraft.init.Items;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.tileentity.TileEntitySign;
import net.minecraft.world.World;

class WandTest
{
	/**
	 * The summon test reassigns this field partway through, and player(), count() and the tick
	 * helpers all read the field, so they follow the new World.
	 */
	private World world = new World(false, "Plains");

	@BeforeEach
	void loadMod() throws Exception
	{
		Loader.load(Meldarix.class, false);
	}

	/**
	 * Creates a player named Alice at the given spot with yaw 0 and the given pitch, then adds it
	 * to the world. Pitch 90 aims straight down, as in the poppy and tower tests, and 0 aims
	 * level.
	 */
	private EntityPlayer player(double x, double y, double z, float pitch)
	{
		EntityPlayer player = new EntityPlayer(world, "Alice");
		player.func_70012_b(x, y, z, 0.0F, pitch);
		world.func_72838_d(player);
		return player;
	}

	/** Puts the wand in the player's hand and uses it. */
	private ItemStack use(Item wand, EntityPlayer player)
	{
		player.field_71071_by.func_70299_a(0, new ItemStack(wand));
		// Returns the stack that func_77659_a hands back; the callers ignore it and inspect the
		// world instead.
		return wand.func_77659_a(player.func_71045_bC(), world, player);
	}

	/**
	 * Counts by isInstance, so subclasses of entityClass count too, and it scans world.entities
	 * afresh on each call.
	 */
	private int count(Class entityClass)
	{
		int found = 0;
		for (Entity entity : world.entities)
		{
			found += entityClass.isInstance(entity) ? 1 : 0;
		}
		return found;
	}

	private void tickUntilGone(Class entityClass)
	{
		// Stops after 100 ticks even if such entities remain, so a shot that never lands cannot
		// hang the test, and the assertions that follow then fail.
		for (int tick = 0; tick < 100 && count(entityClass) > 0; tick++)
		{
			world.tick();
		}
	}

	private void ticks(int count)
	{
		for (int tick = 0; tick < count; tick++)
		{
			world.tick();
		}
	}

	@Test
	void poppyWandFiresAnExplodingShotForEachPoppy()
	{
		// Two blocks stacked at (0,5,0) and (0,4,0), directly below a player at y 10 looking down,
		// are what the shot's blast must clear.
		world.func_147449_b(0, 5, 0, Blocks.field_150417_aV);
		world.func_147449_b(0, 4, 0, Blocks.field_150417_aV);
		EntityPlayer player = player(0.5, 10, 0.5, 90.0F);
		player.field_71071_by.func_70299_a(1, new ItemStack(Blocks.field_150328_O));
		player.field_71071_by.func_70299_a(2, new ItemStack(Blocks.field_150328_O));
		// With poppies in slots 1 and 2, this single firing takes only the one in slot 1.
		use(Meldarix.meldarixPoppyWand, player);
		// a second use while the swing lasts does nothing
		Meldarix.meldarixPoppyWand.func_77659_a(player.func_71045_bC(), world, player);
		assertNull(player.field_71071_by.mainInventory[1]);
		assertNotNull(player.field_71071_by.mainInventory[2]);
		assertEquals(1, count(MeldarixPoppyShot.class));
		tickUntilGone(MeldarixPoppyShot.class);
		assertTrue(world.func_147437_c(0, 5, 0) && world.func_147437_c(0, 4, 0));

		// no poppy left: nothing is fired; in creative it fires without one
		ticks(6);
		player.field_71071_by.func_70299_a(2, null);
		use(Meldarix.meldarixPoppyWand, player);
		assertEquals(0, count(MeldarixPoppyShot.class));
		ticks(6);
		player.field_71075_bZ.field_75098_d = true;
		use(Meldarix.meldarixPoppyWand, player);
		assertEquals(1, count(MeldarixPoppyShot.class));
	}

	@Test
	void teleportWandTakesThePlayerAndHitchhikersToTheSwungPoint()
	{
		EntityPlayer player = player(10.5, 64, 20.5, 0.0F);
		ItemStack wand = new ItemStack(Meldarix.meldarixTeleportWand);
		player.field_71071_by.func_70299_a(0, wand);
		// After func_71038_i the wand stack holds the point: its tooltip shows only the world name
		// "Plains", and a later use returns the player to it.
		player.func_71038_i();
		List<String> tooltip = new ArrayList<String>();
		Meldarix.meldarixTeleportWand.func_77624_a(wand, player, tooltip, false);
		assertEquals(Arrays.asList("Plains"), tooltip);

		player.func_70107_b(100.5, 70, -30.5);
		EntityCow cow = new EntityCow(world);
		cow.func_70107_b(101.5, 70, -29.5);
		world.func_72838_d(cow);
		Meldarix.meldarixTeleportWand.func_77659_a(wand, world, player);
		// The player arrives at the stored x and z, with y 65.1 rather than the stored 64. The cow
		// started one block off in x and z and arrives at (11.5, 65.1, 21.5), so a nearby entity
		// keeps its offset from the player.
		assertArrayEquals(new double[] {10.5, 65.1, 20.5}, new double[] {player.field_70165_t, player.field_70163_u, player.field_70161_v}, 1e-6);
		assertArrayEquals(new double[] {11.5, 65.1, 21.5}, new double[] {cow.field_70165_t, cow.field_70163_u, cow.field_70161_v}, 1e-6);

		// a wand with no stored point only plays the failure sound
		world.sounds.clear();
		// use puts a new ItemStack in the hand, one that never stored a point, and calls it.
		use(Meldarix.meldarixTeleportWand, player);
		assertEquals(Arrays.asList("mob.pig.death"), world.sounds);
		assertEquals(10.5, player.field_70165_t);

		// a point stored in another dimension takes no one there
		player.func_70107_b(50.5, 70, 50.5);
		// Setting field_71093_bK to -1 makes the player's value differ from the one stored at the
		// swing, so the player stays at x 50.5.
		player.field_71093_bK = -1;
		Meldarix.meldarixTeleportWand.func_77659_a(wand, world, player);
		assertEquals(50.5, player.field_70165_t);
	}

	@Test
	void lightShotLeavesATrailThatGoesAgain()
	{
		use(Meldarix.meldarixLightWand, player(0.5, 100, 0.5, 0.0F));
		// Fired level from (0.5,100,0.5), the shot has left a flare block at (0,100,0) after one
		// tick and at (0,101,0) after two. Five ticks later only the higher one is still there.
		world.tick();
		assertSame(Meldarix.meldarixFlareBlock, world.func_147439_a(0, 100, 0));
		world.tick();
		assertSame(Meldarix.meldarixFlareBlock, world.func_147439_a(0, 101, 0));
		ticks(5);
		assertNotSame(Meldarix.meldarixFlareBlock, world.func_147439_a(0, 100, 0));
		assertSame(Meldarix.meldarixFlareBlock, world.func_147439_a(0, 101, 0));

		// the trail starts also from a player standing in a flower
		world.func_147449_b(10, 100, 0, Blocks.field_150328_O);
		use(Meldarix.meldarixLightWand, player(10.5, 100, 0.5, 0.0F));
		ticks(2);
		// The flare block appears at y 101, above the flower cell the player stands in.
		assertSame(Meldarix.meldarixFlareBlock, world.func_147439_a(10, 101, 0));
	}

	@Test
	void lightShotMadeWithTheWorldAloneFliesAndLands()
	{
		world.func_147449_b(0, 0, 0, Blocks.field_150417_aV);
		world.func_147449_b(5, 40, 5, Blocks.field_150344_f);
		// The shot is built with only a World, so it has no thrower. It drops from (5.5,50.5,5.5)
		// onto the block at (5,40,5) and builds the same shape as the thrown shot, shifted up: the
		// column top is at y 44 and the sign at (5,42,6), one block off in z.
		MeldarixLightShot shot = new MeldarixLightShot(world);
		shot.func_70107_b(5.5, 50.5, 5.5);
		world.func_72838_d(shot);
		ticks(8);
		assertSame(Meldarix.meldarixFlareBlock, world.func_147439_a(5, 50, 5));
		tickUntilGone(MeldarixLightShot.class);
		assertSame(Blocks.field_150417_aV, world.func_147439_a(5, 44, 5));
		assertEquals("Erected by:", ((TileEntitySign) world.func_147438_o(5, 42, 6)).field_145915_a[1]);
	}

	@Test
	void lightShotBuildsATowerWhereItLands()
	{
		world.func_147449_b(0, 0, 0, Blocks.field_150344_f);
		// Shot straight down onto the block at (0,0,0). The 3x3 layer around the hit block becomes
		// field_150341_Y, the column rises at y 1 to 4, and the sign at (0,2,1) names the thrower
		// Alice on its third line.
		use(Meldarix.meldarixLightWand, player(0.5, 1, 0.5, 90.0F));
		tickUntilGone(MeldarixLightShot.class);
		for (int x = -1; x < 2; x++)
		{
			for (int z = -1; z < 2; z++)
			{
				assertSame(Blocks.field_150341_Y, world.func_147439_a(x, 0, z));
			}
		}
		for (int y = 1; y < 5; y++)
		{
			assertSame(Blocks.field_150417_aV, world.func_147439_a(0, y, 0));
		}
		assertSame(Blocks.field_150478_aa, world.func_147439_a(1, 4, 0));
		assertSame(Blocks.field_150478_aa, world.func_147439_a(0, 4, -1));
		assertSame(Blocks.field_150395_bd, world.func_147439_a(0, 3, -1));
		TileEntitySign sign = (TileEntitySign) world.func_147438_o(0, 2, 1);
		assertEquals("Erected by:", sign.field_145915_a[1]);
		assertEquals("Alice", sign.field_145915_a[2]);
	}

	@Test
	void noTowerWhereTheColumnIsBlocked()
	{
		world.func_147449_b(0, 0, 0, Blocks.field_150344_f);
		// A block at (0,4,0) sits where the column's top would go, so nothing is built: even the
		// hit block keeps field_150344_f instead of becoming field_150341_Y.
		world.func_147449_b(0, 4, 0, Blocks.field_150344_f);
		use(Meldarix.meldarixLightWand, player(0.5, 1, 0.5, 90.0F));
		tickUntilGone(MeldarixLightShot.class);
		assertSame(Blocks.field_150344_f, world.func_147439_a(0, 0, 0));
		assertTrue(world.func_147437_c(0, 1, 0) && world.func_147437_c(1, 0, 0));
	}

	private EntityCreature creature(EntityCreature creature, double x, double z)
	{
		creature.func_70107_b(x, 64, z);
		world.func_72838_d(creature);
		return creature;
	}

	/**
	 * Counts MeldarixEntityAIFear entries in the creature's task list whether or not they are
	 * running, so it shows how many fear tasks were added.
	 */
	private static int fears(EntityCreature creature)
	{
		int found = 0;
		for (EntityAITasks.EntityAITaskEntry entry : creature.field_70714_bg.field_75782_a)
		{
			found += entry.field_75733_a instanceof MeldarixEntityAIFear ? 1 : 0;
		}
		return found;
	}

	@Test
	void fearWandScaresWhatThePlayerSees()
	{
		// The player at the origin has yaw 0. The zombie at z 5 and the cow at (3,5) stand in
		// front, the zombie at z -5 stands behind, and the cow at (-2,12) is past the wall built
		// at z 8 across x -3 to 3 and y 60 to 69.
		EntityPlayer player = player(0, 64, 0, 0.0F);
		EntityCreature zombie = creature(new EntityZombie(world), 0, 5);
		EntityCreature cow = creature(new EntityCow(world), 3, 5);
		EntityCreature behind = creature(new EntityZombie(world), 0, -5);
		EntityCreature walled = creature(new EntityCow(world), -2, 12);
		for (int x = -3; x < 4; x++)
		{
			for (int y = 60; y < 70; y++)
			{
				world.func_147449_b(x, y, 8, Blocks.field_150417_aV);
			}
		}
		// a second use renews the fear rather than adding to it
		use(Meldarix.meldarixFearWand, player);
		// The expected counts 1, 1, 0, 0 show that two uses give each seen creature only one fear
		// task, and that neither the creature behind nor the walled one gets any.
		use(Meldarix.meldarixFearWand, player);
		assertEquals(Arrays.asList(1, 1, 0, 0), Arrays.asList(fears(zombie), fears(cow), fears(behind), fears(walled)));

		double zombieDistance = zombie.func_70068_e(player), cowDistance = cow.func_70068_e(player);
		ticks(10);
		assertTrue(zombie.func_70068_e(player) > zombieDistance);
		assertTrue(cow.func_70068_e(player) > cowDistance);

		// the fear passes once they have fled
		ticks(40);
		// Fifty ticks after the use, the zombie's distance holds steady for twenty more ticks, so
		// the fear no longer drives it.
		zombieDistance = zombie.func_70068_e(player);
		ticks(20);
		assertEquals(zombieDistance, zombie.func_70068_e(player));
	}

	@Test
	void summonWandCallsASoldierIntoThePlayersArmy()
	{
		EntityPlayer player = player(0.5, 64, 0.5, 0.0F);
		use(Meldarix.meldarixSummonWand, player);
		// Index 1 is the soldier, because the player was added to world.entities first.
		MeldarixZombie zombie = (MeldarixZombie) world.entities.get(1);
		assertEquals("Alice", zombie.getArmy());
		// From a player at (0.5,64,0.5) with yaw 0, the soldier appears one block up and one along
		// z, at (0.5,65,1.5).
		assertArrayEquals(new double[] {0.5, 65, 1.5}, new double[] {zombie.field_70165_t, zombie.field_70163_u, zombie.field_70161_v}, 1e-6);
		// Slot 4 holds a damage-3 Items.field_151144_bL stack whose SkullOwner tag is the
		// summoner's name.
		ItemStack head = zombie.func_71124_b(4);
		assertSame(Items.field_151144_bL, head.func_77973_b());
		assertEquals(3, head.damage);
		assertEquals("Alice", head.func_77978_p().func_74779_i("SkullOwner"));
		assertNotNull(zombie.func_71124_b(0));
		assertFalse(zombie.customName.isEmpty());

		// The field now holds a World built with true, in which a use adds no soldier.
		world = new World(true, "Plains");
		use(Meldarix.meldarixSummonWand, player(0.5, 64, 0.5, 0.0F));
		assertEquals(0, count(MeldarixZombie.class));
	}

	@Test
	void wandUsedPastItsMaxDamageBreaks()
	{
		EntityPlayer player = player(0.5, 64, 0.5, 0.0F);
		ItemStack wand = new ItemStack(Meldarix.meldarixFearWand);
		// Thirty-one uses of one stack still leave its size at 1, and the thirty-second takes it
		// to 0, so the fear wand breaks on the thirty-second use.
		for (int use = 0; use < 31; use++)
		{
			Meldarix.meldarixFearWand.func_77659_a(wand, world, player);
		}
		assertEquals(1, wand.field_77994_a);
		Meldarix.meldarixFearWand.func_77659_a(wand, world, player);
		assertEquals(0, wand.field_77994_a);
	}
}
