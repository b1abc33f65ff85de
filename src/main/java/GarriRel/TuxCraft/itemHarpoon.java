package GarriRel.TuxCraft;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import java.io.File;
import java.util.List;

import net.minecraft.client.renderer.texture.IconRegister;
import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.entity.Entity;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.potion.PotionEffect;
import net.minecraft.util.Icon;
import net.minecraft.world.World;

/**
 * Harpoon that keeps at most one bolt in flight. Using it again recalls the bolt, first pulling
 * the player toward the bolt if it is lodged. Pulls and recalls add to the harpoon stack's wear.
 */
public class itemHarpoon extends Item
{
	private int color;
	private weaponMaterials toolMaterial;
	/**
	 * Static, so every harpoon item shares this one bolt reference. Null means no bolt is out, and
	 * the next use fires one.
	 */
	public static EntityHarpoon harpoonEntity = null;
	
	@SideOnly(Side.CLIENT)
    private Icon field_94605_cw;

	@SideOnly(Side.CLIENT)
    private Icon field_94604_cx;
	private int colorA;//base layer
	private int colorB;//overlay
	
	public itemHarpoon(int id, weaponMaterials material, int color)
    {
        super(id);
        this.color = color;
        this.toolMaterial = material;
        this.field_77777_bU = 1;
        // Durability is a quarter of the material's uses, rounded down by integer division, e.g.
        // 250 gives 62.
        this.func_77656_e(material.getMaxUses() / 4);
        this.func_77637_a(CreativeTabs.field_78040_i);
    }
	
	/**
     * Called whenever this item is equipped and the right mouse button is pressed. Args: itemStack, world, entityPlayer
     */
	@Override
    public ItemStack func_77659_a(ItemStack par1ItemStack, World par2World, EntityPlayer par3EntityPlayer)
    {
    	// Firing and recalling happen only on the server (field_72995_K not set), which sends
    	// the bolt to the clients. Otherwise the stack comes back untouched.
    	if(!par2World.field_72995_K)
    	{
    		if(harpoonEntity != null)
    		{
    			// The pull applies only while the player's field_70122_E is false. A recall still
    			// follows either way.
    			if(!par3EntityPlayer.field_70122_E)
    			{
	    			// The pull needs the bolt stuck in the ground with its BoltShake run down to
	    			// zero.
	    			if(harpoonEntity.inGround && harpoonEntity.BoltShake <= 0)
	    			{
	    				// Offsets are rounded to whole blocks. Y is measured from two blocks below
	    				// the player's position.
	    				double relPosX = (int)Math.round( harpoonEntity.field_70165_t-par3EntityPlayer.field_70165_t);
	    				double relPosY = (int)Math.round( harpoonEntity.field_70163_u-(par3EntityPlayer.field_70163_u-2));
	    				double relPosZ = (int)Math.round( harpoonEntity.field_70161_v-par3EntityPlayer.field_70161_v);
	    				
	    				System.out.println(""+relPosX+", "+relPosY+", "+relPosZ);
	    				
	    				// pull the player towards the anchored harpoon
	    				par3EntityPlayer.field_70159_w = relPosX/10D;
	    				// Each axis gets a tenth of its offset, and vertical gets 5.5 extra lift.
	    				// For example, offsets (10, 0, -5) give velocity (1.0, 0.55, -0.5).
	    				par3EntityPlayer.field_70181_x = (relPosY+5.5D)/10D;
	    				par3EntityPlayer.field_70179_y = relPosZ/10D;
	    				// so that the host sends the pull to the player's client
	    				par3EntityPlayer.field_70133_I = true;
	    				
	    				// Wear grows by the Manhattan length of the pull, e.g. offsets (3, 2, -4)
	    				// add 9.
	    				par1ItemStack.func_77964_b(par1ItemStack.func_77960_j() + (int)Math.round(Math.abs(relPosX)+Math.abs(relPosZ)+Math.abs(relPosY)));
	    			}
    			}
    			// Every use with a bolt out recalls it, whether or not a pull happened.
    			par1ItemStack.func_77964_b(par1ItemStack.func_77960_j() + harpoonEntity.recall());
    			harpoonEntity = null;
    			par3EntityPlayer.func_71038_i();
    		}
    		else
    		{
    			par2World.func_72956_a(par3EntityPlayer, "random.bow", 0.5F, 0.4F / (field_77697_d.nextFloat() * 0.4F + 0.8F));
    			EntityHarpoon harpoon = new EntityHarpoon(par2World, par3EntityPlayer, 0.7f, 5);
    			par2World.func_72838_d(harpoon);
    			harpoonEntity = harpoon;
    			par3EntityPlayer.func_71038_i();
    		}
    	}
    	return par1ItemStack;
    }
    
