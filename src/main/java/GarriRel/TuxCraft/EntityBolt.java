package GarriRel.TuxCraft;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLiving;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.DamageSource;
import net.minecraft.util.MathHelper;
import net.minecraft.world.World;

/**
 * Bolt shot from the crossbow, and the flight, lodging, hit and pick-up of the mod's other
 * projectiles. It leaves from the shooter's eye along the shooter's look, falls and slows like an
 * arrow, and each tick either lodges in the first solid block on its path or hits the first
 * living entity there other than the shooter.
 */
public class EntityBolt extends Entity
{
	public EntityPlayer owner;
	public boolean inGround;
	/** Set when it lodges and counting down each tick. */
	public int BoltShake;
	protected int damage;
	/** What the player who touches it gets back once it has landed; null for nothing. */
	protected ItemStack pickup;
	/** Taken off the vertical speed each tick. */
	protected double gravity = 0.05D;
	private int knockbackStrength;

	/** As the host creates it on a client or from a save. */
	public EntityBolt(World world)
	{
		super(world);
	}

	public EntityBolt(World world, EntityPlayer shooter, float speed)
	{
		// As an arrow's, the damage comes from the speed.
		this(world, shooter, speed, (int)Math.ceil(speed * 2.0F), null);
	}

	protected EntityBolt(World world, EntityPlayer shooter, float speed, int damage, ItemStack pickup)
	{
		super(world);
		this.owner = shooter;
		this.damage = damage;
		this.pickup = pickup;
		func_70012_b(shooter.field_70165_t, shooter.field_70163_u + shooter.func_70047_e(), shooter.field_70161_v, shooter.field_70177_z, shooter.field_70125_A);
		float yaw = field_70177_z / 180.0F * (float)Math.PI;
		float pitch = field_70125_A / 180.0F * (float)Math.PI;
		field_70159_w = -MathHelper.func_76126_a(yaw) * MathHelper.func_76134_b(pitch) * speed;
		field_70181_x = -MathHelper.func_76126_a(pitch) * speed;
		field_70179_y = MathHelper.func_76134_b(yaw) * MathHelper.func_76134_b(pitch) * speed;
	}

	public void setKnockbackStrength(int knockbackStrength)
	{
		this.knockbackStrength = knockbackStrength;
	}

	protected void func_70088_a()
	{
	}

	protected void func_70037_a(NBTTagCompound tag)
	{
		inGround = tag.func_74767_n("inGround");
		damage = tag.func_74762_e("damage");
		if (tag.func_74764_b("pickup"))
		{
			pickup = ItemStack.func_77949_a(tag.func_74775_l("pickup"));
		}
	}

	protected void func_70014_b(NBTTagCompound tag)
	{
		tag.func_74757_a("inGround", inGround);
		tag.func_74768_a("damage", damage);
		if (pickup != null)
		{
			tag.func_74766_a("pickup", pickup.func_77955_b(new NBTTagCompound()));
		}
	}

	public void func_70071_h_()
	{
		super.func_70071_h_();
		if (inGround)
		{
			if (BoltShake > 0)
			{
				--BoltShake;
			}
			EntityLiving toucher = pickup == null ? null : livingAt(field_70165_t, field_70163_u, field_70161_v, null);
			if (toucher instanceof EntityPlayer && ((EntityPlayer)toucher).field_71071_by.func_70441_a(pickup))
			{
				func_70106_y();
			}
			return;
		}
		// The path of this tick is walked in quarter-block steps.
		double speed = Math.sqrt(field_70159_w * field_70159_w + field_70181_x * field_70181_x + field_70179_y * field_70179_y);
		int steps = Math.max(1, (int)Math.ceil(speed * 4.0D));
		for (int step = 0; step < steps && !inGround && !field_70128_L; ++step)
		{
			double x = field_70165_t + field_70159_w / steps;
			double y = field_70163_u + field_70181_x / steps;
			double z = field_70161_v + field_70179_y / steps;
			if (field_70170_p.func_72798_a(MathHelper.func_76128_c(x), MathHelper.func_76128_c(y), MathHelper.func_76128_c(z)) != 0)
			{
				onImpact(null);
			}
			else
			{
				field_70165_t = x;
				field_70163_u = y;
				field_70161_v = z;
				EntityLiving hit = livingAt(x, y, z, owner);
				if (hit != null)
				{
					onImpact(hit);
				}
			}
		}
		field_70159_w *= 0.99D;
		field_70181_x = field_70181_x * 0.99D - gravity;
		field_70179_y *= 0.99D;
	}

	/**
	 * Hurts, knocks back and sets on fire the entity that it hits, and is gone; with no entity it
	 * has entered a solid block and lodges.
	 */
	protected void onImpact(EntityLiving hit)
	{
		if (hit == null)
		{
			inGround = true;
			BoltShake = 7;
			return;
		}
		hit.func_70097_a(DamageSource.func_76356_a(this, owner), damage);
		double horizontal = Math.sqrt(field_70159_w * field_70159_w + field_70179_y * field_70179_y);
		if (knockbackStrength > 0 && horizontal > 0.0D)
		{
			hit.field_70159_w += field_70159_w * knockbackStrength * 0.6D / horizontal;
			hit.field_70181_x += 0.1D;
			hit.field_70179_y += field_70179_y * knockbackStrength * 0.6D / horizontal;
		}
		if (func_70027_ad())
		{
			hit.func_70015_d(5);
		}
		func_70106_y();
	}

	/** The first living entity, other than the one excepted, whose body holds that point. */
	private EntityLiving livingAt(double x, double y, double z, Entity except)
	{
		for (Object o : field_70170_p.field_72996_f)
		{
			Entity entity = (Entity)o;
			if (entity instanceof EntityLiving && entity != except && Math.abs(entity.field_70165_t - x) < 0.5D
					&& Math.abs(entity.field_70161_v - z) < 0.5D && y >= entity.field_70163_u && y < entity.field_70163_u + 1.8D)
			{
				return (EntityLiving)entity;
			}
		}
		return null;
	}
}
