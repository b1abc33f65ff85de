/*
 * Defines a stackable throwing knife whose material sets its durability, tint, tooltip lines and
 * the damage its thrown entity deals. Right-clicking spawns an EntityKnife from the player on the
 * server, then calls func_70435_d with this item's id on both sides. Texture registration picks
 * either one alternate image or a tinted base-plus-overlay pair, and func_82790_a returns the two
 * stored colors by render pass.
 */
package GarriRel.TuxCraft;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import java.io.File;
import java.util.List;

import net.minecraft.client.renderer.texture.IconRegister;
import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.util.Icon;
import net.minecraft.world.World;

public class itemKnife extends Item
{
	private int color;
	private weaponMaterials toolMaterial;
	
	@SideOnly(Side.CLIENT)
    private Icon field_94605_cw;

	@SideOnly(Side.CLIENT)
    private Icon field_94604_cx;
	private int colorA;//base layer
	private int colorB;//overlay
	
	public itemKnife(int id, weaponMaterials material, int color)
    {
        super(id);
        this.color = color;
        this.toolMaterial = material;
        // Up to 64 knives share a stack, and each keeps the material's full use count as its max
        // damage.
        this.field_77777_bU = 64;
        this.func_77656_e(material.getMaxUses());
        this.func_77637_a(CreativeTabs.field_78037_j);
    }
	
	/**
     * Called whenever this item is equipped and the right mouse button is pressed. Args: itemStack, world, entityPlayer
     */
	@Override
    public ItemStack func_77659_a(ItemStack par1ItemStack, World par2World, EntityPlayer par3EntityPlayer)
    {
		// The item handed to the entity comes from the player's currently held stack, not from
		// par1ItemStack.
		Item item = par3EntityPlayer.field_71071_by.func_70448_g().func_77973_b();
		// The material's damageVsEntity goes to the entity, which the server alone spawns.
		if (!par2World.field_72995_K)
		{
			// The speed 1.2f and the material's damageVsEntity go to the EntityKnife constructor
			// unchanged.
			par2World.func_72838_d(new EntityKnife(par2World, par3EntityPlayer, 1.2f, item, this.toolMaterial.damageVsEntity));
		}
		// This call sits outside the side check, so client and server both make it with this
		// item's id.
		par3EntityPlayer.field_71071_by.func_70435_d(this.field_77779_bT);
    	return par1ItemStack;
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
        // Pass 0 draws the base icon and any higher pass draws the overlay, matching the tints
        // from func_82790_a.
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
        // The file checked is textureLoc, then the name func_77628_j gives a fresh stack, then
        // .png; when it exists it replaces both layers.
        File f = new File(GarriRelCore.textureLoc + func_77628_j(new ItemStack(this))+".png");
        if(f.exists())
        {
        	this.field_94605_cw = par1IconRegister.func_94245_a("GarriRel:/altTextures/" + func_77628_j(new ItemStack(this)));
        	// White tints leave the alternate image uncolored, and the overlay becomes the plain
        	// air icon.
        	this.colorA = 0xFFFFFF;
        	this.field_94604_cx = par1IconRegister.func_94245_a("GarriRel:air");
        	this.colorB = 0xFFFFFF;
        }
        else
        {
        	this.field_94605_cw = par1IconRegister.func_94245_a("GarriRel:knife");
        	this.colorA = this.toolMaterial.color;
        	this.field_94604_cx = par1IconRegister.func_94245_a("GarriRel:knife_overlay");
        	// Materials without sticks tint the overlay with miscStickColor; stick-based materials
        	// use the fixed 0x896727.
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
    	// Each of the material's three tooltip lines is added in order, only when it is non-null.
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
