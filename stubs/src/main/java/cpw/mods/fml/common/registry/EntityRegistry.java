/* Stand-in for the host (Minecraft 1.5.2 with Forge and FML), not the real class: only the members the mod calls,
 * each doing the plain thing its name says. See the README. */
package cpw.mods.fml.common.registry;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.entity.Entity;

public class EntityRegistry
{
	private static final EntityRegistry instance = new EntityRegistry();
	private final Map<Class<? extends Entity>, EntityRegistration> registrations = new HashMap<Class<? extends Entity>, EntityRegistration>();

	public static EntityRegistry instance()
	{
		return instance;
	}

	public static void registerModEntity(Class<? extends Entity> entityClass, String name, int id, Object mod, int trackingRange, int updateFrequency, boolean sendsVelocityUpdates)
	{
		instance.registrations.put(entityClass, new EntityRegistration(name));
	}

	public EntityRegistration lookupModSpawn(Class<? extends Entity> entityClass, boolean keepLooking)
	{
		return registrations.get(entityClass);
	}

	public static class EntityRegistration
	{
		private final String name;

		EntityRegistration(String name)
		{
			this.name = name;
		}

		public String getEntityName()
		{
			return name;
		}
	}
}
