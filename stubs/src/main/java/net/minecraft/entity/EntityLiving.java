/* Stand-in for the host (Minecraft 1.5.2 with Forge and FML), not the real class: only the members the mod calls,
 * each doing the plain thing its name says. See the README. */
package net.minecraft.entity;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.potion.PotionEffect;
import net.minecraft.util.DamageSource;
import net.minecraft.world.World;

public class EntityLiving extends Entity
{
	public float field_70760_ar, field_70761_aq; // renderYawOffset a tick ago, and now
	private int health = 20;
	private final Map<Integer, PotionEffect> effects = new HashMap<Integer, PotionEffect>();

	public EntityLiving(World world)
	{
		super(world);
	}

	protected void func_70088_a()
	{
	}

	protected void func_70037_a(NBTTagCompound tag)
	{
	}

	protected void func_70014_b(NBTTagCompound tag)
	{
	}

	public int func_70630_aN()
	{
		return health;
	}

	public void func_70606_j(int health)
	{
		this.health = health;
	}

	public boolean func_70097_a(DamageSource source, int amount)
	{
		health -= amount;
		return true;
	}

	public void func_70690_d(PotionEffect effect)
	{
		effects.put(effect.func_76456_a(), effect);
	}

	public boolean func_82165_m(int potionId)
	{
		return effects.containsKey(potionId);
	}

	public boolean func_70632_aY()
	{
		return false;
	}

	public float func_70678_g(float partialTick)
	{
		return 0.0F;
	}
}
