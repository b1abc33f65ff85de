package GarriRel.TuxCraft;

import net.minecraft.block.Block;
import net.minecraft.enchantment.Enchantment;
import net.minecraft.item.Item;

/**
 * A weapon material: every weapon made of it reads its durability, damage, tints, tooltips and
 * effects from here.
 */
public class weaponMaterials
{
	/**
	 * Every material that gets weapons: the five core ones at 0 to 4, the supported mods' ones
	 * after them, at 4 + i + offset + 1 and + 2.
	 */
	public static weaponMaterials[] weaponMats = new weaponMaterials[9];
	public static int i = 0;

	private final int maxUses;
	public final float efficiencyOnProperMaterial;
	public final int damageVsEntity;
	private final int enchantability;
	public final int color;
	private final String name;

	/** When false, the overlay is tinted with miscStickColor instead of the stick colour. */
	public boolean usesSticks = true;
	public int miscStickColor;
	public String weaponToolTip;
	public String weaponToolTipln2;
	public String weaponToolTipln3;
	public boolean hasEffect;
	public boolean hasFire;
	/** Potion ids, 0 for none. */
	public int potionEffectHeld;
	public int potionEffectHeldLvl;
	public int potionEffectAttack;
	public int potionEffectAttackLvl;
	/** Added to a weapon when it is crafted; null for none. */
	public Enchantment enchantment;
	public int enchantmentLvl;

	public weaponMaterials(int harvestLevel, int maxUses, float efficiency, int damageVsEntity, int enchantability,
			Item craftingItem, Block craftingBlock, int color, String name)
	{
		this.maxUses = maxUses;
		this.efficiencyOnProperMaterial = efficiency;
		this.damageVsEntity = damageVsEntity;
		this.enchantability = enchantability;
		this.color = color;
		this.name = name;
	}

	public weaponMaterials weaponToolTip(String toolTip)
	{
		this.weaponToolTip = toolTip;
		return this;
	}

	public int getMaxUses()
	{
		return this.maxUses;
	}

	public int getDamageVsEntity()
	{
		return this.damageVsEntity;
	}

	public int getEnchantability()
	{
		return this.enchantability;
	}

	public String toString()
	{
		return this.name;
	}
}
