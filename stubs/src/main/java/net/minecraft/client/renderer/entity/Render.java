/* Stand-in for the host (Minecraft 1.5.2 with Forge and FML), not the real class: only the members the mod calls,
 * each doing the plain thing its name says. See the README. */
package net.minecraft.client.renderer.entity;

import net.minecraft.entity.Entity;

public abstract class Render
{
	protected RenderManager field_76990_c;

	public void func_76976_a(RenderManager manager)
	{
		field_76990_c = manager;
	}

	/** Binds the texture at that classpath path; it must exist. */
	protected void func_76985_a(String path)
	{
		if (Render.class.getResource(path) == null)
		{
			throw new IllegalStateException("missing texture " + path);
		}
	}

	public abstract void func_76986_a(Entity entity, double x, double y, double z, float yaw, float partialTick);
}