    @Override
    public void func_77663_a(ItemStack par1ItemStack, World par2World, Entity par3Entity, int par4, boolean par5)
    {
		EntityPlayer player = (EntityPlayer)par3Entity;
		
    	if(par3Entity instanceof EntityPlayer)
    	{
    		if(player.field_71071_by.func_70448_g() != null && player.field_71071_by.func_70448_g().func_77973_b() == this)
    		{
        		// Once the held stack's wear reaches its maximum, func_70435_d is called with this
        		// item's id.
    			if(player.field_71071_by.func_70448_g().func_77960_j() >= player.field_71071_by.func_70448_g().func_77958_k())
    			{
    				player.field_71071_by.func_70435_d(this.field_77779_bT);
    			}
	    		if(this.toolMaterial.potionEffectHeld != 0)
				{
					player.func_70690_d(new PotionEffect(this.toolMaterial.potionEffectHeld, 100, this.toolMaterial.potionEffectHeldLvl));
				}
	    		
	    		// A bolt more than 30 blocks away on any single axis is recalled. Each check
	    		// repeats the null test because an earlier one may already have cleared it.
	    		// Recalls here add one less than recall() returns.
	    		if(harpoonEntity != null)
	    		{
		    		if(Math.abs(harpoonEntity.field_70165_t - player.field_70165_t) > 30D)
		    		{
		        		par1ItemStack.func_77964_b(par1ItemStack.func_77960_j() + harpoonEntity.recall()-1);
		    			harpoonEntity = null;
		    		}
	    		}
	    		
	    		if(harpoonEntity != null)
	    		{
		    		if(Math.abs(harpoonEntity.field_70163_u - player.field_70163_u) > 30D)
		    		{
		        		par1ItemStack.func_77964_b(par1ItemStack.func_77960_j() + harpoonEntity.recall()-1);
		    			harpoonEntity = null;
		    		}
	    		}
	    		
	    		if(harpoonEntity != null)
	    		{
		    		if(Math.abs(harpoonEntity.field_70161_v - player.field_70161_v) > 30D)
		    		{
		        		par1ItemStack.func_77964_b(par1ItemStack.func_77960_j() + harpoonEntity.recall()-1);
		    			harpoonEntity = null;
		    		}
	    		}
				
    		}
    		// Switching to a different item also recalls the bolt.
    		if(player.field_71071_by.func_70448_g() != null && player.field_71071_by.func_70448_g().func_77973_b() != this)
    		{
    			if(harpoonEntity != null)
    			{
    				par1ItemStack.func_77964_b(par1ItemStack.func_77960_j() + harpoonEntity.recall()-1);
    				harpoonEntity = null;
    			}
    		}
    		// So does holding nothing.
    		if(player.field_71071_by.func_70448_g() == null)
    		{
    			if(harpoonEntity != null)
    			{
    				par1ItemStack.func_77964_b(par1ItemStack.func_77960_j() + harpoonEntity.recall()-1);
    				harpoonEntity = null;
    			}
    		}
    	}
    }
    
    /**
     * Returns True is the item is renderer in full 3D when hold.
     */
    @SideOnly(Side.CLIENT)
    public boolean func_77623_v()
    {
        return true;
    }
    
    public Icon func_77618_c(int par1, int par2)
    {
        // Render pass 0 draws the base icon, and any later pass draws the overlay.
        return par2 > 0 ? this.field_94604_cx : this.field_94605_cw;
    }
    
    @SideOnly(Side.CLIENT)
    /**
     * Registers the icons, preferring an alternate texture file if one exists
     */
    @Override
    public void func_94581_a(IconRegister par1IconRegister)
    {
        super.func_94581_a(par1IconRegister);
        // An alternate texture here, under textureLoc and the item's name, replaces both layers.
        File f = new File(GarriRelCore.textureLoc + func_77628_j(new ItemStack(this))+".png");
        if(f.exists())
        {
        	this.field_94605_cw = par1IconRegister.func_94245_a("GarriRel:/altTextures/" + func_77628_j(new ItemStack(this)));
        	this.colorA = 0xFFFFFF;
        	this.field_94604_cx = par1IconRegister.func_94245_a("GarriRel:air");
        	this.colorB = 0xFFFFFF;
        }
        else
        {
        	this.field_94605_cw = par1IconRegister.func_94245_a("GarriRel:harpoon");
        	this.colorA = this.toolMaterial.color;
        	this.field_94604_cx = par1IconRegister.func_94245_a("GarriRel:harpoons_overlay");
        	if(!this.toolMaterial.usesSticks)
        	{
        		this.colorB = this.toolMaterial.miscStickColor;
        	}
        	else
        	{
        		// Material stick colour is used only when usesSticks is false. Otherwise the
        		// overlay gets this fixed tint.
        		this.colorB = 0x896727;
        	}
        }
    }
    
    public void func_77624_a(ItemStack par1ItemStack, EntityPlayer par2EntityPlayer, List par3List, boolean par4)
    {
    	if(this.toolMaterial.weaponToolTip != null)
    	{
    		par3List.add(this.toolMaterial.weaponToolTip);
    	}
    	if(this.toolMaterial.weaponToolTipln2 != null)
    	{
    		par3List.add(this.toolMaterial.weaponToolTipln2);
    	}
    	if(this.toolMaterial.weaponToolTipln3 != null)
    	{
    		par3List.add(this.toolMaterial.weaponToolTipln3);
    	}
    }
    
    public boolean func_77629_n_()
    {
        return true;
    }

    public boolean func_77662_d()
    {
        return true;
    }

    /**
     * True if magic crit effect will be shown for this item.
     */
    @SideOnly(Side.CLIENT)
    public boolean func_77636_d(ItemStack par1ItemStack)
    {
        return this.toolMaterial.hasEffect;
    }
    
    @SideOnly(Side.CLIENT)
    /**
     * Returns the tint for the given render pass
     */
    public int func_82790_a(ItemStack par1ItemStack, int par2)
    {
    	if(par2>0)
    	{
    		return this.colorB;
    	}
        return this.colorA;
    }
    
    public int getColor(ItemStack par1ItemStack)
    {
    	return this.color;
    }
}
