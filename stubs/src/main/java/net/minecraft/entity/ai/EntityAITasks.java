// Stand-in for Minecraft 1.7.10 / Forge, which can't be had here.
package net.minecraft.entity.ai;

import java.util.ArrayList;
import java.util.List;

/**
 * Tasks by priority, a lower number first; tasks that share a mutex bit don't run together.
 */
public class EntityAITasks
{
	public List<Entry> field_75782_a = new ArrayList<Entry>();

	public static class Entry
	{
		public final int priority;
		public final EntityAIBase task;
		public boolean running;

		Entry(int priority, EntityAIBase task)
		{
			this.priority = priority;
			this.task = task;
		}
	}

	public void func_75776_a(int priority, EntityAIBase task)
	{
		field_75782_a.add(new Entry(priority, task));
	}

	/** Stops the running tasks that don't continue, and starts those that can and should. */
	public void update()
	{
		List<Entry> entries = new ArrayList<Entry>(field_75782_a);
		entries.sort((first, second) -> first.priority - second.priority);
		for (Entry entry : entries)
		{
			if (entry.running)
			{
				entry.running = entry.task.func_75253_b();
			}
			else if (canStart(entries, entry) && entry.task.func_75250_a())
			{
				for (Entry other : entries)
				{
					if (other.running && other.priority > entry.priority && (other.task.mutexBits & entry.task.mutexBits) != 0)
					{
						other.running = false;
					}
				}
				entry.running = true;
				entry.task.func_75249_e();
			}
		}
	}

	private boolean canStart(List<Entry> entries, Entry entry)
	{
		for (Entry other : entries)
		{
			if (other.running && other.priority <= entry.priority && (other.task.mutexBits & entry.task.mutexBits) != 0)
			{
				return false;
			}
		}
		return true;
	}
}
