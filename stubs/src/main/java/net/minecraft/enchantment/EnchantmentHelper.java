/* Stand-in for the host (Minecraft 1.5.2 with Forge and FML), not the real class: only the members the mod calls,
 * each doing the plain thing its name says. See the README. */
package net.minecraft.enchantment;

import net.minecraft.item.ItemStack;

public class EnchantmentHelper
{
	/** The level that addEnchantment put on the stack, 0 for none. */
	public static int func_77506_a(int id, ItemStack stack)
	{
		return stack == null || stack.field_77990_d == null ? 0 : stack.field_77990_d.func_74762_e("ench" + id);
	}
}
