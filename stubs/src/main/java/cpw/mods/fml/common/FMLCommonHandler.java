/* Stand-in for the host (Minecraft 1.5.2 with Forge and FML), not the real class: only the members the mod calls,
 * each doing the plain thing its name says. See the README. */
package cpw.mods.fml.common;

import cpw.mods.fml.relauncher.Side;

/** The launcher stands in for a client. */
public class FMLCommonHandler
{
	private static final FMLCommonHandler instance = new FMLCommonHandler();

	public static FMLCommonHandler instance()
	{
		return instance;
	}

	public Side getSide()
	{
		return Side.CLIENT;
	}
}
