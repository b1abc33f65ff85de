/* Stand-in for the host (Minecraft 1.5.2 with Forge and FML), not the real class: only the members the mod calls,
 * each doing the plain thing its name says. See the README. */
package net.minecraft.entity.player;

import net.minecraft.entity.EntityLiving;
import net.minecraft.item.EnumAction;
import net.minecraft.item.ItemStack;
import net.minecraft.world.World;

public class EntityPlayer extends EntityLiving
{
	public InventoryPlayer field_71071_by = new InventoryPlayer();
	public PlayerCapabilities field_71075_bZ = new PlayerCapabilities();
	public boolean field_82175_bq; // isSwingInProgress
	private ItemStack itemInUse;

	public EntityPlayer(World world)
	{
		super(world);
	}

	public void func_71008_a(ItemStack stack, int duration)
	{
		itemInUse = stack;
	}

	public ItemStack func_71011_bu()
	{
		return itemInUse;
	}

	public void func_71038_i()
	{
		field_82175_bq = true;
	}

	public boolean func_70632_aY()
	{
		return itemInUse != null && itemInUse.func_77973_b().func_77661_b(itemInUse) == EnumAction.block;
	}

	public float func_70047_e()
	{
		return 1.62F;
	}
}
