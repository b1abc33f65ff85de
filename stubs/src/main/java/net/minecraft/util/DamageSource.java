/* Stand-in for the host (Minecraft 1.5.2 with Forge and FML), not the real class: only the members the mod calls,
 * each doing the plain thing its name says. See the README. */
package net.minecraft.util;

import net.minecraft.entity.Entity;

public class DamageSource
{
	public static DamageSource func_76356_a(Entity thrown, Entity thrower)
	{
		return new DamageSource();
	}
}
