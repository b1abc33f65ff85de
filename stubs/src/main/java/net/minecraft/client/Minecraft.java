/* Stand-in for the host (Minecraft 1.5.2 with Forge and FML), not the real class: only the members the mod calls,
 * each doing the plain thing its name says. See the README. */
package net.minecraft.client;

import net.minecraft.entity.player.EntityPlayer;

public class Minecraft
{
	private static final Minecraft instance = new Minecraft();
	public EntityPlayer field_71439_g; // thePlayer

	public static Minecraft func_71410_x()
	{
		return instance;
	}
}
