/*
 * Tests each ranged weapon from use to landing: the crossbow, bolts loading it, dynamite, the fire
 * charge cannon, thrown spears and knives with pick-up and saving, and the harpoon's pull and
 * recall. The player stands at 0,0,0 looking along +z, so walls and mobs are placed by their z.
 * With yaw and pitch zero, a projectile's z speed equals its launch speed. Most tests end by
 * firing on a client world and checking that nothing spawns.
 */
package GarriRel.TuxCraft;

import static org.junit.Assert.*;

import net.minecraft.enchantment.Enchantment;
import net.minecraft.entity.EntityLiving;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.world.World;

import org.junit.Test;

public class RangedWeaponTest
{
	/** A wall two blocks high across the player's look, at that distance. */
	private static void wall(World world, int z)
	{
		world.func_94575_c(0, 1, z, 1);
		world.func_94575_c(0, 2, z, 1);
	}

	@Test
	public void crossbowDrawsOnlyWhenLoadedAndShootsABoltThatCarriesItsEnchantments() throws Exception
	{
		itemCrossBow crossBow = (itemCrossBow)ModFixture.item("Crossbow");
		World world = new World();
		ItemStack stack = new ItemStack(crossBow);
		EntityPlayer player = ModFixture.player(world, stack);
		EntityLiving mob = ModFixture.mob(world, 6);

		crossBow.func_77659_a(stack, world, player);
		assertNull(player.func_71011_bu());
		assertEquals("GarriRel:crossBow_pull_0", crossBow.getIcon(stack, 0, player, null, 0).func_94215_i());

		itemCrossBow.load(stack);
		assertEquals("GarriRel:crossBow_pull_1", crossBow.getIcon(stack, 0, player, null, 0).func_94215_i());
		crossBow.func_77659_a(stack, world, player);
		assertSame(stack, player.func_71011_bu());
		// The icon advances with draw time: 10 ticks gives pull_2 and 30 ticks pull_4.
		assertEquals("GarriRel:crossBow_pull_2", crossBow.getIcon(stack, 0, player, stack, 72000 - 10).func_94215_i());
		assertEquals("GarriRel:crossBow_pull_4", crossBow.getIcon(stack, 0, player, stack, 72000 - 30).func_94215_i());

		// These two enchantments show up below as a burning bolt and a push along +z.
		stack.func_77966_a(Enchantment.field_77337_m, 1);
		stack.func_77966_a(Enchantment.field_77334_n, 1);
		crossBow.func_77615_a(stack, world, player, 72000 - 27);
		EntityBolt bolt = ModFixture.spawned(world, EntityBolt.class);
		assertTrue(bolt.func_70027_ad());
		// At zero yaw and pitch the bolt's z speed is its whole launch speed, 400.
		assertEquals(400.0D, bolt.field_70179_y, 1e-3);
		assertEquals(2, stack.func_77960_j());
		assertFalse(stack.func_77978_p().func_74767_n("Loaded"));
		// At speed 400 one tick walks ceil(400 * 4) = 1600 steps of a quarter block, so the mob
		// six blocks ahead is hit within the first tick.
		world.func_72939_s();
		assertTrue(mob.func_70630_aN() < 20);
		assertTrue(mob.func_70027_ad());
		assertTrue(mob.field_70179_y > 0);
		assertNull(ModFixture.spawned(world, EntityBolt.class));

		World client = ModFixture.client();
		EntityPlayer onClient = ModFixture.player(client, stack);
		onClient.field_71075_bZ.field_75098_d = true;
		// Even in creative mode, a client release spawns no bolt.
		crossBow.func_77615_a(stack, client, onClient, 72000 - 27);
		assertNull(ModFixture.spawned(client, EntityBolt.class));
	}

