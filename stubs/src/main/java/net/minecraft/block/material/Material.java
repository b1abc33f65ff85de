/* Stand-in for the host (Minecraft 1.5.2 with Forge and FML), not the real class: only the members the mod calls,
 * each doing the plain thing its name says. See the README. */
package net.minecraft.block.material;

public class Material
{
	public static final Material field_76254_j = new Material(); // plants
	public static final Material field_76255_k = new Material(); // vine
	public static final Material field_76261_t = new Material(); // coral
	public static final Material field_76257_i = new Material(); // leaves
	public static final Material field_76266_z = new Material(); // pumpkin
}
