/* Stand-in for the host (Minecraft 1.5.2 with Forge and FML), not the real class: only the members the mod calls,
 * each doing the plain thing its name says. See the README. */
package net.minecraft.util;

public class Vec3Pool
{
	public Vec3 func_72345_a(double x, double y, double z)
	{
		return new Vec3(x, y, z);
	}
}
