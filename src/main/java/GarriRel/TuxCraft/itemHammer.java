package GarriRel.TuxCraft;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import java.io.File;
import java.util.List;

import net.minecraft.block.Block;
import net.minecraft.block.material.Material;
import net.minecraft.client.renderer.texture.IconRegister;
import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLiving;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.EnumAction;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.potion.PotionEffect;
import net.minecraft.util.Icon;
import net.minecraft.world.Explosion;
import net.minecraft.world.World;

/**
 * Hammer whose stats, colors, tooltips and effects come from its weaponMaterials. Holding use
 * for a second (20 ticks) or more arms an explosion on release.
 */
public class itemHammer extends Item
{
	public itemHammer(int id, weaponMaterials hammerMaterial, int color)
	{
		super(id);
		this.color = color;
		this.toolMaterial = hammerMaterial;
		this.field_77777_bU = 1;
		// Durability is half the material's uses, truncated: 250 gives 125, and 251 also gives
		// 125.
		this.func_77656_e((int) (hammerMaterial.getMaxUses() * 0.5));
		this.func_77637_a(CreativeTabs.field_78037_j);

		// For example, a material damage of 2 gives 7.
		this.weaponDamage = 5 + hammerMaterial.getDamageVsEntity();
	}

	 private int color;
	 private int weaponDamage;
	 private weaponMaterials toolMaterial;
	 
	@SideOnly(Side.CLIENT)
	private Icon field_94605_cw;
	
	@SideOnly(Side.CLIENT)
	private Icon field_94604_cx;	
	
	private int colorA;
	private int colorB;
	    
    @SideOnly(Side.CLIENT)
	/**
	 * Renders in two passes: the head and the overlay.
	 */
	public boolean func_77623_v()
	{
		return true;
	}
	    
	    public Icon func_77618_c(int par1, int par2)
	    {
	        // Pass 0 draws the head and any higher pass draws the overlay. The tints in
	        // func_82790_a follow the same split.
	        return par2 > 0 ? this.field_94604_cx : this.field_94605_cw;
	    }
	 
	    @Override
	    @SideOnly(Side.CLIENT)
	    public void func_94581_a(IconRegister iconRegister)
	    {
	    	super.func_94581_a(iconRegister);
	    	// If a PNG named after the item exists under textureLoc, it is used untinted
	    	// (0xFFFFFF) with "air" as the overlay. Otherwise the shared hammer textures are
	    	// tinted with the material colors.
	    	if(!new File(GarriRelCore.textureLoc + func_77628_j(new ItemStack(this)) + ".png").exists())
	        {
	    		this.field_94605_cw = iconRegister.func_94245_a("GarriRel:" + "hammer");
	    		colorA = this.toolMaterial.color;
	    		this.field_94604_cx = iconRegister.func_94245_a("GarriRel:" + "hammer_overlay");
	    		
	    		if (!this.toolMaterial.usesSticks)
	        	{
	        		colorB = this.toolMaterial.miscStickColor;
	        	}
	        	else
	        	{
	        		colorB = 0x896727;
	        	}
	        }
	        else
	        {       	    			
	        	this.field_94605_cw = iconRegister.func_94245_a("GarriRel:/altTextures/" + func_77628_j(new ItemStack(this)));
	        	colorA = 16777215;
	    		this.field_94604_cx = iconRegister.func_94245_a("GarriRel:" + "air");
	    		colorB = 16777215;
	        }
	    }
	    
	    @Override
		public void func_77624_a(ItemStack par1ItemStack, EntityPlayer par2EntityPlayer, List par3List, boolean par4)
		 {
	    	// Up to three tooltip lines are added in fixed order, and null lines are skipped.
	    	if(toolMaterial.weaponToolTip != null)
	    	{
	    		par3List.add(toolMaterial.weaponToolTip);
	    	}
	    	
	    	if(toolMaterial.weaponToolTipln2 != null)
	    	{
	    		par3List.add(toolMaterial.weaponToolTipln2);
	    	}
	    	
	    	if(toolMaterial.weaponToolTipln3 != null)
	    	{
	    		par3List.add(toolMaterial.weaponToolTipln3);
	    	}
		 }
	    
