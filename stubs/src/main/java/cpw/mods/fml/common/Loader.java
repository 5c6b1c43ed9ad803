// Stand-in for Minecraft 1.7.10 / Forge, which can't be had here.
package cpw.mods.fml.common;

import java.lang.reflect.Field;
import java.lang.reflect.Method;

import cpw.mods.fml.client.registry.RenderingRegistry;
import cpw.mods.fml.common.event.FMLInitializationEvent;
import cpw.mods.fml.common.event.FMLPostInitializationEvent;
import cpw.mods.fml.common.event.FMLPreInitializationEvent;
import cpw.mods.fml.common.registry.EntityRegistry;
import cpw.mods.fml.common.registry.GameRegistry;

/**
 * Loads a mod as FML would: creates the @Mod class, sets its instance and sided proxy fields,
 * then calls its pre-init, init and post-init handlers in that order.
 * Usage: Loader client|server MOD_CLASS
 */
public class Loader
{
	public static void main(String[] args) throws Exception
	{
		load(Class.forName(args[1]), args[0].equals("client"));
		for (String name : GameRegistry.items.keySet())
		{
			System.out.println("item " + name);
		}
		for (String name : GameRegistry.blocks.keySet())
		{
			System.out.println("block " + name);
		}
		for (EntityRegistry.Entry entity : EntityRegistry.entities)
		{
			System.out.println("entity " + entity.name + " " + entity.id + " " + entity.entityClass.getName());
		}
		for (GameRegistry.Recipe recipe : GameRegistry.recipes)
		{
			System.out.println("recipe " + recipe.output.func_77973_b().func_77658_a() + ":" + recipe.output.damage);
		}
		for (Class entityClass : RenderingRegistry.renderers.keySet())
		{
			System.out.println("renderer " + entityClass.getName() + " " + RenderingRegistry.renderers.get(entityClass).getClass().getName());
		}
	}

	/**
	 * Loads the mod into a fresh game, on the client or the server side, and returns its instance.
	 */
	public static Object load(Class modClass, boolean client) throws Exception
	{
		GameRegistry.items.clear();
		GameRegistry.blocks.clear();
		GameRegistry.recipes.clear();
		EntityRegistry.entities.clear();
		RenderingRegistry.renderers.clear();
		Object mod = modClass.getConstructor().newInstance();
		for (Field field : modClass.getDeclaredFields())
		{
			SidedProxy proxy = field.getAnnotation(SidedProxy.class);
			if (field.isAnnotationPresent(Mod.Instance.class))
			{
				field.set(null, mod);
			}
			else if (proxy != null)
			{
				field.set(null, Class.forName(client ? proxy.clientSide() : proxy.serverSide()).getConstructor().newInstance());
			}
		}
		Class[] events = {FMLPreInitializationEvent.class, FMLInitializationEvent.class, FMLPostInitializationEvent.class};
		for (Class event : events)
		{
			for (Method method : modClass.getMethods())
			{
				if (method.isAnnotationPresent(Mod.EventHandler.class) && method.getParameterTypes()[0] == event)
				{
					method.invoke(mod, event.getConstructor().newInstance());
				}
			}
		}
		return mod;
	}
}
