/* Stand-in for the host (Minecraft 1.5.2 with Forge and FML), not the real class: only the members the mod calls,
 * each doing the plain thing its name says. See the README. */
package net.minecraft.block;

import net.minecraft.block.material.Material;
import net.minecraft.world.World;

public class Block
{
	/** Every block by its blockID. */
	public static final Block[] field_71973_m = new Block[4096];
	public static final Block field_71981_t = new Block(1, new Material()).func_71848_c(1.5F); // stone
	public static final Block field_71978_w = new Block(4, new Material()).func_71848_c(2.0F); // cobblestone
	public static final Block field_71988_x = new Block(5, new Material()).func_71848_c(2.0F); // planks
	public static final Block field_71951_J = new Block(17, new Material()).func_71848_c(2.0F); // wood
	public static final Block field_71955_W = new Block(30, new Material()).func_71848_c(4.0F); // cobweb

	public final int field_71990_ca;
	public final Material field_72018_cp;
	private float hardness;

	public Block(int id, Material material)
	{
		field_71990_ca = id;
		field_72018_cp = material;
		field_71973_m[id] = this;
	}

	protected Block func_71848_c(float hardness)
	{
		this.hardness = hardness;
		return this;
	}

	public float func_71934_m(World world, int x, int y, int z)
	{
		return hardness;
	}
}
