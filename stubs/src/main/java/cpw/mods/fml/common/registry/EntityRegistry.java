// Stand-in for Minecraft 1.7.10 / Forge, which can't be had here.
package cpw.mods.fml.common.registry;

import java.util.ArrayList;
import java.util.List;

/**
 * Keeps each mod entity's class, name and id.
 */
public class EntityRegistry
{
	public static final List<Entry> entities = new ArrayList<Entry>();

	public static class Entry
	{
		public final Class entityClass;
		public final String name;
		public final int id;

		Entry(Class entityClass, String name, int id)
		{
			this.entityClass = entityClass;
			this.name = name;
			this.id = id;
		}
	}

	public static void registerModEntity(Class entityClass, String name, int id, Object mod, int trackingRange, int updateFrequency, boolean sendsVelocityUpdates)
	{
		entities.add(new Entry(entityClass, name, id));
	}
}
