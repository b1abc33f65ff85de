/* Stand-in for the host (Minecraft 1.5.2 with Forge and FML), not the real class: only the members the mod calls,
 * each doing the plain thing its name says. See the README. */
package net.minecraft.item;

import cpw.mods.fml.common.registry.LanguageRegistry;

import java.util.List;
import java.util.Random;

import net.minecraft.block.Block;
import net.minecraft.client.renderer.texture.IconRegister;
import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.entity.Entity;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.util.Icon;
import net.minecraft.world.World;

/**
 * Item base class whose constructor places each instance at index 256 plus its id in
 * field_77698_e, so that an apple made with id 4 sits at 260.
 */
public class Item
{
	public static final Random field_77697_d = new Random();
	/** Every item by its itemID. */
	public static final Item[] field_77698_e = new Item[32000];
	public static final Item field_77706_j = new Item(4); // apple
	public static final Item field_77702_n = new Item(8); // diamond
	public static final Item field_77703_o = new Item(9); // iron ingot
	public static final Item field_77717_p = new Item(10); // gold ingot
	public static final Item field_77778_at = new Item(66); // golden apple
	public static final Item field_77811_bE = new Item(129); // fire charge

	public final int field_77779_bT;
	protected int field_77777_bU = 64;
	protected Icon field_77791_bV;
	private int maxDamage;
	private CreativeTabs tab;
	private String unlocalizedName;

	public Item(int id)
	{
		field_77779_bT = 256 + id;
		field_77698_e[field_77779_bT] = this;
	}

	public Item func_77637_a(CreativeTabs tab)
	{
		this.tab = tab;
		return this;
	}

	public CreativeTabs func_77640_w()
	{
		return tab;
	}

	public Item func_77656_e(int maxDamage)
	{
		this.maxDamage = maxDamage;
		return this;
	}

	public int func_77612_l()
	{
		return maxDamage;
	}

	public Item func_77655_b(String name)
	{
		unlocalizedName = name;
		return this;
	}

	public String func_77658_a()
	{
		return "item." + unlocalizedName;
	}

	/** The name given with LanguageRegistry.addName. */
	public String func_77628_j(ItemStack stack)
	{
		return LanguageRegistry.instance().getStringLocalization(func_77658_a() + ".name");
	}

	/**
	 * Registers nothing and leaves field_77791_bV null in this stub, whereas Minecraft's base item
	 * registers an icon into that field.
	 */
	public void func_94581_a(IconRegister register)
	{
	}

	public ItemStack func_77659_a(ItemStack stack, World world, EntityPlayer player)
	{
		return stack;
	}

	public void func_77615_a(ItemStack stack, World world, EntityPlayer player, int remaining)
	{
	}

	public void func_77663_a(ItemStack stack, World world, Entity holder, int slot, boolean held)
	{
	}

	public int func_77626_a(ItemStack stack)
	{
		return 0;
	}

	public EnumAction func_77661_b(ItemStack stack)
	{
		return EnumAction.none;
	}

	public ItemStack func_77654_b(ItemStack stack, World world, EntityPlayer player)
	{
		return stack;
	}

	public int func_77619_b()
	{
		return 0;
	}

	public void func_77622_d(ItemStack stack, World world, EntityPlayer player)
	{
	}

	@SuppressWarnings("rawtypes")
	public void func_77624_a(ItemStack stack, EntityPlayer player, List lines, boolean advanced)
	{
	}

	public boolean func_77623_v()
	{
		return false;
	}

	public boolean func_77662_d()
	{
		return false;
	}

	/**
	 * Always false in this stub, even for a stack enchanted through ItemStack.func_77966_a, unlike
	 * Minecraft, whose base item glints for any enchanted stack.
	 */
	public boolean func_77636_d(ItemStack stack)
	{
		return false;
	}

	public int func_82790_a(ItemStack stack, int pass)
	{
		return 0xFFFFFF;
	}

	public float func_77638_a(ItemStack stack, Block block)
	{
		return 1.0F;
	}
}
