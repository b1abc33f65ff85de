/* Stand-in for the host (Minecraft 1.5.2 with Forge and FML), not the real class: only the members the mod calls,
 * each doing the plain thing its name says. See the README. */
package net.minecraft.entity.player;

import net.minecraft.item.ItemStack;

public class InventoryPlayer
{
	public ItemStack[] field_70462_a = new ItemStack[36];
	public int field_70461_c; // current hotbar slot

	public static int func_70451_h()
	{
		return 9;
	}

	public ItemStack func_70448_g()
	{
		return field_70462_a[field_70461_c];
	}

	public ItemStack func_70301_a(int slot)
	{
		return field_70462_a[slot];
	}

	public boolean func_70450_e(int itemID)
	{
		return slotOf(itemID) >= 0;
	}

	/** Takes one item of that id from the first stack that holds it. */
	public boolean func_70435_d(int itemID)
	{
		int slot = slotOf(itemID);
		if (slot < 0)
		{
			return false;
		}
		if (--field_70462_a[slot].field_77994_a <= 0)
		{
			field_70462_a[slot] = null;
		}
		return true;
	}

	/** Puts the stack in the first empty slot. */
	public boolean func_70441_a(ItemStack stack)
	{
		for (int slot = 0; slot < field_70462_a.length; ++slot)
		{
			if (field_70462_a[slot] == null)
			{
				field_70462_a[slot] = stack;
				return true;
			}
		}
		return false;
	}

	private int slotOf(int itemID)
	{
		for (int slot = 0; slot < field_70462_a.length; ++slot)
		{
			if (field_70462_a[slot] != null && field_70462_a[slot].field_77993_c == itemID)
			{
				return slot;
			}
		}
		return -1;
	}
}
