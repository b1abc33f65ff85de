/* Stand-in for the host (Minecraft 1.5.2 with Forge and FML), not the real class: only the members the mod calls,
 * each doing the plain thing its name says. See the README. */
package net.minecraftforge.event;

public class Event
{
	private boolean canceled;

	public boolean isCancelable()
	{
		return getClass().isAnnotationPresent(Cancelable.class);
	}

	public boolean isCanceled()
	{
		return canceled;
	}

	public void setCanceled(boolean cancel)
	{
		if (!isCancelable())
		{
			throw new IllegalArgumentException(getClass().getName() + " is not cancelable");
		}
		canceled = cancel;
	}
}
