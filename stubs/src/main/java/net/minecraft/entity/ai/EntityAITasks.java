// Stand-in for Minecraft 1.7.10 / Forge, which can't be had here.
package net.minecraft.entity.ai;

import java.util.ArrayList;
import java.util.List;

/**
 * Tasks by priority, a lower number first; tasks that share a mutex bit don't run together.
 */
public class EntityAITasks
{
	public List<EntityAITaskEntry> field_75782_a = new ArrayList<EntityAITaskEntry>();

	public static class EntityAITaskEntry
	{
		public final int priority;
		/** The task. */
		public final EntityAIBase field_75733_a;
		public boolean running;

		EntityAITaskEntry(int priority, EntityAIBase task)
		{
			this.priority = priority;
			this.field_75733_a = task;
		}
	}

	public void func_75776_a(int priority, EntityAIBase task)
	{
		field_75782_a.add(new EntityAITaskEntry(priority, task));
	}

	/** Removes the task, resetting it when it runs. */
	public void func_85156_a(EntityAIBase task)
	{
		for (EntityAITaskEntry entry : new ArrayList<EntityAITaskEntry>(field_75782_a))
		{
			if (entry.field_75733_a == task)
			{
				stop(entry);
				field_75782_a.remove(entry);
			}
		}
	}

	private static void stop(EntityAITaskEntry entry)
	{
		if (entry.running)
		{
			entry.running = false;
			entry.field_75733_a.func_75251_c();
		}
	}

	/** Stops (and resets) the running tasks that don't continue, and starts those that can and should. */
	public void update()
	{
		List<EntityAITaskEntry> entries = new ArrayList<EntityAITaskEntry>(field_75782_a);
		entries.sort((first, second) -> first.priority - second.priority);
		for (EntityAITaskEntry entry : entries)
		{
			if (entry.running)
			{
				if (!entry.field_75733_a.func_75253_b())
				{
					stop(entry);
				}
			}
			else if (canStart(entries, entry) && entry.field_75733_a.func_75250_a())
			{
				for (EntityAITaskEntry other : entries)
				{
					if (other.running && other.priority > entry.priority && (other.field_75733_a.mutexBits & entry.field_75733_a.mutexBits) != 0)
					{
						stop(other);
					}
				}
				entry.running = true;
				entry.field_75733_a.func_75249_e();
			}
		}
	}

	private boolean canStart(List<EntityAITaskEntry> entries, EntityAITaskEntry entry)
	{
		for (EntityAITaskEntry other : entries)
		{
			if (other.running && other.priority <= entry.priority && (other.field_75733_a.mutexBits & entry.field_75733_a.mutexBits) != 0)
			{
				return false;
			}
		}
		return true;
	}
}
