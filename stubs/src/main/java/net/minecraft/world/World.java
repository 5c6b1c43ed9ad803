// Stand-in for Minecraft 1.7.10 / Forge, which can't be had here.
package net.minecraft.world;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.minecraft.block.Block;
import net.minecraft.block.BlockAir;
import net.minecraft.command.IEntitySelector;
import net.minecraft.entity.Entity;
import net.minecraft.init.Blocks;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.tileentity.TileEntitySign;
import net.minecraft.util.AxisAlignedBB;
import net.minecraft.world.biome.BiomeGenBase;
import net.minecraft.world.biome.WorldChunkManager;

/**
 * Blocks by position, entities, the time and the sounds played.
 */
public class World
{
	public final boolean field_72995_K;
	private final WorldChunkManager chunkManager;
	private final Map<List<Integer>, Block> blocks = new HashMap<List<Integer>, Block>();
	private final Map<List<Integer>, TileEntity> tileEntities = new HashMap<List<Integer>, TileEntity>();
	public final List<Entity> entities = new ArrayList<Entity>();
	/** Names of the sounds played, in order. */
	public final List<String> sounds = new ArrayList<String>();
	private long time;

	public World(boolean remote, String biomeName)
	{
		this.field_72995_K = remote;
		this.chunkManager = new WorldChunkManager(new BiomeGenBase(biomeName));
	}

	/** Adds one to the time, updates each live entity, then drops the dead. */
	public void tick()
	{
		time++;
		for (Entity entity : new ArrayList<Entity>(entities))
		{
			if (entity.func_70089_S())
			{
				entity.func_70071_h_();
			}
		}
		entities.removeIf(entity -> !entity.func_70089_S());
	}

	public Block func_147439_a(int x, int y, int z)
	{
		Block block = blocks.get(Arrays.asList(x, y, z));
		return block == null ? Blocks.air : block;
	}

	/**
	 * Always returns true, where Minecraft can refuse; only field_150444_as gets a tile entity, a
	 * new sign, while Minecraft gives one to any block that has one.
	 */
	public boolean func_147449_b(int x, int y, int z, Block block)
	{
		List<Integer> position = Arrays.asList(x, y, z);
		blocks.put(position, block);
		tileEntities.remove(position);
		if (block == Blocks.field_150444_as)
		{
			tileEntities.put(position, new TileEntitySign());
		}
		return true;
	}

	public boolean func_147468_f(int x, int y, int z)
	{
		return func_147449_b(x, y, z, Blocks.air);
	}

	public boolean func_147437_c(int x, int y, int z)
	{
		return func_147439_a(x, y, z) instanceof BlockAir;
	}

	public TileEntity func_147438_o(int x, int y, int z)
	{
		return tileEntities.get(Arrays.asList(x, y, z));
	}

	public boolean func_72838_d(Entity entity)
	{
		entity.field_70170_p = this;
		entities.add(entity);
		return true;
	}

	public List func_72839_b(Entity except, AxisAlignedBB box)
	{
		List<Entity> found = new ArrayList<Entity>();
		for (Entity entity : entities)
		{
			if (entity != except && entity.field_70121_D.intersects(box))
			{
				found.add(entity);
			}
		}
		return found;
	}

	public List func_82733_a(Class entityClass, AxisAlignedBB box, IEntitySelector selector)
	{
		List<Entity> found = new ArrayList<Entity>();
		for (Entity entity : entities)
		{
			if (entityClass.isInstance(entity) && entity.field_70121_D.intersects(box) && (selector == null || selector.func_82704_a(entity)))
			{
				found.add(entity);
			}
		}
		return found;
	}

	public long func_72820_D()
	{
		return time;
	}

	public void func_72956_a(Entity entity, String sound, float volume, float pitch)
	{
		// Only records the name: the entity, volume and pitch are ignored and nothing is played.
		sounds.add(sound);
	}

	public void func_72869_a(String particle, double x, double y, double z, double velocityX, double velocityY, double velocityZ)
	{
	}

	/** Turns to air every block whose centre lies within the radius. */
	public void func_72876_a(Entity entity, double x, double y, double z, float radius, boolean smoke)
	{
		// Unlike a Minecraft explosion, this ignores block resistance and the smoke flag, harms no
		// entity, drops nothing and returns no Explosion.
		int reach = (int) Math.ceil(radius);
		for (int i = (int) Math.floor(x) - reach; i <= x + reach; i++)
		{
			for (int j = (int) Math.floor(y) - reach; j <= y + reach; j++)
			{
				for (int k = (int) Math.floor(z) - reach; k <= z + reach; k++)
				{
					double dx = i + 0.5D - x, dy = j + 0.5D - y, dz = k + 0.5D - z;
					if (dx * dx + dy * dy + dz * dz <= radius * radius)
					{
						func_147468_f(i, j, k);
					}
				}
			}
		}
	}

	public WorldChunkManager func_72959_q()
	{
		return chunkManager;
	}
}
