/*
 * Registers a listener on Forge's static event bus, uses a crossbow, a spear and a fire charge
 * cannon, and checks what the listener changed.
 */
package GarriRel.TuxCraft;

import static org.junit.Assert.*;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.world.World;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.ForgeSubscribe;
import net.minecraftforge.event.entity.player.ArrowNockEvent;

import org.junit.After;
import org.junit.Test;

public class WeaponEventTest
{
	/** Another mod's listener: cancels crossbow, spear and nock events, and sets the cannon's charge. */
	public static class Listener
	{
		int cannonCharge;

		@ForgeSubscribe
		public void crossBow(CrossBEvent event)
		{
			event.setCanceled(true);
		}

		@ForgeSubscribe
		public void spear(SpearEvent event)
		{
			event.setCanceled(true);
		}

		@ForgeSubscribe
		public void nock(ArrowNockEvent event)
		{
			event.setCanceled(true);
		}

		@ForgeSubscribe
		public void cannon(FireChargeEvent event)
		{
			event.charge = cannonCharge;
		}
	}

	/**
	 * One instance, so the same object is both registered and then unregistered.
	 */
	private final Listener listener = new Listener();

	/**
	 * Removes the listener after each test, or it stays on the static bus and keeps cancelling
	 * events in later tests.
	 */
	@After
	public void unregister()
	{
		MinecraftForge.EVENT_BUS.unregister(listener);
	}

	@Test
	public void listenersCancelShotsOrChangeTheirCharge() throws Exception
	{
		World world = new World();
		EntityPlayer player = ModFixture.player(world, null);
		ItemStack crossBow = new ItemStack(ModFixture.item("Crossbow"));
		ItemStack spear = new ItemStack(ModFixture.item("Stone Spear"));
		ItemStack cannon = new ItemStack(ModFixture.item("Fire Charge Cannon"));
		player.field_71071_by.field_70462_a[0] = spear;
		player.field_71071_by.field_70462_a[1] = new ItemStack(Item.field_77811_bE, 5);
		itemCrossBow.setNBT(false, crossBow);
		itemCrossBow.load(crossBow);
		// Registered only after the items and stacks are set up, so only the uses below reach the
		// listener.
		MinecraftForge.EVENT_BUS.register(listener);

		// The nock event is cancelled, so right-click hands back the same stack and no item is
		// left in use.
		assertSame(crossBow, crossBow.func_77973_b().func_77659_a(crossBow, world, player));
		assertNull(player.func_71011_bu());
		// The last argument is the remaining use count: 72000 - 30 means the item was held for 30
		// ticks.
		crossBow.func_77973_b().func_77615_a(crossBow, world, player, 72000 - 30);
		assertTrue(crossBow.func_77978_p().func_74767_n("Loaded"));
		assertEquals(0, crossBow.func_77960_j());

		// The spear event is cancelled, but the damage taken before the event stays, and the stack
		// is not taken from slot 0.
		spear.func_77973_b().func_77615_a(spear, world, player, 72000 - 30);
		assertSame(spear, player.field_71071_by.field_70462_a[0]);
		assertEquals("wear taken before the event stays", 2, spear.func_77960_j());

		// cannonCharge is still 0 here, so the listener sets the event's charge to 0.
		cannon.func_77973_b().func_77615_a(cannon, world, player, 72000 - 30);
		assertEquals(1, world.field_72996_f.size());
		listener.cannonCharge = 20;
		cannon.func_77973_b().func_77615_a(cannon, world, player, 72000 - 5);
		assertNotNull(ModFixture.spawned(world, EntityTuxFireBall.class));
	}
}
