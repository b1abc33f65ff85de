/* Stand-in for the host (Minecraft 1.5.2 with Forge and FML), not the real class: only the members the mod calls,
 * each doing the plain thing its name says. See the README. */
package cpw.mods.fml.common.registry;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.item.Item;

public class LanguageRegistry
{
	private static final LanguageRegistry instance = new LanguageRegistry();
	private final Map<String, String> names = new HashMap<String, String>();

	public static LanguageRegistry instance()
	{
		return instance;
	}

	public static void addName(Object item, String name)
	{
		instance.names.put(((Item)item).func_77658_a() + ".name", name);
	}

	public String getStringLocalization(String key)
	{
		String name = names.get(key);
		return name == null ? "" : name;
	}
}
