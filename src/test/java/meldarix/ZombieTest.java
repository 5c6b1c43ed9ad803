/*
 * Checks MeldarixZombie soldiers, summoned through the summon wand for a player, and tests their
 * targeting, the enemy and friend selectors, rallying to a sword, razing, healing, the berserker
 * axe, saving and attackable classes. Each test reloads the mod and adds Alice at (0,64,0). summon
 * takes the last entry of world.entities as the new soldier. Random traits are reached by
 * summoning again and again, read through the soldier's saved NBT flags.
 */
package meldarix;

import static org.junit.jupiter.api.Assertions.*;

import java.util.Collections;
import java.util.function.Predicate;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

import cpw.mods.fml.common.Loader;
import net.minecraft.block.Block;
import net.minecraft.enchantment.Enchantment;
import net.minecraft.entity.Entity;
import net.minecraft.entity.ai.EntityAITasks;
import net.minecraft.entity.monster.EntityCreeper;
import net.minecraft.entity.monster.EntityGhast;
import net.minecraft.entity.passive.EntityCow;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.Blocks;
import net.minecraft.init.Items;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.world.World;

class ZombieTest
{
	private World world = new World(false, "Plains");
	private EntityPlayer alice;

	@BeforeEach
	void loadMod() throws Exception
	{
		Loader.load(Meldarix.class, false);
		alice = player("Alice", 0, 64, 0);
	}

	private EntityPlayer player(String name, double x, double y, double z)
	{
		EntityPlayer player = new EntityPlayer(world, name);
		player.func_70107_b(x, y, z);
		world.func_72838_d(player);
		return player;
	}

	/** Summons a zombie with the player's summon wand, one block in front of the player. */
	private MeldarixZombie summon(EntityPlayer player)
	{
		// A new wand on every call means summonUntil's many calls never reuse one stack. Clearing
		// slot 0 afterwards leaves Alice's hand empty, so each test sets what she holds itself.
		ItemStack wand = new ItemStack(Meldarix.meldarixSummonWand);
		player.field_71071_by.func_70299_a(0, wand);
		Meldarix.meldarixSummonWand.func_77659_a(wand, world, player);
		player.field_71071_by.func_70299_a(0, null);
		return (MeldarixZombie) world.entities.get(world.entities.size() - 1);
	}

	/**
	 * Writes the soldier into a new compound. Tests read IsRazer, IsBerserker and NumberOfKills
	 * from it, since these traits are checked nowhere else.
	 */
	private static NBTTagCompound saved(MeldarixZombie zombie)
	{
		NBTTagCompound nbt = new NBTTagCompound();
		zombie.func_70014_b(nbt);
		return nbt;
	}

	/** Summons zombies, sending away those that don't have the traits asked for. */
	private MeldarixZombie summonUntil(Predicate<MeldarixZombie> wanted)
	{
		// Tries at most 5000 summons. Rejected soldiers leave world.entities, so they neither pile
		// up nor become targets. After 5000 misses the test fails with an AssertionError rather
		// than looping on.
		for (int tries = 0; tries < 5000; tries++)
		{
			MeldarixZombie zombie = summon(alice);
			if (wanted.test(zombie))
			{
				return zombie;
			}
			world.entities.remove(zombie);
		}
		throw new AssertionError("no such zombie summoned");
	}

	private void ticks(int count)
	{
		for (int tick = 0; tick < count; tick++)
		{
			world.tick();
		}
	}

	/**
	 * True only if a task of that class is in the list and running at the same time, so an idle
	 * rally task counts as false.
	 */
	private static boolean running(MeldarixZombie zombie, Class taskClass)
	{
		for (EntityAITasks.EntityAITaskEntry entry : zombie.field_70714_bg.field_75782_a)
		{
			if (taskClass.isInstance(entry.field_75733_a) && entry.running)
			{
				return true;
			}
		}
		return false;
	}