	    @SideOnly(Side.CLIENT)
        public boolean func_77636_d(ItemStack par1ItemStack)
        {
                return this.toolMaterial.hasEffect;
        }

        @SideOnly(Side.CLIENT)
        public int func_82790_a(ItemStack par1ItemStack, int par2)
        {
        	if(par2 > 0)
	    	{
        		return this.colorB;
	    	}
	        	return this.colorA;
        }

        public int getColor(ItemStack itemStack)
        {
            return this.color;
        }
	    
		/**
	     * Returns the damage against a given entity.
	     */
	    public int func_82803_g()
	    {
	        return this.toolMaterial.getDamageVsEntity();
	    }

	    /**
	     * Returns the strength of the stack against a given block.
	     */
	    public float func_77638_a(ItemStack itemStack, Block block)   //getStrVsBlock
	    {
	    	// Block field_71955_W mines at 15. It is also the only block func_77641_a accepts.
	    	if(block.field_71990_ca == Block.field_71955_W.field_71990_ca)
	    	{
	    		return 15.0F;
	    	}
	    	
	    	if (block.field_71990_ca == Block.field_71951_J.field_71990_ca)
	        {
	            return 1.5F;
	        }
	        else
	        {
	            Material material = block.field_72018_cp;
	            return material != Material.field_76254_j && material != Material.field_76255_k && material != Material.field_76261_t && material != Material.field_76257_i && material != Material.field_76266_z ? 1.0F : 1.5F;
	        }
	    }

	    /**
	     * Called when the hammer hits an entity; applies the material's fire or potion effect and damages the stack.
	     */
	    public boolean func_77644_a(ItemStack itemStack, EntityLiving mob, EntityLiving player)
	    {
	    	// Fire takes priority, so a material with hasFire never applies its attack potion.
	    	// Every hit costs 1 use on all paths.
	    	if(this.toolMaterial.hasFire)
	    	{
	    			mob.func_70015_d(3);
	    			itemStack.func_77972_a(1, player);
	    			return true;
	    	}
	    	
	    	else if (this.toolMaterial.potionEffectAttack != 0)
	    	{
	    		mob.func_70690_d(new PotionEffect(this.toolMaterial.potionEffectAttack, 100, this.toolMaterial.potionEffectAttackLvl));
	    		itemStack.func_77972_a(1, player);
	    		return true;
	    	}
	    	
	    	itemStack.func_77972_a(1, player);
	        return true;
	    }

	    /**
	     * Damages the stack when a block with non-zero hardness is broken.
	     */
		public boolean func_77660_a(ItemStack itemStack, World world, int blockId,
				int x, int y, int z, EntityLiving entity)
		{
			 // Costs 2 uses only when func_71934_m is non-zero, so blocks with a value of zero are
			 // free.
			 if (Block.field_71973_m[blockId].func_71934_m(world, x, y, z) != 0.0D)
		     {
				 itemStack.func_77972_a(2, entity);
			 }
	        return true;
		}

		  /**
	     * Returns the damage dealt to entities.
	     */
		public int func_77649_a(Entity par1Entity)
	    {
	        // This is 5 + material damage, while func_82803_g returns the material value alone.
	        return this.weaponDamage;
	    }

	    /**
	     * Returns True is the item is renderer in full 3D when hold.
	     */
	    @SideOnly(Side.CLIENT)
	    public boolean func_77662_d()   //isFull3D()
	    {
	        return true;
	    }

		/**
	     * How long it takes to use or consume an item
	     */
	    public int func_77626_a(ItemStack itemStack)   //getMaxItemUseDuration()
	    {
	        return 72000;
	    }
	 
		/**
	     * Check whether this Item can harvest the given Block
	     */
	    public boolean func_77641_a(Block block)  //canHarvestBlock
	    {
	    	if (block.field_71990_ca == Block.field_71955_W.field_71990_ca)
	    	{
	    		return true;
	    	}
	    	return false;
	    }

	    /**
	     * Return the enchantability factor of the item, most of the time is based on material.
	     */
	    @Override
	    public int func_77619_b()  //getItemEnchantability
	    {
	        return this.toolMaterial.getEnchantability();
	    }
	    
