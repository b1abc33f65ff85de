/*
 * A single-stack crossbow item with 250 uses whose stack keeps a "Loaded" boolean in its NBT tag.
 * Right-click starts a 72000-tick bow-style use only when that flag is set or field_75098_d is
 * true. Releasing posts a CrossBEvent, fires an EntityBolt and clears the flag. Within this class
 * only the static load method sets the flag to true. getIcon and func_77659_a each create the tag
 * if the stack has none, and the held frame is picked from the flag plus the elapsed draw ticks.
 */
package GarriRel.TuxCraft;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import net.minecraft.client.renderer.texture.IconRegister;
import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.enchantment.Enchantment;
import net.minecraft.enchantment.EnchantmentHelper;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.EnumAction;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.Icon;
import net.minecraft.world.World;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.player.ArrowNockEvent;

public class itemCrossBow extends Item
{
	public itemCrossBow(int id)
	{	
		super(id);
		field_77777_bU = 1;
		func_77637_a(CreativeTabs.field_78037_j);
		func_77656_e(250);
	}

	   /**
     * Renders the item in full 3D when held.
     */
    public boolean func_77662_d()
    {
        return true;
     }
    
    @SideOnly(Side.CLIENT)
    private Icon[] pullIcons;
    
    @Override
    /**
     * Registers the item, uses icons in the items folder, can use it for blocks also, or items
     */
    public void func_94581_a(IconRegister iconRegister)
    {
        // The default icon uses the same texture as pullIcons[0].
        field_77791_bV = iconRegister.func_94245_a("GarriRel:crossBow_pull_0");
        // The array length and the loop bound must both stay 5, since getIcon reads indices up to
        // pullIcons[4].
        pullIcons = new Icon [5];
        
                for(int i = 0; i < 5; ++i)
                {
                	pullIcons[i] = iconRegister.func_94245_a("GarriRel:crossBow_pull_" + i);
                }
    }
     
    public Icon getIcon(ItemStack itemStack, int renderPass, EntityPlayer player, ItemStack usingItem, int useRemaining)
    {
        // A stack without a tag gets one here with Loaded false, so the func_74767_n reads below
        // always have a tag to read.
        if (itemStack.field_77990_d == null)
        {
             itemStack.func_77982_d(new NBTTagCompound());
             itemStack.field_77990_d.func_74757_a("Loaded", false);
        }
        NBTTagCompound nbt = itemStack.func_77978_p();
        
  	  // When func_71011_bu is null, the icon shows only the loaded state: the default art if
  	  // unloaded, pullIcons[1] if loaded.
  	  if (player.func_71011_bu() == null && !nbt.func_74767_n("Loaded"))
      {
          return this.field_77791_bV;
      }
      
      else if (player.func_71011_bu() == null && nbt.func_74767_n("Loaded"))
      {
          return pullIcons[1];
      }
      else
      {
          // Elapsed draw ticks. For example, 72000 - 71980 = 20 selects pullIcons[3]. The bands are
          // 0-6 for the resting frame, 7-19 for 2, 20-23 for 3, and 24 or more for 4.
          int drawTicks = itemStack.func_77988_m() - useRemaining;
          if (drawTicks >= 24)
          {
              return pullIcons[4];
          }
          else if (drawTicks > 19)
          {
              return pullIcons[3];
          }
          else if (drawTicks > 6)
          {
              return pullIcons[2];
          }
          else
          {
              return nbt.func_74767_n("Loaded") ? pullIcons[1] : pullIcons[0];
          }
          
      }
}

