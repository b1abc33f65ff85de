/*
 * Defines a single-item melee mace whose material supplies durability, base hit damage, mining
 * speeds, enchantment, held and on-hit effects, tint and tooltip lines. func_77649_a rolls each
 * hit's damage and keeps it in the damage field, and func_77644_a then reads that field to decide
 * how many crit particles to spawn at the struck entity. Block and entity hits both wear the
 * stack. While the mace is the held item, each inventory update reapplies the material's held
 * potion effect.
 */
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
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.potion.PotionEffect;
import net.minecraft.util.Icon;
import net.minecraft.world.World;

public class itemMace extends Item
{
	private int color;
	/**
	 * Base hit damage copied from the material at construction; the random bonus is added on top
	 * of it.
	 */
	private int weaponDamage;
	private weaponMaterials toolMaterial;
	/**
	 * Last rolled hit damage. It lives on the item rather than the stack, so every stack of this
	 * item shares it.
	 */
	private int damage;
	
	@SideOnly(Side.CLIENT)
    private Icon field_94605_cw;

	@SideOnly(Side.CLIENT)
    private Icon field_94604_cx;
	private int colorA;//base layer
	private int colorB;//overlay
	
	public itemMace(int id, weaponMaterials material, int color)
    {
        super(id);
        this.color = color;
        this.toolMaterial = material;
        this.field_77777_bU = 1;
        // Max damage is the material's uses divided by 1.2 and rounded, so 600 uses give 500 and
        // 100 give 83.
        this.func_77656_e(((int)Math.round(material.getMaxUses()/1.2)));
        this.func_77637_a(CreativeTabs.field_78037_j);
        
        this.weaponDamage = 0 + material.getDamageVsEntity();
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
	        this.field_94605_cw = par1IconRegister.func_94245_a("GarriRel:mace");
        	this.colorA = this.toolMaterial.color;
        	this.field_94604_cx = par1IconRegister.func_94245_a("GarriRel:mace_overlay");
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
    public float func_77638_a(ItemStack par1ItemStack, Block par2Block)
    {
        // Returns 15 for block field_71955_W and the material's efficiencyOnProperMaterial for
        // field_71951_J. Blocks of the five listed materials get 1.5, and all others get 1.0.
        return par2Block.field_71990_ca == Block.field_71955_W.field_71990_ca ? 15.0F : (par2Block.field_71990_ca == Block.field_71951_J.field_71990_ca ? this.toolMaterial.efficiencyOnProperMaterial : (par2Block.field_72018_cp != Material.field_76254_j && par2Block.field_72018_cp != Material.field_76255_k && par2Block.field_72018_cp != Material.field_76261_t && par2Block.field_72018_cp != Material.field_76257_i && par2Block.field_72018_cp != Material.field_76266_z ? 1.0F : 1.5F));
    }
    
    /**
     * Called when the mace hits an entity; spawns crit particles, applies the material's fire or potion effect
     * and damages the stack.
     */
    public boolean func_77644_a(ItemStack par1ItemStack, EntityLiving par2EntityLiving, EntityLiving par3EntityLiving)
    {
    	// Uses the damage stored by the latest func_77649_a call rather than a value computed for
    	// this hit.
    	this.spawnParticles(par2EntityLiving, this.damage);
    	// Fire comes first: a material with hasFire sets the target burning for 3 and skips its
    	// attack potion. Every branch wears the stack by 1 and returns true.
    	if(this.toolMaterial.hasFire)
		{
    		par2EntityLiving.func_70015_d(3);
	    	par1ItemStack.func_77972_a(1, par3EntityLiving);
			return true;
		}
		else if(this.toolMaterial.potionEffectAttack != 0)
		{
			par2EntityLiving.func_70690_d(new PotionEffect(this.toolMaterial.potionEffectAttack, 100, this.toolMaterial.potionEffectAttackLvl));
	    	par1ItemStack.func_77972_a(1, par3EntityLiving);
			return true;
		}
    	par1ItemStack.func_77972_a(1, par3EntityLiving);
        return true;
    }


    public boolean func_77660_a(ItemStack par1ItemStack, World par2World, int par3, int par4, int par5, int par6, EntityLiving par7EntityLiving)
    {
        // Looks the block up by id and wears the stack by 2 only when func_71934_m for that
        // position is non-zero.
        if (Block.field_71973_m[par3].func_71934_m(par2World, par4, par5, par6) != 0.0D)
        {
            par1ItemStack.func_77972_a(2, par7EntityLiving);
        }

        return true;
    }

    /**
     * Returns the damage against an entity, with a random bonus of 1 to 12
     */
    public int func_77649_a(Entity par1Entity)
    {
    	// Math.random()*12 lies in [0,12), the cast truncates it to 0..11, and +1 gives 1..12, so
    	// a weaponDamage of 6 hits for 7 to 18.
    	int damageModifier = (int) (Math.random()*12)+1;
    	this.damage = this.weaponDamage+damageModifier;
        return damage;
    }
    
    private void spawnParticles(Entity entity, int hitDamage)
	{
		// The loop spawns count minus 99 particles, so only hitDamage of 10 or more shows any: 12
		// gives 144 and 45 particles, while 9 gives 81 and none.
		if(hitDamage>4)
		{
			int count = hitDamage*hitDamage;
			while(count >= 100)
			{
				// Each axis offset is a random integer in -50..49 divided by a random integer in
				// -100..99; the particle's y also gets an extra 0.5.
				double divisorX = (int)(Math.random()*200.0D)-100.0D;
				double offsetX = (((int)(Math.random()*100.0D)-50.0D)/divisorX);
				double divisorZ = (int)(Math.random()*200.0D)-100.0D;
				double offsetZ = (((int)(Math.random()*100.0D)-50.0D)/divisorZ);
				double divisorY = (int)(Math.random()*200.0D)-100.0D;
				double offsetY = (((int)(Math.random()*100.0D)-50.0D)/divisorY);
				
				entity.field_70170_p.func_72869_a("crit", entity.field_70165_t+offsetX, entity.field_70163_u+offsetY+0.5D, entity.field_70161_v+offsetZ, 0.0D, 0.0D, 0.0D);
				
				count--;
			}
		}
	}
    
    @SideOnly(Side.CLIENT)
    public boolean func_77662_d()
    {
        return true;
    }

    /**
     * How long it takes to use or consume an item
     */
    public int func_77626_a(ItemStack par1ItemStack)
    {
        return 72000;
    }
    
    public boolean func_77641_a(Block par1Block)
    {
        // Only the block that func_77638_a speeds to 15 counts as harvestable.
        return par1Block.field_71990_ca == Block.field_71955_W.field_71990_ca;
    }

    /**
     * Return the enchantability factor of the item, most of the time is based on material.
     */
    public int func_77619_b()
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
     * called when a item is created
     */
    @Override
    public void func_77622_d(ItemStack itemstack, World world, EntityPlayer player)
    {
    	// Applies the material's enchantment at its level to a newly created stack; materials
    	// without one leave the stack unenchanted.
    	if(this.toolMaterial.enchantment != null)
    	{
    		itemstack.func_77966_a(this.toolMaterial.enchantment, this.toolMaterial.enchantmentLvl);
    	}
    }
    
    @Override
    public void func_77663_a(ItemStack par1ItemStack, World par2World, Entity par3Entity, int par4, boolean par5)
    {
    	if(par3Entity instanceof EntityPlayer)
    	{
    		if(this.toolMaterial.potionEffectHeld != 0)
    		{
    			EntityPlayer player = (EntityPlayer)par3Entity;
    			
        		// The effect lasts 100 ticks but is reapplied on each inventory update while this
        		// item is the held stack.
        		if(player.field_71071_by.func_70448_g() != null && player.field_71071_by.func_70448_g().func_77973_b() == this)
    			{
    				player.func_70690_d(new PotionEffect(this.toolMaterial.potionEffectHeld, 100, this.toolMaterial.potionEffectHeldLvl));
    			}
    		}
    	}
    }
}