	@Test
	public void boltLoadsTheCrossbowInTheHotbarWithOneBolt() throws Exception
	{
		World world = new World();
		ItemStack bolts = new ItemStack(ModFixture.item("Bolt"), 3);
		EntityPlayer player = ModFixture.player(world, bolts);
		ItemStack crossBow = new ItemStack(GarriRelCore.crossBow);
		// The crossbow sits in slot 4 of the hotbar, away from the bolts in slot 0.
		player.field_71071_by.field_70462_a[4] = crossBow;

		bolts.func_77973_b().func_77659_a(bolts, world, player);
		// Using the bolts for 10 ticks loads the crossbow and takes one of the three.
		bolts.func_77973_b().func_77615_a(bolts, world, player, 71990);
		assertTrue(crossBow.func_77978_p().func_74767_n("Loaded"));
		assertEquals(2, bolts.field_77994_a);
	}

	@Test
	public void dynamiteIsThrownAndExplodesWhereItLands() throws Exception
	{
		Item dynamite = ModFixture.item("Dynamite");
		World world = new World();
		ItemStack stack = new ItemStack(dynamite, 2);
		EntityPlayer player = ModFixture.player(world, stack);
		wall(world, 5);

		dynamite.func_77659_a(stack, world, player);
		assertNotNull(ModFixture.spawned(world, EntityDynamite.class));
		assertEquals(1, stack.field_77994_a);
		// Ten ticks carry the dynamite, thrown at 1.5, to the wall five blocks ahead, and the
		// blast removes a wall block and reaches the player.
		ModFixture.tick(world, 10);
		assertNull(ModFixture.spawned(world, EntityDynamite.class));
		assertEquals(0, world.func_72798_a(0, 1, 5));
		assertTrue(player.func_70630_aN() < 20);

		World client = ModFixture.client();
		dynamite.func_77659_a(stack, client, ModFixture.player(client, stack));
		assertNull(ModFixture.spawned(client, EntityDynamite.class));
	}

	@Test
	public void fireChargeCannonNeedsAmmoAndAFullChargeAndItsFireballExplodesInFlames() throws Exception
	{
		itemFireChargeCannon cannon = (itemFireChargeCannon)ModFixture.item("Fire Charge Cannon");
		World world = new World();
		ItemStack stack = new ItemStack(cannon);
		EntityPlayer player = ModFixture.player(world, stack);
		wall(world, 8);

		cannon.func_77659_a(stack, world, player);
		// Without ammo in the inventory the cannon can't be drawn.
		assertNull(player.func_71011_bu());
		ItemStack charges = new ItemStack(Item.field_77811_bE, 2);
		player.field_71071_by.field_70462_a[1] = charges;
		cannon.func_77659_a(stack, world, player);
		assertSame(stack, player.func_71011_bu());

		// 19 ticks is short of the needed 20, so nothing is fired.
		cannon.func_77615_a(stack, world, player, 72000 - 19);
		assertNull(ModFixture.spawned(world, EntityTuxFireBall.class));
		cannon.func_77615_a(stack, world, player, 72000 - 20);
		// At 20 ticks the fireball's speed is min((1 + 2) / 3, 1) * 2 = 2.0, the most it can get.
		assertNotNull(ModFixture.spawned(world, EntityTuxFireBall.class));
		// One shot costs 1 wear and one charge; in creative mode no charge is taken.
		assertEquals(1, stack.func_77960_j());
		assertEquals(1, charges.field_77994_a);
		player.field_71075_bZ.field_75098_d = true;
		cannon.func_77615_a(stack, world, player, 72000 - 20);
		assertEquals(1, charges.field_77994_a);

		// With no gravity the fireball keeps its height and reaches the wall at z 8 within ten
		// ticks.
		ModFixture.tick(world, 10);
		assertNull(ModFixture.spawned(world, EntityTuxFireBall.class));
		assertEquals(51, world.func_72798_a(0, 1, 8));

		player.field_70159_w = 1.0D;
		// An update while held halves the holder's x speed, 1.0 to 0.5.
		cannon.func_77663_a(stack, world, player, 0, true);
		assertEquals(0.5D, player.field_70159_w, 0);

		World client = ModFixture.client();
		EntityPlayer onClient = ModFixture.player(client, stack);
		onClient.field_71075_bZ.field_75098_d = true;
		cannon.func_77615_a(stack, client, onClient, 72000 - 20);
		assertNull(ModFixture.spawned(client, EntityTuxFireBall.class));
	}

