/*
 * A throwable item: each right-click plays a sound, spawns one EntityDynamite from the player
 * where field_72995_K is false, and calls func_70435_d with this item's field_77779_bT.
 */
package GarriRel.TuxCraft;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import net.minecraft.client.renderer.texture.IconRegister;
import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.world.World;

public class itemDynamite extends Item
{
	public itemDynamite(int id)
	{	
		super(id);
		func_77637_a(CreativeTabs.field_78037_j);
	}
	
	/**
     * Renders the item in full 3D when held.
     */
    public boolean func_77662_d()
    {
        return true;
    }
    
    public ItemStack func_77659_a(ItemStack itemStack, World world, EntityPlayer player)
    {
    	// The pitch is 1 over a value between 0.95 and 1.05, so it falls between about 0.95 and
    	// 1.05.
    	world.func_72956_a(player, "random.hurt", 1.0F, 1.0F / (field_77697_d.nextFloat() * 0.1F + 0.95F));
        EntityDynamite entityProjectile = new EntityDynamite(world, player);
        if (!world.field_72995_K)
        {
            world.func_72838_d(entityProjectile);
        }
               
        // This runs on both sides, unlike the spawn, and there is no use duration, so each click
        // throws at once.
        player.field_71071_by.func_70435_d(field_77779_bT);
        return itemStack;
    }
    
	@SideOnly(Side.CLIENT)
	@Override
	public void func_94581_a(IconRegister par1IconRegister) 
	{
		this.field_77791_bV = par1IconRegister.func_94245_a("GarriRel:dynamite");
	}

}
