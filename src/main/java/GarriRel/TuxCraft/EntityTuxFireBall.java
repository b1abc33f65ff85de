package GarriRel.TuxCraft;

import net.minecraft.entity.EntityLiving;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.world.World;

/**
 * The cannon's fireball: it flies straight, faster the longer the charge, and bursts into a
 * flaming explosion like a ghast's fireball.
 */
public class EntityTuxFireBall extends EntityBolt
{
	public EntityTuxFireBall(World world)
	{
		super(world);
		gravity = 0.0D;
	}

	public EntityTuxFireBall(World world, EntityPlayer shooter, int charge)
	{
		super(world, shooter, speed(charge));
		gravity = 0.0D;
	}

	/** As a bow's draw: full speed at 20 ticks. */
	private static float speed(int charge)
	{
		float f = charge / 20.0F;
		return Math.min((f * f + f * 2.0F) / 3.0F, 1.0F) * 2.0F;
	}

	protected void onImpact(EntityLiving hit)
	{
		if (!field_70170_p.field_72995_K)
		{
			field_70170_p.func_72885_a(null, field_70165_t, field_70163_u, field_70161_v, 1.0F, true, true);
		}
		func_70106_y();
	}
}
