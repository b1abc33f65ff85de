/*
 * Defines an item with no behaviour of its own: it stacks to 64, sits in one creative tab, and
 * takes the magmaCore icon on the client.
 */
package GarriRel.TuxCraft;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import net.minecraft.client.renderer.texture.IconRegister;
import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.item.Item;

public class itemCore extends Item
{
	public itemCore(int id)
	{
		super(id);
		func_77637_a(CreativeTabs.field_78035_l);
		field_77777_bU = 64;
	}

	/**
	 * Register icons
	 */
	@SideOnly(Side.CLIENT)
	@Override
	public void func_94581_a(IconRegister iconRegister)
	{
		// The superclass registration is not called, so this one icon is the only one the item
		// gets.
		this.field_77791_bV = iconRegister.func_94245_a("GarriRel:magmaCore");
	}
}
