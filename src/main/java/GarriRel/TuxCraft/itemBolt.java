package GarriRel.TuxCraft;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import net.minecraft.client.renderer.texture.IconRegister;
import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.player.InventoryPlayer;
import net.minecraft.item.EnumAction;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.world.World;

public class itemBolt extends Item
{
	public itemBolt(int id)
	{
		super(id);
		// Bolts stack to 64.
		field_77777_bU = 64;
		func_77637_a(CreativeTabs.field_78037_j);
	}

	public ItemStack func_77659_a(ItemStack par1ItemStack, World par2World, EntityPlayer par3EntityPlayer)
	{
		par3EntityPlayer.func_71008_a(par1ItemStack, this.func_77626_a(par1ItemStack));
		return par1ItemStack;
	}

	/**
	 * returns the action that specifies what animation to play when the items is being used
	 */
	public EnumAction func_77661_b(ItemStack par1ItemStack)
	{
		return EnumAction.block;
	}

	/**
	 * How long it takes to use or consume an item
	 */
	public int func_77626_a(ItemStack par1ItemStack)
	{
		return 72000;
	}

	/**
	 * Returns the original ItemStack passed to this method.
	 */
	public ItemStack func_77654_b(ItemStack par1ItemStack, World par2World, EntityPlayer par3EntityPlayer)
	{
		return par1ItemStack;
	}

	/**
	 * Called when the player stops using an Item (stops holding the right mouse button).
	 */
	@Override
	public void func_77615_a(ItemStack par1ItemStack, World par2World, EntityPlayer par3EntityPlayer, int par4)
	{     
		// Checks every inventory slot for a crossbow and loads crossbows that are not yet loaded.
		for (int slot = 0; slot < InventoryPlayer.func_70451_h(); slot++)
		{
			if (par3EntityPlayer.field_71071_by.func_70301_a(slot) != null)
			{
				Item invItem = par3EntityPlayer.field_71071_by.func_70301_a(slot).func_77973_b();
				if (invItem == GarriRelCore.crossBow)
				{
					// check if the crossbow is loaded
					ItemStack cBowItem = par3EntityPlayer.field_71071_by.func_70301_a(slot);
					NBTTagCompound crossbowNBT = cBowItem.func_77978_p();
					// A crossbow without NBT gets an unloaded tag and is then loaded with one
					// bolt, and the scan ends there.
					if (crossbowNBT ==  null)
					{
						itemCrossBow.setNBT(false, cBowItem);
						par3EntityPlayer.field_71071_by.func_70435_d(field_77779_bT);
						itemCrossBow.load(par3EntityPlayer.field_71071_by.func_70301_a(slot));
						return;
					}
					// not loaded yet: consume a bolt and load the crossbow
					if (!crossbowNBT.func_74767_n("Loaded"))
					{
						par3EntityPlayer.field_71071_by.func_70435_d(field_77779_bT);
						itemCrossBow.load(par3EntityPlayer.field_71071_by.func_70301_a(slot));
						return;	
					}
				}
			}
		}
	}

	/**
	 * Register icons
	 */
	@SideOnly(Side.CLIENT)
	@Override
	public void func_94581_a(IconRegister iconRegister)
	{
		this.field_77791_bV = iconRegister.func_94245_a("GarriRel:bolt");
	}
}
