package GarriRel.TuxCraft;

import cpw.mods.fml.common.Loader;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLiving;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.world.World;

/** Starts the mod once as the launcher does, and sets up a stand-in world: a player at 0,0,0 looking along +z. */
final class ModFixture
{
	private static boolean started;

	static synchronized void start() throws Exception
	{
		if (!started)
		{
			Loader.load(GarriRelCore.class.getName());
			started = true;
		}
	}

	/** The mod's item with that display name. */
	static Item item(String name) throws Exception
	{
		start();
		for (Item item : Item.field_77698_e)
		{
			if (item != null && name.equals(item.func_77628_j(new ItemStack(item))))
			{
				return item;
			}
		}
		throw new AssertionError("no item named " + name);
	}

	/** A player in the world, holding that stack in the first hotbar slot. */
	static EntityPlayer player(World world, ItemStack held)
	{
		EntityPlayer player = new EntityPlayer(world);
		player.field_71071_by.field_70462_a[0] = held;
		world.func_72838_d(player);
		return player;
	}

	/** A client's world: what only the server does is left to it. */
	static World client()
	{
		World world = new World();
		world.field_72995_K = true;
		return world;
	}

	static EntityLiving mob(World world, double z)
	{
		EntityLiving mob = new EntityLiving(world);
		mob.field_70161_v = z;
		world.func_72838_d(mob);
		return mob;
	}

	/** The one entity of that class in the world, or null. */
	static <T extends Entity> T spawned(World world, Class<T> type)
	{
		for (Object entity : world.field_72996_f)
		{
			if (type.isInstance(entity))
			{
				return type.cast(entity);
			}
		}
		return null;
	}

	static void tick(World world, int ticks)
	{
		for (int i = 0; i < ticks; i++)
		{
			world.func_72939_s();
		}
	}
}
