package GarriRel.TuxCraft;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;
import net.minecraft.world.World;

/**
 * Thrown spear: it hurts what it hits by its damage and, once landed, gives back the thrown stack
 * with its wear and enchantments.
 */
public class EntitySpear extends EntityBolt
{
	public EntitySpear(World world)
	{
		super(world);
	}

	public EntitySpear(World world, EntityPlayer thrower, float speed, ItemStack stack, int damage)
	{
		super(world, thrower, speed, damage, stack);
	}
}