	    /**
	     * Return the name for this tool's material.
	     */
	    public String getToolMaterialName()
	    {
	        return this.toolMaterial.toString();
	    }
	    
		   /**
	     * Applies the material's enchantment when the item is crafted.
	     */
        public void func_77622_d(ItemStack par1ItemStack, World par2World, EntityPlayer par3EntityPlayer)
        {
        	if(toolMaterial.enchantment != null)
        	{
        		par1ItemStack.func_77966_a(toolMaterial.enchantment, toolMaterial.enchantmentLvl);
        	}
        }
        
        @Override
        public void func_77663_a(ItemStack par1ItemStack, World par2World, Entity entity, int par4 , boolean par5)
        {
        	if (entity instanceof EntityPlayer)
        	{
        		EntityPlayer player = (EntityPlayer) entity;
        		
        		// Reapplied on every call with 100 ticks while held, so the effect keeps being
        		// refreshed instead of running out.
        		if ((toolMaterial.potionEffectHeld != 0) && player.field_71071_by.func_70448_g() != null && 
                		player.field_71071_by.func_70448_g().func_77973_b() == this)
        		{
	        		player.func_70690_d(new PotionEffect(this.toolMaterial.potionEffectHeld, 100, this.toolMaterial.potionEffectHeldLvl));
        		}
        	}
        }
        
        public void func_77615_a(ItemStack par1ItemStack, World par2World, EntityPlayer par3EntityPlayer, int par4)
        {
        	// Only when field_72995_K is not set does an armed release cost weaponDamage + 10 uses
        	// and cause a strength 4.0 explosion at the player. With weaponDamage 7 the cost is 17.
        	// The release is armed when this player's own use lasted 20 ticks or more.
        	if(!par2World.field_72995_K)
        	{
        		if(this.func_77626_a(par1ItemStack) - par4 >= 20)
        		{
		        	par1ItemStack.func_77972_a(this.weaponDamage + 10, par3EntityPlayer);
	        		par3EntityPlayer.field_70170_p.func_72876_a(par3EntityPlayer, par3EntityPlayer.field_70165_t, par3EntityPlayer.field_70163_u, par3EntityPlayer.field_70161_v, 
	        				4.0F, false);
        		}
        	}
        }
        
        @Override
	    /**
	     * called when the player finishes using this Item (E.g. finishes eating.). Not called when the player stops using
	     * the Item before the action is complete.
     	 */
        public ItemStack func_77654_b(ItemStack par1ItemStack, World par2World, EntityPlayer par3EntityPlayer)
        {
            return par1ItemStack;
        }
        
        @Override
	    /**
	     * returns the action that specifies what animation to play when the items is being used
     	 */
        public EnumAction func_77661_b(ItemStack par1ItemStack)
        {
        	return EnumAction.bow;
        }
        
        @Override
	    /**
	     * Called whenever this item is equipped and the right mouse button is pressed. Args: itemStack, world, entityPlayer
     	 */
        public ItemStack func_77659_a(ItemStack par1ItemStack, World par2World, EntityPlayer par3EntityPlayer)
        {
        	// Starts the use, whose length arms the release.
        	par3EntityPlayer.func_71008_a(par1ItemStack, this.func_77626_a(par1ItemStack));
	        return par1ItemStack;
        }
    	
        public Explosion createExplosion(World par1World, Entity entity, double par3, double par5, double par7, float par9, boolean par10)
    	 {
    		 return newExplosion(par1World, entity, par3, par5, par7, par9, false, par10);
    	 }

    	 /**
    	  * Both flags are set before func_77278_a and func_77279_a run, so those calls already see
    	  * them.
    	  */
    	 public Explosion newExplosion(World par1World, Entity entity, double par3, double par5, double par7, float par9, boolean par10, boolean par11)
    	 {
    	     Explosion explosion = new Explosion(par1World, entity, par3, par5, par7, par9);
    	     explosion.field_77286_a = par10;
    	     explosion.field_82755_b = par11;
    	     explosion.func_77278_a();
    	     explosion.func_77279_a(true);
    	     return explosion;
    	 }
}