	@Test
	void soldiersTargetPlayersAndSoldiersOfOtherArmies()
	{
		MeldarixZombie zombie = summon(alice);
		MeldarixZombie comrade = summon(alice);
		EntityPlayer bob = player("Bob", 5, 64, 0);
		// One tick lets targeting run, and Bob, a player five blocks off and not in Alice's army,
		// becomes the target.
		world.tick();
		assertSame(bob, zombie.attackTarget);

		// without Bob about, Bob's soldier is the target, never Alice or her own soldiers
		MeldarixZombie bobs = summon(bob);
		// Bob moves 100 blocks away while his soldier stands six blocks from the origin. The only
		// foe left near Alice's two soldiers is that soldier, so both pick it.
		bob.func_70107_b(100, 64, 0);
		bobs.func_70107_b(6, 65, 0);
		world.tick();
		assertSame(bobs, zombie.attackTarget);
		assertSame(bobs, comrade.attackTarget);
	}

	@Test
	void selectorsTellFriendsFromEnemies()
	{
		// A zombie built directly has no army. It treats both Alice and her soldier as enemies,
		// and her soldier treats it as one in turn.
		MeldarixZombie armyless = new MeldarixZombie(world);
		MeldarixZombie mine = summon(alice);
		MeldarixEnemySelector enemyOfArmyless = new MeldarixEnemySelector(armyless);
		MeldarixEnemySelector enemyOfMine = new MeldarixEnemySelector(mine);
		MeldarixFriendSelector friendOfMine = new MeldarixFriendSelector(mine);
		assertTrue(enemyOfArmyless.func_82704_a(alice) && enemyOfArmyless.func_82704_a(mine) && enemyOfMine.func_82704_a(armyless));
		assertFalse(enemyOfMine.func_82704_a(alice) || enemyOfMine.func_82704_a(summon(alice)));
		// Two armyless zombies are not friends, so a missing army never matches another missing
		// army.
		assertFalse(new MeldarixFriendSelector(armyless).func_82704_a(new MeldarixZombie(world)));
		assertTrue(friendOfMine.func_82704_a(alice) && friendOfMine.func_82704_a(summon(alice)));
		// A selector given null in place of a zombie accepts no one.
		assertFalse(new MeldarixEnemySelector(null).func_82704_a(alice) || new MeldarixFriendSelector(null).func_82704_a(alice));

		EntityPlayer bob = player("Bob", 0, 64, 0);
		// After func_70106_y, Bob is no longer an enemy, and then Alice is no longer a friend.
		bob.func_70106_y();
		assertFalse(enemyOfMine.func_82704_a(bob));
		alice.func_70106_y();
		assertFalse(friendOfMine.func_82704_a(alice));

		// A player in a World built with true is refused by both kinds of selector.
		EntityPlayer remote = new EntityPlayer(new World(true, "Plains"), "Bob");
		assertFalse(enemyOfMine.func_82704_a(remote) || new MeldarixFriendSelector(new MeldarixZombie(world)).func_82704_a(remote));
	}

	@Test
	void soldiersRallyToASwordAndChargeWhileItsHolderSprints()
	{
		MeldarixZombie zombie = summon(alice);
		zombie.func_70107_b(5, 65, 0);
		// Holding Items.field_151040_l in slot 0 starts MeldarixEntityAIRallyAndCharge on the next
		// tick, and the soldier five blocks away closes in over four ticks.
		alice.field_71071_by.func_70299_a(0, new ItemStack(Items.field_151040_l));
		world.tick();
		assertTrue(running(zombie, MeldarixEntityAIRallyAndCharge.class));
		double distance = zombie.func_70068_e(alice);
		ticks(4);
		assertTrue(zombie.func_70068_e(alice) < distance);

		// With func_70031_b(true) and Alice moved to z 30, the soldier gains ground over twenty
		// ticks with func_70051_ag true. One tick after func_70031_b(false) that flag is false
		// again.
		alice.func_70031_b(true);
		alice.func_70107_b(0, 64, 30);
		distance = zombie.func_70068_e(alice);
		ticks(20);
		assertTrue(zombie.func_70051_ag());
		assertTrue(zombie.func_70068_e(alice) < distance);

		alice.func_70031_b(false);
		world.tick();
		assertFalse(zombie.func_70051_ag());

		// no sword, no rally
		alice.field_71071_by.func_70299_a(0, null);
		ticks(2);
		assertFalse(running(zombie, MeldarixEntityAIRallyAndCharge.class));
	}

