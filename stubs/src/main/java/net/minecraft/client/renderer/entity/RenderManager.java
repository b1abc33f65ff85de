/* Stand-in for the host (Minecraft 1.5.2 with Forge and FML), not the real class: only the members the mod calls,
 * each doing the plain thing its name says. See the README. */
package net.minecraft.client.renderer.entity;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.client.settings.GameSettings;
import net.minecraft.entity.Entity;

public class RenderManager
{
	public static RenderManager field_78727_a = new RenderManager();
	public GameSettings field_78733_k = new GameSettings();
	public Map<Class<? extends Entity>, Render> field_78729_o = new HashMap<Class<? extends Entity>, Render>();

	public Render func_78715_a(Class<? extends Entity> entityClass)
	{
		return field_78729_o.get(entityClass);
	}
}
