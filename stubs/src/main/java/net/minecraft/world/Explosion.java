/* Stand-in for the host (Minecraft 1.5.2 with Forge and FML), not the real class: only the members the mod calls,
 * each doing the plain thing its name says. See the README. */
package net.minecraft.world;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLiving;
import net.minecraft.util.DamageSource;

public class Explosion
{
	public boolean field_77286_a; // isFlaming: the cleared blocks catch fire
	public boolean field_82755_b; // isSmoking
	private final World world;
	private final Entity exploder;
	private final double x, y, z;
	private final float size;
	private final List<int[]> blocks = new ArrayList<int[]>();

	public Explosion(World world, Entity exploder, double x, double y, double z, float size)
	{
		this.world = world;
		this.exploder = exploder;
		this.x = x;
		this.y = y;
		this.z = z;
		this.size = size;
	}

	/** Finds the blocks within its size and hurts the living entities within twice that, more the nearer. */
	public void func_77278_a()
	{
		int r = (int)Math.ceil(size);
		for (int bx = (int)Math.floor(x) - r; bx <= (int)Math.floor(x) + r; ++bx)
			for (int by = (int)Math.floor(y) - r; by <= (int)Math.floor(y) + r; ++by)
				for (int bz = (int)Math.floor(z) - r; bz <= (int)Math.floor(z) + r; ++bz)
					if (world.func_72798_a(bx, by, bz) != 0 && distance(bx + 0.5D, by + 0.5D, bz + 0.5D) <= size)
						blocks.add(new int[] {bx, by, bz});
		for (Object o : world.field_72996_f)
		{
			Entity entity = (Entity)o;
			double d = distance(entity.field_70165_t, entity.field_70163_u, entity.field_70161_v);
			if (entity instanceof EntityLiving && entity != exploder && d < size * 2.0F)
			{
				entity.func_70097_a(DamageSource.func_76356_a(exploder, exploder), (int)((1.0D - d / (size * 2.0F)) * 8.0D * size) + 1);
			}
		}
	}

	/** Clears the blocks that A found; a flaming explosion leaves fire in their place. */
	public void func_77279_a(boolean particles)
	{
		for (int[] b : blocks)
		{
			world.func_94575_c(b[0], b[1], b[2], field_77286_a ? 51 : 0);
		}
	}

	private double distance(double px, double py, double pz)
	{
		return Math.sqrt((px - x) * (px - x) + (py - y) * (py - y) + (pz - z) * (pz - z));
	}
}
