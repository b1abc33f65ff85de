/* Stand-in for the host (Minecraft 1.5.2 with Forge and FML), not the real class: only the members the mod calls,
 * each doing the plain thing its name says. See the README. */
package net.minecraftforge.event.entity.player;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraftforge.event.Event;

public class PlayerEvent extends Event
{
	public final EntityPlayer entityPlayer;

	public PlayerEvent(EntityPlayer player)
	{
		entityPlayer = player;
	}
}
