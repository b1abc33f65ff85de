/* Stand-in for the host (Minecraft 1.5.2 with Forge and FML), not the real class: only the members the mod calls,
 * each doing the plain thing its name says. See the README. */
package net.minecraft.client.renderer.texture;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.util.Icon;

/** The icon register: "domain:name" is the file /mods/domain/textures/items/name.png on the classpath. */
public class TextureMap implements IconRegister
{
	/** The names registered, in order, so that a run can read them. */
	public final List<String> registered = new ArrayList<String>();

	public Icon func_94245_a(final String name)
	{
		String[] parts = name.split(":", 2);
		String path = ("/mods/" + parts[0] + "/textures/items/" + parts[1] + ".png").replace("//", "/");
		if (TextureMap.class.getResource(path) == null)
		{
			throw new IllegalStateException("missing texture " + path);
		}
		registered.add(name);
		return new Icon()
		{
			public String func_94215_i()
			{
				return name;
			}
		};
	}
}
