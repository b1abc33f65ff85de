/* Stand-in for the host (Minecraft 1.5.2 with Forge and FML), not the real class: only the members the mod calls,
 * each doing the plain thing its name says. See the README. */
package net.minecraft.util;

public class Vec3
{
	public double field_72450_a, field_72448_b, field_72449_c; // x, y, z

	Vec3(double x, double y, double z)
	{
		field_72450_a = x;
		field_72448_b = y;
		field_72449_c = z;
	}

	public void func_72440_a(float angle)
	{
		double cos = Math.cos(angle), sin = Math.sin(angle);
		double y = field_72448_b * cos + field_72449_c * sin;
		field_72449_c = field_72449_c * cos - field_72448_b * sin;
		field_72448_b = y;
	}

	public void func_72442_b(float angle)
	{
		double cos = Math.cos(angle), sin = Math.sin(angle);
		double x = field_72450_a * cos + field_72449_c * sin;
		field_72449_c = field_72449_c * cos - field_72450_a * sin;
		field_72450_a = x;
	}
}