	/**
	 * Fills a 47 by 10 by 47 box around the origin, with x -23 to 23, y 61 to 70 and z -22 to 24.
	 * A second call overwrites the first fill cell for cell.
	 */
	private void fill(Block block)
	{
		for (int x = -23; x < 24; x++)
		{
			for (int y = 61; y < 71; y++)
			{
				for (int z = -22; z < 25; z++)
				{
					world.func_147449_b(x, y, z, block);
				}
			}
		}
	}

	/**
	 * Searches 27 cells for field_150480_ab: a 3x3 area from the rounded position up two blocks.
	 * At x 0.5 Math.round gives 1, so x 0 to 2 is checked.
	 */
	private boolean fireNear(Entity entity)
	{
		for (int x = -1; x < 2; x++)
		{
			for (int y = 0; y < 3; y++)
			{
				for (int z = -1; z < 2; z++)
				{
					if (world.func_147439_a((int) Math.round(entity.field_70165_t) + x, (int) Math.round(entity.field_70163_u) + y, (int) Math.round(entity.field_70161_v) + z) == Blocks.field_150480_ab)
					{
						return true;
					}
				}
			}
		}
		return false;
	}

	@Test
	void razersSetWoodOnFireAndOnlySwingAtGlass()
	{
		MeldarixZombie razer = summonUntil(zombie -> saved(zombie).func_74767_n("IsRazer"));
		fill(Blocks.field_150344_f);
		// Gives fire up to 1000 ticks to appear near the razer, and its func_75500_f() must then
		// be false.
		for (int tick = 0; tick < 1000 && !fireNear(razer); tick++)
		{
			world.tick();
		}
		assertTrue(fireNear(razer));
		assertFalse(razer.func_70661_as().func_75500_f());

		// Once the box is refilled with field_150410_aZ the razer sets field_82175_bq within 1000
		// ticks, yet no fire appears near it.
		fill(Blocks.field_150410_aZ);
		for (int tick = 0; tick < 1000 && !razer.field_82175_bq; tick++)
		{
			world.tick();
		}
		assertTrue(razer.field_82175_bq);
		assertFalse(fireNear(razer));

		// standing mid-block, it razes the block just in front
		MeldarixZombie standing = new MeldarixZombie(world);
		// At (100.5,64,0.5) with yaw 0, the block in front is (100,64,1). One func_75253_b call
		// returns false and leaves field_150480_ab in that cell.
		standing.func_70012_b(100.5, 64, 0.5, 0.0F, 0.0F);
		world.func_147449_b(100, 64, 1, Blocks.field_150344_f);
		assertFalse(new MeldarixAIRaze(standing, 1.0D, true).func_75253_b());
		assertSame(Blocks.field_150480_ab, world.func_147439_a(100, 64, 1));
	}

	@Test
	void rottenFleshHealsAHurtSoldier()
	{
		MeldarixZombie zombie = summon(alice);
		// Three pieces of flesh. One interaction at health 5 raises func_110143_aJ to 15 and uses
		// up one piece, so each piece heals 10.
		ItemStack flesh = new ItemStack(Items.field_151078_bh, 3, 0);
		alice.field_71071_by.func_70299_a(0, flesh);
		zombie.health = 5.0F;
		assertTrue(zombie.func_70085_c(alice));
		assertEquals(15.0F, zombie.func_110143_aJ());
		assertEquals(2, flesh.field_77994_a);

		// With field_75098_d true the heal still succeeds, but the stack stays at 2.
		alice.field_71075_bZ.field_75098_d = true;
		zombie.health = 5.0F;
		assertTrue(zombie.func_70085_c(alice));
		assertEquals(2, flesh.field_77994_a);

		// At full health of 20 the soldier refuses. Holding Items.field_151103_aS it also refuses,
		// and health stays at 5.
		zombie.health = 20.0F;
		assertFalse(zombie.func_70085_c(alice));
		zombie.health = 5.0F;
		alice.field_71071_by.func_70299_a(0, new ItemStack(Items.field_151103_aS));
		assertFalse(zombie.func_70085_c(alice));
		assertEquals(5.0F, zombie.func_110143_aJ());
	}

