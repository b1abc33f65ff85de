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
import net.minecraft.world.World;

/**
 * Two-pass item whose durability, damage, tints, effects and tooltips all come from its
 * weaponMaterials.
 */
public class itemBattleAxe extends Item
{
	int colorA;
	int colorB;
	
	private int color;
	private int weaponDamage;
	
	private weaponMaterials toolMaterial;

	@SideOnly(Side.CLIENT)
	private Icon field_94605_cw;
	@SideOnly(Side.CLIENT)
	private Icon field_94604_cx;

	public itemBattleAxe(int id, weaponMaterials material, int color)
	{
		super(id);
		
		this.color = color;

		this.toolMaterial = material;
		this.field_77777_bU = 1;
		// Durability is half the material's uses, rounded down, so 251 gives 125.
		this.func_77656_e(material.getMaxUses()/2);
		this.func_77637_a(CreativeTabs.field_78037_j);

		// Attack damage is 10 plus the material bonus, for example bonus 3 gives 13.
		this.weaponDamage = 10 + material.getDamageVsEntity();
	}

    /**
     * The item is rendered in two passes (base and overlay).
     */
    @Override
	@SideOnly(Side.CLIENT)
    public boolean func_77623_v()
    {
    	return true;
    }
	
	/**
	 * Gets an icon index based on an item's damage value and the given render pass
	 */
	public Icon func_77618_c(int par1, int par2)
	{
		// Render pass 0 uses the base icon and any higher pass uses the overlay icon.
		return par2 > 0 ? this.field_94604_cx : this.field_94605_cw;
	}


	@Override
	@SideOnly(Side.CLIENT)
	public void func_94581_a(IconRegister par1IconRegister)
	{
		super.func_94581_a(par1IconRegister);
		// A PNG in textureLoc named after the item replaces both layers. Both tints are set to
		// 16777215 (0xFFFFFF) so the image shows untinted.
		if (new File(GarriRelCore.textureLoc + this.func_77628_j(new ItemStack(this)) + ".png").exists())
		{
			this.field_94605_cw = par1IconRegister.func_94245_a("GarriRel:/altTextures/" + this.func_77628_j(new ItemStack(this)));
			this.colorA = 16777215;
			this.field_94604_cx = par1IconRegister.func_94245_a("GarriRel:air");
			this.colorB = 16777215;
		}
		else
		{
			this.field_94605_cw = par1IconRegister.func_94245_a("GarriRel:battleAxe");
			this.colorA = this.toolMaterial.color;
			this.field_94604_cx = par1IconRegister.func_94245_a("GarriRel:battleAxe_overlay");
			// Handle tint: materials without sticks use their own miscStickColor, and all others
			// use one fixed color.
			if (!this.toolMaterial.usesSticks)
				this.colorB = this.toolMaterial.miscStickColor;
			else
				this.colorB = 9004839;
		}
	}

	/**
	 * allows items to add custom lines of information to the mouseover description
	 */
	@SuppressWarnings({ "unused", "rawtypes", "unchecked" })
	public void func_77624_a(ItemStack par1ItemStack, EntityPlayer par2EntityPlayer, List par3List, boolean par4)
	{
		if (this.toolMaterial.weaponToolTip != null)
			par3List.add(this.toolMaterial.weaponToolTip);
		if (this.toolMaterial.weaponToolTipln2 != null)
			par3List.add(this.toolMaterial.weaponToolTipln2);
		if (this.toolMaterial.weaponToolTipln3 != null)
			par3List.add(this.toolMaterial.weaponToolTipln3);
	}

	/**
	 * Return whether the item shows the enchantment glint.
	 */
	@SuppressWarnings("unused")
	@SideOnly(Side.CLIENT)
	public boolean func_77636_d(ItemStack par1ItemStack)
	{
		return this.toolMaterial.hasEffect;
	}

	/**
	 * Return the color for the specified ItemStack.
	 */
	@Override
	@SideOnly(Side.CLIENT)
	public int func_82790_a(ItemStack par1ItemStack, int par2)
	{
		// Pass 0 is tinted with colorA and later passes with colorB. Both are 0 until func_94581_a
		// has run.
		return par2 > 0 ? this.colorB : this.colorA;
	}
	
	/**
	 * Return the color for the specified ItemStack.
	 */
	public int getColor(ItemStack stack)
	{
		return this.color;
	}

	/**
	 * Return the physical damage added by the specified item ItemStack.
	 */
	public int func_82803_g() 
	{
		return this.toolMaterial.getDamageVsEntity();
	}

