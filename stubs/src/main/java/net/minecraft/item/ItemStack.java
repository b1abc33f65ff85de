/* Stand-in for the host (Minecraft 1.5.2 with Forge and FML), not the real class: only the members the mod calls,
 * each doing the plain thing its name says. See the README. */
package net.minecraft.item;

import net.minecraft.enchantment.Enchantment;
import net.minecraft.entity.EntityLiving;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.nbt.NBTTagCompound;

public class ItemStack
{
	public int field_77994_a; // stackSize
	public int field_77993_c; // itemID
	public NBTTagCompound field_77990_d;
	private int damage;

	public ItemStack(Item item)
	{
		this(item, 1);
	}

	public ItemStack(Item item, int size)
	{
		field_77993_c = item.field_77779_bT;
		field_77994_a = size;
	}

	public Item func_77973_b()
	{
		return Item.field_77698_e[field_77993_c];
	}

	public NBTTagCompound func_77978_p()
	{
		return field_77990_d;
	}

	public void func_77982_d(NBTTagCompound tag)
	{
		field_77990_d = tag;
	}

	public int func_77960_j()
	{
		return damage;
	}

	public void func_77964_b(int damage)
	{
		this.damage = damage;
	}

	public int func_77958_k()
	{
		return func_77973_b().func_77612_l();
	}

	public int func_77988_m()
	{
		return func_77973_b().func_77626_a(this);
	}

	/** Adds wear, none for a creative player; past the maximum the stack loses one item. */
	public void func_77972_a(int amount, EntityLiving wielder)
	{
		if (func_77958_k() <= 0 || wielder instanceof EntityPlayer && ((EntityPlayer)wielder).field_71075_bZ.field_75098_d)
		{
			return;
		}
		damage += amount;
		if (damage > func_77958_k())
		{
			--field_77994_a;
			damage = 0;
		}
	}

	public void func_77966_a(Enchantment enchantment, int level)
	{
		if (field_77990_d == null)
		{
			field_77990_d = new NBTTagCompound();
		}
		field_77990_d.func_74768_a("ench" + enchantment.field_77352_x, level);
	}

	/** Writes the item id, count, wear and the stack's own tag into that tag, and gives it back. */
	public NBTTagCompound func_77955_b(NBTTagCompound tag)
	{
		tag.func_74768_a("id", field_77993_c);
		tag.func_74768_a("Count", field_77994_a);
		tag.func_74768_a("Damage", damage);
		if (field_77990_d != null)
		{
			tag.func_74766_a("tag", field_77990_d);
		}
		return tag;
	}

	/** The stack that func_77955_b wrote into that tag. */
	public static ItemStack func_77949_a(NBTTagCompound tag)
	{
		ItemStack stack = new ItemStack(Item.field_77698_e[tag.func_74762_e("id")], tag.func_74762_e("Count"));
		stack.damage = tag.func_74762_e("Damage");
		if (tag.func_74764_b("tag"))
		{
			stack.field_77990_d = tag.func_74775_l("tag");
		}
		return stack;
	}

	public static ItemStack func_77944_b(ItemStack stack)
	{
		if (stack == null)
		{
			return null;
		}
		ItemStack copy = new ItemStack(stack.func_77973_b(), stack.field_77994_a);
		copy.damage = stack.damage;
		copy.field_77990_d = stack.field_77990_d == null ? null : stack.field_77990_d.func_74737_b();
		return copy;
	}
}
