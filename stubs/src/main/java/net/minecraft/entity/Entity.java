/* Stand-in for the host (Minecraft 1.5.2 with Forge and FML), not the real class: only the members the mod calls,
 * each doing the plain thing its name says. See the README. */
package net.minecraft.entity;

import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.DamageSource;
import net.minecraft.world.World;

public abstract class Entity
{
	public World field_70170_p;
	public double field_70165_t, field_70163_u, field_70161_v; // position
	public double field_70169_q, field_70167_r, field_70166_s; // position a tick ago
	public double field_70159_w, field_70181_x, field_70179_y; // motion
	public float field_70177_z, field_70125_A; // yaw, pitch
	public float field_70126_B, field_70127_C; // yaw and pitch a tick ago
	public boolean field_70122_E; // onGround
	public boolean field_70128_L; // isDead
	public boolean field_70133_I; // velocityChanged: the host sends the new motion to the clients
	private int fireTicks;
	private final NBTTagCompound entityData = new NBTTagCompound();

	public Entity(World world)
	{
		field_70170_p = world;
		func_70088_a();
	}

	protected abstract void func_70088_a();

	protected abstract void func_70037_a(NBTTagCompound tag);

	protected abstract void func_70014_b(NBTTagCompound tag);

	public void func_70012_b(double x, double y, double z, float yaw, float pitch)
	{
		field_70169_q = field_70165_t = x;
		field_70167_r = field_70163_u = y;
		field_70166_s = field_70161_v = z;
		field_70126_B = field_70177_z = yaw;
		field_70127_C = field_70125_A = pitch;
	}

	/** One tick. */
	public void func_70071_h_()
	{
		field_70169_q = field_70165_t;
		field_70167_r = field_70163_u;
		field_70166_s = field_70161_v;
		field_70126_B = field_70177_z;
		field_70127_C = field_70125_A;
		if (fireTicks > 0)
		{
			--fireTicks;
		}
	}

	public void func_70106_y()
	{
		field_70128_L = true;
	}

	public void func_70015_d(int seconds)
	{
		fireTicks = Math.max(fireTicks, seconds * 20);
	}

	public boolean func_70027_ad()
	{
		return fireTicks > 0;
	}

	/** Forge's: data that mods keep on this entity. */
	public NBTTagCompound getEntityData()
	{
		return entityData;
	}

	public float func_70047_e()
	{
		return 0.0F;
	}

	public boolean func_70097_a(DamageSource source, int amount)
	{
		return false;
	}
}