	@Override
	public float func_77638_a(final ItemStack weapon, final Block block)
	{
		// Block comparisons use block IDs. Cobwebs always break at 15, whatever the material.
		if(block.field_71990_ca == Block.field_71955_W.field_71990_ca) // Cobwebs
		{
			return 15.0F;
		}

		if(block.field_71990_ca == Block.field_71951_J.field_71990_ca) // Wood
		{
			return this.toolMaterial.efficiencyOnProperMaterial;
		}

		final Material material = block.field_72018_cp;
		// The listed materials mine at 1.5. Everything else mines at 1.
		return material == Material.field_76254_j 
				|| material == Material.field_76255_k
				|| material == Material.field_76261_t
				|| material == Material.field_76257_i
				|| material == Material.field_76266_z ? 1.5F
						: 1F;
	}

	public boolean func_77644_a(ItemStack par1ItemStack, EntityLiving par2EntityLiving, EntityLiving par3EntityLiving)
	{
		// Fire takes precedence, so a material with both fire and a potion effect only sets the
		// target burning for 3. Every branch costs 1 durability.
		if (this.toolMaterial.hasFire)
		{
			par2EntityLiving.func_70015_d(3);
			par1ItemStack.func_77972_a(1, par3EntityLiving);

			return true;
		}
		else if (this.toolMaterial.potionEffectAttack != 0)
		{
			par2EntityLiving.func_70690_d(new PotionEffect(this.toolMaterial.potionEffectAttack, 100, this.toolMaterial.potionEffectAttackLvl));
			par1ItemStack.func_77972_a(1, par3EntityLiving);

			return true;
		}

		par1ItemStack.func_77972_a(1, par3EntityLiving);

		return true;
	}

	/**
	 * Damages the stack when a block with nonzero hardness is broken.
	 */
	public boolean func_77660_a(ItemStack par1ItemStack, World par2World, int par3, int par4, int par5, int par6, EntityLiving par7EntityLiving)
	{
		// The block is looked up by ID. Blocks of hardness 0 cost no durability, and all others
		// cost 2.
		if (Block.field_71973_m[par3].func_71934_m(par2World, par4, par5, par6) != 0.0D)
		{
			par1ItemStack.func_77972_a(2, par7EntityLiving);
		}

		return true;
	}
	
	public int func_77649_a(Entity par1Entity)
    {
        return this.weaponDamage;
    }

    /**
     * Returns True is the item is renderer in full 3D when hold.
     */
    @Override
	@SideOnly(Side.CLIENT)
    public boolean func_77662_d()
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
        // 72000 ticks is an hour at 20 ticks per second, so blocking lasts until the button is
        // released.
        return 72000;
    }

    /**
     * Called whenever this item is equipped and the right mouse button is pressed. Args: itemStack, world, entityPlayer
     */
    public ItemStack func_77659_a(ItemStack par1ItemStack, World par2World, EntityPlayer par3EntityPlayer)
    {
        par3EntityPlayer.func_71008_a(par1ItemStack, this.func_77626_a(par1ItemStack));
        return par1ItemStack;
    }

    /**
     * Returns true if the item can harvest the given block.
     */
    public boolean func_77641_a(Block par1Block)
    {
        // Only cobwebs count as harvestable by this item.
        return par1Block.field_71990_ca == Block.field_71955_W.field_71990_ca;
    }
	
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
	 * Called when the item is crafted or smelted.
	 */
	public void func_77622_d(ItemStack stack, World world, EntityPlayer player)
	{
		// The material enchantment is added only when the item is crafted or smelted.
		if (this.toolMaterial.enchantment != null)
			stack.func_77966_a(this.toolMaterial.enchantment, this.toolMaterial.enchantmentLvl);
	}

	/**
	 * called if the item is in the player's inventory.
	 */
	public void func_77663_a(ItemStack itemstack, World world, Entity entityplayer, int i, boolean slot)
	{
		if (entityplayer instanceof EntityPlayer)
		{
			if (this.toolMaterial.potionEffectHeld != 0)
			{
				EntityPlayer player = (EntityPlayer)entityplayer;

				// The effect applies only while this item is the current item. It lasts 100 ticks
				// and is renewed each inventory tick, so it ends about 5 seconds after switching
				// away.
				if (player.field_71071_by.func_70448_g() != null && player.field_71071_by.func_70448_g().func_77973_b() == this)
				{
					player.func_70690_d(new PotionEffect(this.toolMaterial.potionEffectHeld, 100, this.toolMaterial.potionEffectHeldLvl));
				}
			}
		}
	}
}
