/* Stand-in for the host (Minecraft 1.5.2 with Forge and FML), not the real class: only the members the mod calls,
 * each doing the plain thing its name says. See the README. */
package net.minecraft.client.renderer;

import java.util.ArrayList;
import java.util.List;

/** Draws nothing: it keeps what was last drawn, and how many draws there were, so that a run can read them. */
public class Tessellator
{
	public static final Tessellator field_78398_a = new Tessellator();
	public int draws;
	public int lastMode;
	public List<double[]> lastVertices = new ArrayList<double[]>();
	private int mode;
	private List<double[]> vertices = new ArrayList<double[]>();

	public void func_78382_b()
	{
		func_78371_b(7);
	}

	public void func_78371_b(int mode)
	{
		this.mode = mode;
		vertices = new ArrayList<double[]>();
	}

	public void func_78374_a(double x, double y, double z, double u, double v)
	{
		func_78377_a(x, y, z);
	}

	public void func_78377_a(double x, double y, double z)
	{
		vertices.add(new double[] {x, y, z});
	}

	public void func_78378_d(int color)
	{
	}

	public int func_78381_a()
	{
		++draws;
		lastMode = mode;
		lastVertices = vertices;
		return vertices.size();
	}
}
