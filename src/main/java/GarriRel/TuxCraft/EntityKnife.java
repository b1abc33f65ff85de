package GarriRel.TuxCraft;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.world.World;

/**
 * Thrown knife: it hurts what it hits by its damage and, once landed, gives the knife back.
 */
public class EntityKnife extends EntityBolt
{
	public EntityKnife(World world)
	{
		super(world);
	}

	public EntityKnife(World world, EntityPlayer thrower, float speed, Item item, int damage)
	{
		super(world, thrower, speed, damage, new ItemStack(item));
	}
}
