/*
 * Reuses the bolt's flight and replaces its impact: any block or entity hit sets off an explosion
 * at the dynamite's position.
 */
package GarriRel.TuxCraft;

import net.minecraft.entity.EntityLiving;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.world.World;

/**
 * Thrown dynamite: it explodes where it hits, with TNT's strength.
 */
public class EntityDynamite extends EntityBolt
{
	public EntityDynamite(World world)
	{
		super(world);
	}

	public EntityDynamite(World world, EntityPlayer thrower)
	{
		super(world, thrower, 1.5F);
	}

	protected void onImpact(EntityLiving hit)
	{
		// Only the server explodes; a client just removes it.
		if (!field_70170_p.field_72995_K)
		{
			field_70170_p.func_72876_a(this, field_70165_t, field_70163_u, field_70161_v, 4.0F, true);
		}
		func_70106_y();
	}
}
