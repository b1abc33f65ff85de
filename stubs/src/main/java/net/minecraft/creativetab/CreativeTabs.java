/* Stand-in for the host (Minecraft 1.5.2 with Forge and FML), not the real class: only the members the mod calls,
 * each doing the plain thing its name says. See the README. */
package net.minecraft.creativetab;

public class CreativeTabs
{
	public static final CreativeTabs field_78040_i = new CreativeTabs("tools");
	public static final CreativeTabs field_78037_j = new CreativeTabs("combat");
	public static final CreativeTabs field_78035_l = new CreativeTabs("materials");

	private final String label;

	public CreativeTabs(String label)
	{
		this.label = label;
	}

	public String func_78013_b()
	{
		return label;
	}
}
