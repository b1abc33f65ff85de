/* Stand-in for the host (Minecraft 1.5.2 with Forge and FML), not the real class: only the members the mod calls,
 * each doing the plain thing its name says. See the README. */
package net.minecraft.enchantment;

public class Enchantment
{
	public static final Enchantment field_77338_j = new Enchantment(16); // sharpness
	public static final Enchantment field_77337_m = new Enchantment(19); // knockback
	public static final Enchantment field_77334_n = new Enchantment(20); // fire aspect
	public static final Enchantment field_77342_w = new Enchantment(51); // infinity

	public final int field_77352_x;

	protected Enchantment(int id)
	{
		field_77352_x = id;
	}
}