    public void func_77615_a(ItemStack itemStack, World world, EntityPlayer entityPlayer, int inUseCount)
    {
        // Charge is the elapsed use ticks: a 72000 duration with 71970 remaining gives 30.
        int charge = func_77626_a(itemStack) - inUseCount;
        // Listeners may cancel the shot or replace the charge, so event.charge is read back after
        // posting.
        CrossBEvent event = new CrossBEvent(entityPlayer, itemStack, charge);
        MinecraftForge.EVENT_BUS.post(event);
        
        if (event.isCanceled())
        {
            return;
        }
        
        charge = event.charge;
        boolean doesntRequireAmmo = entityPlayer.field_71075_bZ.field_75098_d || EnchantmentHelper.func_77506_a(Enchantment.field_77342_w.field_77352_x, itemStack) > 0;

        if (doesntRequireAmmo || entityPlayer.field_71071_by.func_70450_e(field_77779_bT))
        {
            float f;
            
            // A single threshold at 27 ticks: a charge of 30 gives f 200 and a bolt argument of
            // 400, while a charge of 26 gives f 0.1 and an argument of 0.2.
            if (charge >= 27)
            {
            	f = 200F;
            }
            else
            {
            	f = 0.1F;
            }

              EntityBolt entityBolt = new EntityBolt(world, entityPlayer, f * 2);

  			int punch = EnchantmentHelper.func_77506_a(Enchantment.field_77337_m.field_77352_x, itemStack);

  			if (punch > 0)
  			{
  				entityBolt.setKnockbackStrength(punch);
  			}

  			if (EnchantmentHelper.func_77506_a(Enchantment.field_77334_n.field_77352_x, itemStack) > 0)
  			{
  				entityBolt.func_70015_d(100);
  			}

  			itemStack.func_77972_a(1, entityPlayer);
  			// Pitch is 1 over a value between 1.2 and 1.6, plus f times 0.5, so the full-charge
  			// branch adds 100.
  			world.func_72956_a(entityPlayer, "random.bow", 1.0F, 1.0F / (field_77697_d.nextFloat() * 0.4F + 1.2F) + f * 0.5F);

  			// Only the side where field_72995_K is false adds the bolt to the world; both sides
  			// play the sound and change the stack.
  			if (!world.field_72995_K)
  			{
  				world.func_72838_d(entityBolt);
  			}
  			
  			// With the flag cleared, the next func_77659_a starts no use until load runs again,
  			// unless field_75098_d is set.
  			itemStack.field_77990_d.func_74757_a("Loaded", false);
  			itemStack.func_77972_a(1, entityPlayer);
        }
    }

    /**
     * This runs only if a use lasts the full 72000 ticks; the stack comes back unchanged and no
     * bolt fires.
     */
    public ItemStack func_77654_b(ItemStack itemStack, World world, EntityPlayer player)
    {
        return itemStack;
    }

	   /**
     * How long it takes to use or consume an item
     */
    public int func_77626_a(ItemStack itemStack)
    {
        return 72000;
    }

    /**
     * returns the action that specifies what animation to play when the items is being used
     */
    public EnumAction func_77661_b(ItemStack itemStack)
    {
        return EnumAction.bow;
    }
    
    public ItemStack func_77659_a(ItemStack itemStack, World world, EntityPlayer entityPlayer)
    {
    	
    	 if (itemStack.field_77990_d == null)
         {
          itemStack.func_77982_d(new NBTTagCompound());
          itemStack.field_77990_d.func_74757_a("Loaded",false);
         }
    	 
    	 NBTTagCompound nbt = itemStack.func_77978_p();
    	 if (nbt.func_74767_n("Loaded") || entityPlayer.field_71075_bZ.field_75098_d)
    	        {
    	            ArrowNockEvent event = new ArrowNockEvent(entityPlayer, itemStack);
    	            MinecraftForge.EVENT_BUS.post(event);
    	            if (event.isCanceled())
    	            {
    	                // A cancelling listener supplies the stack that is returned instead of
    	                // itemStack.
    	                return event.result;
    	            }

    	            entityPlayer.func_71008_a(itemStack, this.func_77626_a(itemStack));

    	        }
   
        return itemStack;
    }

	@Override
	public int func_77619_b() {
		return 1;
	}
	
	   /**
	    * Sets Loaded to true and leaves it alone if it is already true; it reads func_77978_p
	    * without creating a tag, so the stack needs the tag that getIcon or func_77659_a creates.
	    */
	   public static void load(ItemStack item)
	    {
	         NBTTagCompound nbt = item.func_77978_p();
	    
	        if (!nbt.func_74767_n("Loaded"))
	        {
	            nbt.func_74757_a("Loaded", true);
	        }
	    }
	   
	   /**
	    * Replaces any existing tag on the stack with a new one whose only entry is Loaded false.
	    */
	   public static void setNBT(Boolean isLoaded, ItemStack item)
	    {
		   item.func_77982_d(new NBTTagCompound());
  	       item.field_77990_d.func_74757_a("Loaded",false);
	    }
}
