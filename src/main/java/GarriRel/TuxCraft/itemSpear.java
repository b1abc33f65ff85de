/*
 * Defines a durable spear item whose damage, durability, tooltips, tints and hit effects all come
 * from one weaponMaterials instance. Icon registration picks the texture layers and stores
 * matching tint colors, which the color method later returns layer by layer. Using the item starts
 * a long draw; on release the charge is computed, offered to Forge listeners as a SpearEvent, and
 * turned into a thrown EntitySpear carrying a copy of the stack. The static itemstack is shared by
 * every spear and is rewritten on each release.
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
import net.minecraft.enchantment.Enchantment;
import net.minecraft.enchantment.EnchantmentHelper;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLiving;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.EnumAction;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.potion.PotionEffect;
import net.minecraft.util.Icon;
import net.minecraft.world.World;
import net.minecraftforge.common.MinecraftForge;

public class itemSpear extends Item
{
    /**
     * Set once in the constructor and only read back by getColor; the tints used in rendering are
     * colorA and colorB.
     */
    private int color;
    private int weaponDamage;
    private weaponMaterials toolMaterial;
    static Item item;
    /**
     * Static, so every spear instance shares it. Each release overwrites it with a copy of the
     * released stack just before that copy goes into the new EntitySpear.
     */
    static ItemStack itemstack;
    @SideOnly(Side.CLIENT)
    private Icon field_94605_cw;
    @SideOnly(Side.CLIENT)
    private Icon field_94604_cx;
    /**
     * Zero until func_94581_a has run. Only func_82790_a reads them, pairing colorA with the base
     * icon and colorB with the second layer.
     */
    private int colorA, colorB;
    
	public itemSpear(int id, weaponMaterials material, int color)
    {
        super(id);
        this.color = color;
        this.toolMaterial = material;
        // Stack size one, durability from the material's max uses.
        this.field_77777_bU = 1;
        this.func_77656_e(material.getMaxUses());
        this.func_77637_a(CreativeTabs.field_78037_j);
        // Melee damage is a flat 7 plus the material bonus, so a material with damage 2 hits for
        // 9.
        this.weaponDamage = 7 + material.getDamageVsEntity();
        
    }
    
    
    
    
    @SideOnly(Side.CLIENT)
    public boolean func_77623_v()
    {
        return true;
    }

    public Icon func_77618_c(int par1, int par2)
    {
        // Any second argument above zero selects the overlay layer, matching the color choice in
        // func_82790_a.
        return par2 > 0 ? this.field_94604_cx : this.field_94605_cw;
    }
    
    
    @Override
    @SideOnly(Side.CLIENT)
    /**
     * Uses an alternate texture file when one exists, otherwise the tinted spear layers.
     */
    public void func_94581_a(IconRegister par1IconRegister)
    {
        {
    		super.func_94581_a(par1IconRegister);
        	// An alternate texture is chosen when a PNG named after the item exists under
        	// textureLoc. It then gets white tints and a second layer from "GarriRel:air".
        	if(new File(GarriRelCore.textureLoc + this.func_77628_j(new ItemStack(this)) + ".png").exists())
        	{
        		this.field_94605_cw = par1IconRegister.func_94245_a("GarriRel:/altTextures/" + this.func_77628_j(new ItemStack(this)));
        		this.colorA = 0xFFFFFF;
    			this.field_94604_cx = par1IconRegister.func_94245_a("GarriRel:air");
    			this.colorB = 0xFFFFFF;
        	}
        	else
        	{
        		this.field_94605_cw = par1IconRegister.func_94245_a("GarriRel:spear");
        		this.colorA = this.toolMaterial.color;
    			this.field_94604_cx = par1IconRegister.func_94245_a("GarriRel:spear_overlay");
    			// Materials without sticks tint the overlay with their own stick color; materials
    			// with sticks use the fixed 0x896727.
    			if(!this.toolMaterial.usesSticks)
    				this.colorB = this.toolMaterial.miscStickColor;
    			else
    				this.colorB = 0x896727;
        			
        	}
        }
    }
	
    @Override
    @SuppressWarnings({"unchecked", "rawtypes"})
    public void func_77624_a(ItemStack par1ItemStack, EntityPlayer par2EntityPlayer, List par3List, boolean par4)
    {
    	// Adds up to three tooltip lines in order, skipping each one that is null.
    	if(toolMaterial.weaponToolTip != null)
        par3List.add(this.toolMaterial.weaponToolTip);
        
    	if(toolMaterial.weaponToolTipln2 != null)
        par3List.add(this.toolMaterial.weaponToolTipln2);
        
    	if(toolMaterial.weaponToolTipln3 != null)
        par3List.add(this.toolMaterial.weaponToolTipln3);
    }
    @Override
    @SideOnly(Side.CLIENT)
    public boolean func_77636_d(ItemStack par1ItemStack)
    {
        return this.toolMaterial.hasEffect;
    }

    @SideOnly(Side.CLIENT)
    public int func_82790_a(ItemStack par1ItemStack, int par2)
    {
        // Same layer split as func_77618_c, so each icon gets the tint stored alongside it at
        // registration.
        return par2 > 0 ? this.colorB : this.colorA;
    }
    public int getColor(ItemStack stack)
    {
        return this.color;
    }
    public int func_82803_g()
    {
        return this.toolMaterial.getDamageVsEntity();
    }

    /**
     * Returns the strength of the stack against a given block: the material's efficiency against its proper block,
     * 1.5F for plant-like materials, 1.0F otherwise.
     */
    public float func_77638_a(ItemStack par1ItemStack, Block par2Block)
    {
        // Blocks are compared by id, so only that one block gets the material's efficiency.
        if (par2Block.field_71990_ca == Block.field_71955_W.field_71990_ca)
        {
            return toolMaterial.efficiencyOnProperMaterial;
        }
        else
        {
            Material material = par2Block.field_72018_cp;
            return material != Material.field_76254_j && material != Material.field_76255_k && material != Material.field_76261_t && material != Material.field_76257_i && material != Material.field_76266_z ? 1.0F : 1.5F;
        }
    }

    /**
     * Damages the stack on hit, applying the material's fire or potion effect to the target.
     */
    public boolean func_77644_a(ItemStack par1ItemStack, EntityLiving par2EntityLiving, EntityLiving par3EntityLiving)
    {
    	// Fire takes precedence: a material with hasFire never applies its attack potion. Every
    	// branch costs one point of durability.
    	if(toolMaterial.hasFire){
    		par2EntityLiving.func_70015_d(3);
    		par1ItemStack.func_77972_a(1, par3EntityLiving);
    		
    		return true;
    	}else if(toolMaterial.potionEffectAttack != 0){
    		// The effect lasts 100 ticks at the material's level; the branch is skipped when the
    		// effect id is 0.
    		par2EntityLiving.func_70690_d(new PotionEffect(toolMaterial.potionEffectAttack,100,toolMaterial.potionEffectAttackLvl));
    		par1ItemStack.func_77972_a(1, par3EntityLiving);
    		
    		return true;
    	}else{
    		par1ItemStack.func_77972_a(1, par3EntityLiving);
    		return true;
    	}
    }

    /**
     * Damages the stack when a block with nonzero hardness is broken with it.
     */
    public boolean func_77660_a(ItemStack par1ItemStack, World par2World, int par3, int par4, int par5, int par6, EntityLiving par7EntityLiving)
    {
        // Looks the block up by id and checks its hardness at the position; blocks with zero
        // hardness cost no durability, all others cost 2.
        if (Block.field_71973_m[par3].func_71934_m(par2World, par4, par5, par6) != 0.0D)
        {
            par1ItemStack.func_77972_a(2, par7EntityLiving);
        }

        return true;
    }

    /**
     * Returns the damage against a given entity.
     */
    public int func_77649_a(Entity par1Entity)
    {
        return this.weaponDamage;
    }

    /**
     * Renders the item held like a tool.
     */
    @SideOnly(Side.CLIENT)
    public boolean func_77662_d()
    {
        return true;
    }

    /**
     * The action shown while the item is in use.
     */
    public EnumAction func_77661_b(ItemStack par1ItemStack)
    {
        return EnumAction.bow;
    }

    /**
     * How long the item can be drawn.
     */
    public int func_77626_a(ItemStack par1ItemStack)
    {
        // Long enough that the draw never runs out on its own; func_77615_a subtracts the
        // remaining time from this value to get the charge.
        return 72000;
    }

    public boolean func_77641_a(Block par1Block)
    {
        return par1Block.field_71990_ca == Block.field_71955_W.field_71990_ca;
    }
    
    public int func_77619_b()
    {
        return this.toolMaterial.getEnchantability();
    }

    public String getToolMaterialName()
    {
        return this.toolMaterial.toString();
    }

    /**
     * Applies the material's enchantment when the item is crafted.
     */
    public void func_77622_d(ItemStack par1ItemStack, World par2World, EntityPlayer par3EntityPlayer)
    {
        if (this.toolMaterial.enchantment != null)
        {
            par1ItemStack.func_77966_a(this.toolMaterial.enchantment, this.toolMaterial.enchantmentLvl);
        }
    }
    
    public boolean func_77629_n_()
    {
        return true;
    }
    
    public void func_77615_a(ItemStack par1ItemStack, World par2World, EntityPlayer par3EntityPlayer, int par4)
    {
    	// Durability is taken first, before the event or the charge check, so cancelled or weak
    	// throws still cost 2.
    	par1ItemStack.func_77972_a(2, par3EntityPlayer);
    	this.itemstack = ItemStack.func_77944_b(par1ItemStack);
        // Charge is the number of ticks held: with 15 ticks left out of 72000 elapsed, the
        // remaining count is 71985 and the charge is 15.
        int charge = this.func_77626_a(par1ItemStack) - par4;
        SpearEvent event = new SpearEvent(par3EntityPlayer, par1ItemStack, charge);
        MinecraftForge.EVENT_BUS.post(event);
        if (event.isCanceled())
        {
            return;
        }
        // Listeners may replace the charge, so the value is read back from the event before it is
        // used.
        charge = event.charge;
        
        boolean doesntRequireAmmo = par3EntityPlayer.field_71075_bZ.field_75098_d || EnchantmentHelper.func_77506_a(Enchantment.field_77342_w.field_77352_x, par1ItemStack) > 0;
        if (doesntRequireAmmo || par3EntityPlayer.field_71071_by.func_70450_e(field_77779_bT))
        {
            // Charge 15 gives f = 0.5. Below 3 ticks f falls under 0.1 and nothing is thrown; from
            // 25 ticks on, f is capped at 0.8.
            float f = charge / 30.0F;
            if(f < 0.1){
            	return;
            }
            if (f > 0.8F)
            {
                f = 0.8F;
            }

            // Thrown damage is the material's damageVsEntity field plus 4, separate from the melee
            // weaponDamage.
            EntitySpear entityspear = new EntitySpear(par2World, par3EntityPlayer, f, this.itemstack, this.toolMaterial.damageVsEntity + 4);

            // Pitch rises with f. At f = 0.5 it lies between 1/1.6 + 0.25 = 0.875 and 1/1.2 + 0.25
            // ≈ 1.083, depending on the random float.
            par2World.func_72956_a(par3EntityPlayer, "random.bow", 1.0F, 1.0F / (field_77697_d.nextFloat() * 0.4F + 1.2F) + f * 0.5F);
            
            if (!doesntRequireAmmo)
            {
            	// Outside creative mode and without the enchantment, one item with this item's id
            	// is removed from the inventory per throw.
            	par3EntityPlayer.field_71071_by.func_70435_d(field_77779_bT);
            }

            // The sound is played on both sides, but the entity is spawned only when the world is
            // not remote, so the server alone creates it.
            if (!par2World.field_72995_K)
            {
                par2World.func_72838_d(entityspear);
            }
        }
    }

    /**
     * Starts drawing the spear if the player is in creative mode or carries one of this item.
     */
    public ItemStack func_77659_a(ItemStack par1ItemStack, World par2World, EntityPlayer par3EntityPlayer)
    {
        if(par3EntityPlayer.field_71075_bZ.field_75098_d || par3EntityPlayer.field_71071_by.func_70450_e(field_77779_bT))
        {    
        	// Uses the full 72000-tick duration, the same value func_77615_a later measures the
        	// charge against.
        	par3EntityPlayer.func_71008_a(par1ItemStack, this.func_77626_a(par1ItemStack));
        }
        return par1ItemStack;
    }
    /**
     * Called each tick while the item is in an inventory; applies the material's held potion effect while the
     * spear is in the player's hand.
     */
    public void func_77663_a(ItemStack par1ItemStack, World par2World, Entity par3Entity, int par4, boolean par5)
    {
    	EntityPlayer player = (EntityPlayer)par3Entity;
    	if(par3Entity instanceof EntityPlayer)
    	{
    		// The held effect is reapplied for 100 ticks on every tick the spear is the current
    		// item, so it stays active while held and lapses shortly after the spear is put away.
    		if(toolMaterial.potionEffectHeld != 0 && player.field_71071_by.func_70448_g() != null && player.field_71071_by.func_70448_g().func_77973_b() == this){
    			player.func_70690_d(new PotionEffect(toolMaterial.potionEffectHeld,100,toolMaterial.potionEffectHeldLvl));
    		}
    		    		
    	}
    	
    }
    /**
     * Builds a single-item stack and sets its damage value to metadata.
     */
    public static ItemStack getItemStack(Item item, int metadata, String tag)
    {
        ItemStack itemStack = new ItemStack(item, 1);
        itemStack.func_77964_b(metadata);
        return itemStack;
    }
}
