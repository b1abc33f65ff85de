/* Stand-in for the host (Minecraft 1.5.2 with Forge and FML), not the real class: only the members the mod calls,
 * each doing the plain thing its name says. See the README. */
package net.minecraft.world;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import net.minecraft.entity.Entity;
import net.minecraft.util.Vec3Pool;

/** A list of entities that it ticks, and a map of blocks. */
public class World
{
	public boolean field_72995_K; // isRemote
	@SuppressWarnings("rawtypes")
	public List field_72996_f = new ArrayList(); // loadedEntityList
	/** The particles spawned, by name, so that a run can count them. */
	public final List<String> particles = new ArrayList<String>();
	private final Map<List<Integer>, Integer> blocks = new HashMap<List<Integer>, Integer>();
	private final Vec3Pool vec3Pool = new Vec3Pool();

	public int func_72798_a(int x, int y, int z)
	{
		Integer id = blocks.get(Arrays.asList(x, y, z));
		return id == null ? 0 : id;
	}

	public boolean func_94575_c(int x, int y, int z, int id)
	{
		if (id == 0)
		{
			blocks.remove(Arrays.asList(x, y, z));
		}
		else
		{
			blocks.put(Arrays.asList(x, y, z), id);
		}
		return true;
	}

	@SuppressWarnings("unchecked")
	public boolean func_72838_d(Entity entity)
	{
		return field_72996_f.add(entity);
	}

	/** Ticks every entity, then removes the dead ones. */
	public void func_72939_s()
	{
		for (Object entity : field_72996_f.toArray())
		{
			((Entity)entity).func_70071_h_();
		}
		for (Iterator<?> it = field_72996_f.iterator(); it.hasNext();)
		{
			if (((Entity)it.next()).field_70128_L)
			{
				it.remove();
			}
		}
	}

	public void func_72956_a(Entity entity, String sound, float volume, float pitch)
	{
	}

	public void func_72869_a(String name, double x, double y, double z, double motionX, double motionY, double motionZ)
	{
		particles.add(name);
	}

	public Explosion func_72876_a(Entity exploder, double x, double y, double z, float size, boolean smoking)
	{
		return func_72885_a(exploder, x, y, z, size, false, smoking);
	}

	public Explosion func_72885_a(Entity exploder, double x, double y, double z, float size, boolean flaming, boolean smoking)
	{
		Explosion explosion = new Explosion(this, exploder, x, y, z, size);
		explosion.field_77286_a = flaming;
		explosion.field_82755_b = smoking;
		explosion.func_77278_a();
		explosion.func_77279_a(true);
		return explosion;
	}

	public Vec3Pool func_82732_R()
	{
		return vec3Pool;
	}
}