	@Test
	public void spearThrownOnReleaseCarriesItsStackBack() throws Exception
	{
		itemSpear spear = (itemSpear)ModFixture.item("Iron Spear");
		World world = new World();
		ItemStack stack = new ItemStack(spear);
		EntityPlayer player = ModFixture.player(world, stack);
		wall(world, 4);
		assertEquals(9, spear.func_77649_a(player));

		spear.func_77659_a(stack, world, player);
		// After only 2 ticks the release throws nothing.
		spear.func_77615_a(stack, world, player, 72000 - 2);
		assertNull(ModFixture.spawned(world, EntitySpear.class));
		spear.func_77615_a(stack, world, player, 72000 - 24);
		EntitySpear thrown = ModFixture.spawned(world, EntitySpear.class);
		// The thrown spear deals 6, less than its melee 9, and flies at 0.8.
		assertEquals(6, thrown.damage);
		assertEquals(0.8D, thrown.field_70179_y, 1e-6);
		// The thrown stack leaves slot 0 and rides with the spear.
		assertNull(player.field_71071_by.field_70462_a[0]);

		ModFixture.tick(world, 20);
		assertTrue(thrown.inGround);
		player.field_70161_v = thrown.field_70161_v;
		// Standing one block below puts the spear's point inside the player's body, which spans y
		// to y + 1.8, so the next tick picks it up.
		player.field_70163_u = thrown.field_70163_u - 1;
		world.func_72939_s();
		ItemStack back = player.field_71071_by.field_70462_a[0];
		assertSame(spear, back.func_77973_b());
		// It comes back as the same item with the 4 wear it carries.
		assertEquals(4, back.func_77960_j());
		assertNull(ModFixture.spawned(world, EntitySpear.class));

		World client = ModFixture.client();
		EntityPlayer onClient = ModFixture.player(client, back);
		onClient.field_71075_bZ.field_75098_d = true;
		spear.func_77615_a(back, client, onClient, 72000 - 24);
		assertNull(ModFixture.spawned(client, EntitySpear.class));
	}

	@Test
	public void knifeThrownHurtsWhatItHitsAndCanBePickedUpOnceLanded() throws Exception
	{
		Item knife = ModFixture.item("Diamond Knife");
		World world = new World();
		ItemStack stack = new ItemStack(knife, 2);
		EntityPlayer player = ModFixture.player(world, stack);
		EntityLiving mob = ModFixture.mob(world, 3);

		knife.func_77659_a(stack, world, player);
		assertEquals(1, stack.field_77994_a);
		ModFixture.tick(world, 5);
		// A hit takes 3 health from the mob, 20 to 17, and the knife is gone.
		assertEquals(17, mob.func_70630_aN());
		assertNull(ModFixture.spawned(world, EntityKnife.class));

		mob.func_70106_y();
		wall(world, 4);
		knife.func_77659_a(stack, world, player);
		ModFixture.tick(world, 10);
		EntityKnife landed = ModFixture.spawned(world, EntityKnife.class);
		assertTrue(landed.inGround);
		// Stepping to the knife's z picks it up, and it lands back in slot 0.
		player.field_70161_v = landed.field_70161_v;
		world.func_72939_s();
		assertSame(knife, player.field_71071_by.field_70462_a[0].func_77973_b());
		assertNull(ModFixture.spawned(world, EntityKnife.class));

		World client = ModFixture.client();
		knife.func_77659_a(stack, client, ModFixture.player(client, stack));
		assertNull(ModFixture.spawned(client, EntityKnife.class));
	}

