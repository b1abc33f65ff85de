/*
 * A single-stack cannon with 200 uses that fires EntityTuxFireBall. Right-click starts a
 * 72000-tick bow-style use only if the inventory holds Item.field_77811_bE or field_75098_d is
 * set. Releasing turns the elapsed ticks into a charge, posts a FireChargeEvent, and fires once
 * the resulting charge reaches 20. On each update while this item is the stack from func_70448_g,
 * the player's field_70159_w and field_70179_y are halved.
 */
package GarriRel.TuxCraft;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import net.minecraft.client.renderer.texture.IconRegister;
import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.entity.Entity;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.EnumAction;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.world.World;
import net.minecraftforge.common.MinecraftForge;

public class itemFireChargeCannon extends Item 
{
	 public itemFireChargeCannon(int id)
	 {
	        	super(id);
	        	func_77637_a(CreativeTabs.field_78037_j);
	        	func_77656_e(200);
	        	this.field_77777_bU = 1;
	    }
	 /**
	     * returns the action that specifies what animation to play when the items is being used
	     */
	    public EnumAction func_77661_b(ItemStack itemStack)
	    {
	        return EnumAction.bow;
	    }
	    
	    @SideOnly(Side.CLIENT)
	    @Override
	    public void func_94581_a(IconRegister par1IconRegister) 
	    {
	    	this.field_77791_bV = par1IconRegister.func_94245_a("GarriRel:fireChargeCannon");
	    }
	    
	    @Override
	    public ItemStack func_77659_a(ItemStack itemStack, World par2World, EntityPlayer player)
	    {
	        if (player.field_71071_by.func_70450_e(Item.field_77811_bE.field_77779_bT) || player.field_71075_bZ.field_75098_d)
	        {
	            player.func_71008_a(itemStack, this.func_77626_a(itemStack));
	        }
	        

	        return itemStack;
	    }
	    
	    @Override
	    public int func_77626_a(ItemStack itemStack)
	    {
	        return 72000;
	    }
	    
	    @Override
	    public void func_77615_a(ItemStack itemStack, World par2World, EntityPlayer player, int par4)
	    {
	        // With a 72000 duration and par4 at 71985, the charge is 15, which is below the firing
	        // threshold.
	        int charge = this.func_77626_a(itemStack) - par4;
	        FireChargeEvent event = new FireChargeEvent(player, itemStack, charge);
	        MinecraftForge.EVENT_BUS.post(event);

	        if (event.isCanceled())
	        {
	            return;
	        }
	        // The charge a listener writes back both builds the fireball and decides the 20-tick
	        // check.
	        charge = event.charge;
	        // The fireball is built before the check, so a short release still constructs one but
	        // never adds it to the world.
	        EntityTuxFireBall fireBall = new EntityTuxFireBall(par2World, player, charge);
	        
	        // Releasing before 20 ticks costs nothing: no spawn, no wear and no ammo. The server
	        // alone spawns the fireball; the host sends it to the clients.
	        if (charge >= 20)
	        {	
         		if (!par2World.field_72995_K)
         		{
         			par2World.func_72838_d(fireBall);
         		}
		        itemStack.func_77972_a(1, player);
		        
		        // Ammo is taken only when field_75098_d is clear, which matches the start check
		        // that lets that flag skip the ammo requirement.
		        if (!player.field_71075_bZ.field_75098_d)
		        {
		        player.field_71071_by.func_70435_d(Item.field_77811_bE.field_77779_bT);
		        }
	        }
	    }
	    
	    @Override
	    public void  func_77663_a(ItemStack itemStack, World world, Entity entity, int par1, boolean par2)
	    {
			EntityPlayer player = (EntityPlayer) entity;
	        
			// Motion changes only while this item is the stack from func_70448_g; in any other
			// inventory slot the player's motion is left alone.
			if (entity instanceof EntityPlayer && player.field_71071_by.func_70448_g() != null
	        		&& player.field_71071_by.func_70448_g().func_77973_b() == this)
	        {
	        	// Halving on every update compounds: a value of 0.4 becomes 0.2 here and 0.1 on
	        	// the next update if nothing else changes it.
	        	player.field_70159_w *= 0.5D;
	        	player.field_70179_y *= 0.5D;
	        }
	       
	      
	    }
}
