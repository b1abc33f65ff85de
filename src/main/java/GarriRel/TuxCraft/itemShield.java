package GarriRel.TuxCraft;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import java.io.File;
import java.util.List;

import net.minecraft.client.renderer.texture.IconRegister;
import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.entity.Entity;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.EnumAction;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.util.Icon;
import net.minecraft.world.World;

/**
 * Shield that blocks. While blocking, health the player loses is charged to the shield's
 * durability and the player's health is set back.
 */
public class itemShield extends Item
{
	private int color;
	private weaponMaterials toolMaterial;
	
	@SideOnly(Side.CLIENT)
    private Icon field_94605_cw;

	@SideOnly(Side.CLIENT)
    private Icon field_94604_cx;
	private int colorA;//base layer
	private int colorB;//overlay
	
	public itemShield(int id, weaponMaterials material, int color)
    {
        super(id);
        this.color = color;
        this.toolMaterial = material;
        this.field_77777_bU = 1;
        // Durability is a sixth of the material's uses, rounded down, e.g. 250 gives 41.
        this.func_77656_e(material.getMaxUses()/6);
        this.func_77637_a(CreativeTabs.field_78040_i);
    }
	
	/**
     * Called whenever this item is equipped and the right mouse button is pressed. Args: itemStack, world, entityPlayer
     */
	@Override
    public ItemStack func_77659_a(ItemStack par1ItemStack, World par2World, EntityPlayer par3EntityPlayer)
    {
		// Starts a 72000-tick use and records the player's health at that moment as the value to
		// restore. The snapshot is the player's own, kept in its entity data.
		par3EntityPlayer.func_71008_a(par1ItemStack, this.func_77626_a(par1ItemStack));
		par3EntityPlayer.getEntityData().func_74768_a("shieldHealth", par3EntityPlayer.func_70630_aN());
    	return par1ItemStack;
    }
    
    @Override
    public void func_77663_a(ItemStack par1ItemStack, World par2World, Entity par3Entity, int par4, boolean par5)
    {
		EntityPlayer player = (EntityPlayer)par3Entity;
		int currentHealth = 20;
		
		/**
		 * This tells the program if it needs to ignore setting health info
		 */
		boolean ignoreHealth = false;
		
    	if(par3Entity instanceof EntityPlayer)
    	{
    		if(player.func_70632_aY() && player.field_71071_by.func_70448_g().func_77973_b() == this)
    		{
    			// Skipped when func_70027_ad() is true or capability field_75098_d is set.
    			if(!player.func_70027_ad() && !player.field_71075_bZ.field_75098_d)
    			{
    				currentHealth = player.func_70630_aN();
    				int snapshot = player.getEntityData().func_74762_e("shieldHealth");
		    		// damage taken while blocking goes to the shield instead of the player
		    		if (currentHealth < snapshot)
		    		{
		    			// The loss since the snapshot becomes shield damage, e.g. dropping from 20
		    			// to 17 costs the shield 3.
		    			int healthDiff = (snapshot-currentHealth);
		    			par1ItemStack.func_77972_a(healthDiff, player);
		    			
		    			// A loss at least as large as the snapshot or the shield's max damage is
		    			// not reverted: the snapshot follows the health.
		    			if(healthDiff >= snapshot || healthDiff >= this.func_77612_l())
		    			{
		    				snapshot = currentHealth;
		    			}
		    			// Nor is a one-point loss. Health stays lowered, and the snapshot
		    			// follows it.
		    			if(healthDiff == 1)
		    			{
		    				ignoreHealth = true;
		    				snapshot = currentHealth;
		    			}
		    		}
		    		else
		    		{
		    			// Healing while blocking raises the snapshot.
		    			snapshot = currentHealth;
		    		}
		    		player.getEntityData().func_74768_a("shieldHealth", snapshot);
		    		if(!ignoreHealth)
		    		{
		    			// In every other case, health is written back to the snapshot each tick,
		    			// even with no loss.
		    			player.func_70606_j(snapshot);
		    		}
		    		else
		    		{
		    			ignoreHealth = false;
		    		}
    			}
    			
    		}
    	}
    }
    
    public void func_77615_a(ItemStack par1ItemStack, World par2World, EntityPlayer par3EntityPlayer, int par4)
    {
    	// Releasing the block clears the snapshot.
    	par3EntityPlayer.getEntityData().func_74768_a("shieldHealth", 0);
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
	        this.field_94605_cw = par1IconRegister.func_94245_a("GarriRel:shield");
	        this.colorA = this.toolMaterial.color;
	        this.field_94604_cx = par1IconRegister.func_94245_a("GarriRel:shield_overlay");
	        if(!this.toolMaterial.usesSticks)
	        {
	        	this.colorB = this.toolMaterial.miscStickColor;
	        }
	        else
	       	{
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
    @Override
    public boolean func_77662_d()
    {
        return true;
    }
    public boolean func_77629_n_()
    {
        return true;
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