	@Test
	public void landedKnifeSavedAndLoadedIsStillGivenBackWithItsWear() throws Exception
	{
		Item knife = ModFixture.item("Iron Knife");
		World world = new World();
		EntityPlayer player = ModFixture.player(world, new ItemStack(knife, 2));
		wall(world, 4);
		knife.func_77659_a(player.field_71071_by.field_70462_a[0], world, player);
		ModFixture.tick(world, 10);
		EntityKnife landed = ModFixture.spawned(world, EntityKnife.class);
		assertTrue(landed.inGround);
		// Wear set on the carried stack checks that it survives the save.
		landed.pickup.func_77964_b(3);
		NBTTagCompound tag = new NBTTagCompound();
		landed.func_70014_b(tag);

		World reloaded = new World();
		EntityKnife knifeBack = new EntityKnife(reloaded);
		knifeBack.func_70037_a(tag);
		// The save and load here carry only inGround, damage and pickup, so the position is copied
		// by hand.
		knifeBack.func_70012_b(landed.field_70165_t, landed.field_70163_u, landed.field_70161_v, 0, 0);
		reloaded.func_72838_d(knifeBack);
		assertEquals(landed.damage, knifeBack.damage);
		EntityPlayer toucher = ModFixture.player(reloaded, null);
		toucher.field_70161_v = knifeBack.field_70161_v;
		toucher.field_70163_u = knifeBack.field_70163_u - 1;
		// Within three ticks the player under the knife gets it back with its wear of 3.
		ModFixture.tick(reloaded, 3);
		ItemStack back = toucher.field_71071_by.field_70462_a[0];
		assertSame(knife, back.func_77973_b());
		assertEquals(3, back.func_77960_j());
		assertNull(ModFixture.spawned(reloaded, EntityKnife.class));
	}

	@Test
	public void harpoonFiresPullsTheAirbornePlayerToItWhereLodgedAndIsRecalled() throws Exception
	{
		itemHarpoon harpoon = (itemHarpoon)ModFixture.item("Iron Harpoon");
		// The static field may hold a harpoon from earlier tests, so it is cleared first.
		itemHarpoon.harpoonEntity = null;
		World world = new World();
		ItemStack stack = new ItemStack(harpoon);
		EntityPlayer player = ModFixture.player(world, stack);
		wall(world, 3);

		World client = ModFixture.client();
		harpoon.func_77659_a(stack, client, ModFixture.player(client, stack));
		assertNull(itemHarpoon.harpoonEntity);
		harpoon.func_77659_a(stack, world, player);
		EntityHarpoon fired = ModFixture.spawned(world, EntityHarpoon.class);
		assertSame(fired, itemHarpoon.harpoonEntity);
		ModFixture.tick(world, 20);
		assertTrue(fired.inGround);
		// Lodging sets BoltShake to 7, which has counted down to 0 by now.
		assertEquals(0, fired.BoltShake);

		player.field_70122_E = false;
		// Using it again while airborne pulls the player toward the lodged harpoon, up and along
		// +z, and recalls it.
		harpoon.func_77659_a(stack, world, player);
		assertTrue(player.field_70179_y > 0);
		assertTrue(player.field_70181_x > 0);
		assertTrue(player.field_70133_I);
		assertNull(itemHarpoon.harpoonEntity);
		world.func_72939_s();
		assertNull(ModFixture.spawned(world, EntityHarpoon.class));
		harpoon.func_77663_a(stack, world, player, 0, true);
		int pulled = stack.func_77960_j();
		// The next held update leaves more than 1 wear on the stack.
		assertTrue(pulled > 1);

		harpoon.func_77659_a(stack, world, player);
		assertNotNull(itemHarpoon.harpoonEntity);
		player.field_71071_by.field_70461_c = 1;
		// With slot 1 selected and the held flag false, the harpoon that is out is recalled.
		harpoon.func_77663_a(stack, world, player, 0, false);
		assertNull(itemHarpoon.harpoonEntity);
		player.field_71071_by.field_70461_c = 0;
		harpoon.func_77663_a(stack, world, player, 0, true);
		assertEquals(pulled, stack.func_77960_j());

		harpoon.func_77659_a(stack, world, player);
		itemHarpoon.harpoonEntity.field_70161_v = 31;
		// At z 31 the harpoon is recalled on the next update.
		harpoon.func_77663_a(stack, world, player, 0, true);
		assertNull(itemHarpoon.harpoonEntity);

		ItemStack fresh = new ItemStack(harpoon);
		player.field_71071_by.field_70462_a[0] = fresh;
		harpoon.func_77663_a(fresh, world, player, 0, true);
		assertEquals(0, fresh.func_77960_j());
	}
}
