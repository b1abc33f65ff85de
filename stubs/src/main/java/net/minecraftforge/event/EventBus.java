/* Stand-in for the host (Minecraft 1.5.2 with Forge and FML), not the real class: only the members the mod calls,
 * each doing the plain thing its name says. See the README. */
package net.minecraftforge.event;

import java.lang.reflect.Method;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/** Hands each posted event to every registered @ForgeSubscribe method whose parameter takes it. */
public class EventBus
{
	private final List<Object> listeners = new CopyOnWriteArrayList<Object>();

	public void register(Object listener)
	{
		listeners.add(listener);
	}

	public void unregister(Object listener)
	{
		listeners.remove(listener);
	}

	public boolean post(Event event)
	{
		for (Object listener : listeners)
		{
			for (Method method : listener.getClass().getMethods())
			{
				if (method.isAnnotationPresent(ForgeSubscribe.class) && method.getParameterTypes().length == 1
						&& method.getParameterTypes()[0].isInstance(event))
				{
					try
					{
						method.invoke(listener, event);
					}
					catch (Exception e)
					{
						throw new RuntimeException(e);
					}
				}
			}
		}
		return event.isCanceled();
	}
}
