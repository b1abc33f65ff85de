package GarriRel.TuxCraft;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.world.World;

/**
 * The harpoon's head: it hurts what it hits by its damage, or lodges so that itemHarpoon can pull
 * its owner to it.
 */
public class EntityHarpoon extends EntityBolt
{
	public EntityHarpoon(World world)
	{
		super(world);
	}

	public EntityHarpoon(World world, EntityPlayer owner, float speed, int damage)
	{
		super(world, owner, speed, damage, null);
	}

	/**
	 * Takes the harpoon out of the world and returns the wear that the recall costs.
	 */
	public int recall()
	{
		func_70106_y();
		return 1;
	}
}