	@Test
	void berserkersAxeTurnsBloodyAtTheThirdKill()
	{
		MeldarixZombie berserker = summonUntil(zombie -> saved(zombie).func_74767_n("IsBerserker") && zombie.func_71124_b(0).func_77973_b() == Meldarix.meldarixBerserkerAxe);
		// The axe changes only on the third func_70074_a call. After two calls it is still
		// meldarixBerserkerAxe, and after three it is a meldarixBerserkerAxeBloody stack with one
		// enchantment at level 2.
		berserker.func_70074_a(new EntityCow(world));
		berserker.func_70074_a(new EntityCow(world));
		assertSame(Meldarix.meldarixBerserkerAxe, berserker.func_71124_b(0).func_77973_b());
		berserker.func_70074_a(new EntityCow(world));
		ItemStack axe = berserker.func_71124_b(0);
		assertSame(Meldarix.meldarixBerserkerAxeBloody, axe.func_77973_b());
		assertEquals(Collections.singletonMap(Enchantment.field_77338_j, 2), axe.enchantments);

		// an unarmed berserker's third kill changes nothing
		MeldarixZombie unarmed = summonUntil(zombie -> saved(zombie).func_74767_n("IsBerserker"));
		// func_70062_b(0, null) empties slot 0, and three kills still leave it null, so no axe is
		// created from nothing.
		unarmed.func_70062_b(0, null);
		for (int kill = 0; kill < 3; kill++)
		{
			unarmed.func_70074_a(new EntityCow(world));
		}
		assertNull(unarmed.func_71124_b(0));
	}

	@Test
	void traitsKillsAndArmySurviveSaving()
	{
		MeldarixZombie zombie = summonUntil(candidate -> saved(candidate).func_74767_n("IsRazer") && saved(candidate).func_74767_n("IsBerserker"));
		// Two kills before saving show up as NumberOfKills 2 after a save, load and save again,
		// along with both flags and the army Alice.
		zombie.func_70074_a(new EntityCow(world));
		zombie.func_70074_a(new EntityCow(world));
		MeldarixZombie loaded = new MeldarixZombie(world);
		loaded.func_70037_a(saved(zombie));
		NBTTagCompound nbt = saved(loaded);
		assertTrue(nbt.func_74767_n("IsRazer") && nbt.func_74767_n("IsBerserker"));
		assertEquals(2, nbt.func_74762_e("NumberOfKills"));
		assertEquals("Alice", loaded.getArmy());

		// one of no army saves and loads as one
		loaded = new MeldarixZombie(world);
		// A zombie built directly has a null army, and after a round trip getArmy() is still null
		// rather than some empty value.
		loaded.func_70037_a(saved(new MeldarixZombie(world)));
		assertNull(loaded.getArmy());
	}

	@Test
	void neverGhastsAndCreepersOnlyForBerserkers()
	{
		MeldarixZombie berserker = summonUntil(zombie -> saved(zombie).func_74767_n("IsBerserker"));
		MeldarixZombie plain = summonUntil(zombie -> !saved(zombie).func_74767_n("IsBerserker"));
		// func_70686_a allows creepers only for a berserker and ghasts for neither kind, while the
		// berserker still accepts cows.
		assertTrue(berserker.func_70686_a(EntityCreeper.class) && berserker.func_70686_a(EntityCow.class));
		assertFalse(berserker.func_70686_a(EntityGhast.class) || plain.func_70686_a(EntityCreeper.class) || plain.func_70686_a(EntityGhast.class));
	}
}
