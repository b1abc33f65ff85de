/* Stand-in for the host (Minecraft 1.5.2 with Forge and FML), not the real class: only the members the mod calls,
 * each doing the plain thing its name says. See the README. */
package cpw.mods.fml.common;

import cpw.mods.fml.common.event.FMLInitializationEvent;
import cpw.mods.fml.common.event.FMLPreInitializationEvent;

import java.lang.annotation.Annotation;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.IdentityHashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import net.minecraft.client.renderer.texture.TextureMap;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;

/**
 * The launcher, standing in for FML's loader: it loads the @Mod class named on its command line, calls its pre-init
 * and init methods in that order, has every item that the mod made register its icons, and prints each item.
 */
public class Loader
{
	/** The icon names that each of the mod's items registered, in id order. */
	public static final Map<Item, List<String>> icons = new LinkedHashMap<Item, List<String>>();

	public static void main(String[] args) throws Exception
	{
		load(args[0]);
		for (Map.Entry<Item, List<String>> entry : icons.entrySet())
		{
			Item item = entry.getKey();
			System.out.println(item.field_77779_bT + "\t" + item.func_77628_j(new ItemStack(item)) + "\t"
					+ item.func_77640_w().func_78013_b() + "\t" + entry.getValue());
		}
	}

	public static Object load(String modClass) throws Exception
	{
		Set<Item> before = Collections.newSetFromMap(new IdentityHashMap<Item, Boolean>());
		before.addAll(Arrays.asList(Item.field_77698_e));
		Class<?> c = Class.forName(modClass);
		if (!c.isAnnotationPresent(Mod.class))
		{
			throw new IllegalArgumentException(modClass + " is not a @Mod class");
		}
		Object mod = c.newInstance();
		call(mod, Mod.PreInit.class, new FMLPreInitializationEvent());
		call(mod, Mod.Init.class, new FMLInitializationEvent());
		icons.clear();
		TextureMap register = new TextureMap();
		for (Item item : Item.field_77698_e)
		{
			if (item != null && !before.contains(item))
			{
				register.registered.clear();
				item.func_94581_a(register);
				icons.put(item, new ArrayList<String>(register.registered));
			}
		}
		return mod;
	}

	private static void call(Object mod, Class<? extends Annotation> phase, Object event) throws Exception
	{
		for (Method method : mod.getClass().getMethods())
		{
			if (method.isAnnotationPresent(phase))
			{
				method.invoke(mod, event);
			}
		}
	}
}
