/*
 * Tests the melee weapons through their item hooks. It covers the battle axe's damage, block
 * strength and wear, and the effects a material adds on hit, while held and on craft. It also
 * covers the hammer's charged explosion, the mace's random damage and crit particles, and the
 * shield turning health lost while blocking into wear.
 */
package GarriRel.TuxCraft;

import static org.junit.Assert.*;

import net.minecraft.block.Block;
import net.minecraft.block.material.Material;
import net.minecraft.enchantment.Enchantment;
import net.minecraft.enchantment.EnchantmentHelper;
import net.minecraft.entity.EntityLiving;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.EnumAction;
import net.minecraft.item.ItemStack;
import net.minecraft.world.World;

import org.junit.Test;

public class MeleeWeaponTest
{
	@Test
	public void battleAxeHitsBlocksAndWears() throws Exception
	{
		itemBattleAxe axe = (itemBattleAxe)ModFixture.item("Iron Battle Axe");
		World world = new World();
		ItemStack stack = new ItemStack(axe);
		EntityPlayer player = ModFixture.player(world, stack);
		EntityLiving mob = ModFixture.mob(world, 1);

		assertEquals(12, axe.func_77649_a(mob));
		// Block strength depends on the block: two blocks give 15 and 6, the third only 1.
		assertEquals(15.0F, axe.func_77638_a(stack, Block.field_71955_W), 0);
		assertEquals(6.0F, axe.func_77638_a(stack, Block.field_71951_J), 0);
		assertEquals(1.0F, axe.func_77638_a(stack, Block.field_71981_t), 0);
		assertTrue(axe.func_77644_a(stack, mob, player));
		assertEquals(1, stack.func_77960_j());
		axe.func_77660_a(stack, world, Block.field_71981_t.field_71990_ca, 0, 0, 0, player);
		// A hit costs 1 wear and breaking that block 2 more, from 1 to 3.
		assertEquals(3, stack.func_77960_j());
		axe.func_77659_a(stack, world, player);
		assertTrue(player.func_70632_aY());
	}

	@Test
	public void materialsGiveFireOrAttackPotionOnHitHeldPotionAndEnchantmentOnCraftAndSoftBlocksCostNothing()
	{
		World world = new World();
		weaponMaterials venom = new weaponMaterials(1, 100, 2.0F, 1, 5, null, null, 0, "Venom");
		// The attack potion is checked on the mob after a hit, the held one on the player after an
		// update.
		venom.potionEffectAttack = 19;
		venom.potionEffectHeld = 1;
		venom.enchantment = Enchantment.field_77338_j;
		venom.enchantmentLvl = 2;
		itemBattleAxe axe = new itemBattleAxe(6001, venom, 0);
		ItemStack stack = new ItemStack(axe);
		EntityPlayer player = ModFixture.player(world, stack);
		EntityLiving mob = ModFixture.mob(world, 1);

		axe.func_77644_a(stack, mob, player);
		assertTrue(mob.func_82165_m(19));
		assertFalse(mob.func_70027_ad());
		// With hasFire on, a hit ignites the target and the attack potion is not given.
		venom.hasFire = true;
		EntityLiving other = ModFixture.mob(world, 2);
		axe.func_77644_a(stack, other, player);
		assertTrue(other.func_70027_ad());
		assertFalse("fire comes before the potion", other.func_82165_m(19));

		// The last argument true marks the axe as held, which applies the held potion.
		axe.func_77663_a(stack, world, player, 0, true);
		assertTrue(player.func_82165_m(1));
		// On crafting, the material's enchantment is added at its level, 2.
		axe.func_77622_d(stack, world, player);
		assertEquals(2, EnchantmentHelper.func_77506_a(16, stack));

		int wear = stack.func_77960_j();
		// A block made of that material costs no wear when broken.
		axe.func_77660_a(stack, world, new Block(31, Material.field_76255_k).field_71990_ca, 0, 0, 0, player);
		assertEquals(wear, stack.func_77960_j());
	}

	@Test
	public void hammerHeldASecondExplodesAtThePlayerOnReleaseAndEarlyReleaseDoesNothing() throws Exception
	{
		itemHammer hammer = (itemHammer)ModFixture.item("Iron Hammer");
		World world = new World();
		ItemStack stack = new ItemStack(hammer);
		EntityPlayer player = ModFixture.player(world, stack);
		EntityLiving mob = ModFixture.mob(world, 2);
		// A block at the mob's position shows whether an explosion happened.
		world.func_94575_c(0, 0, 2, 1);
		assertEquals(7, hammer.func_77649_a(mob));

		hammer.func_77659_a(stack, world, player);
		// Released straight away, the block stays and no wear is taken.
		hammer.func_77615_a(stack, world, player, 71990);
		assertEquals(1, world.func_72798_a(0, 0, 2));
		assertEquals(0, stack.func_77960_j());

		ItemStack otherStack = new ItemStack(hammer);
		EntityPlayer other = ModFixture.player(world, otherStack);
		hammer.func_77659_a(stack, world, player);
		// After 1.5 s the other player's release, at 10 ticks of use, takes no wear, while this
		// player's, at 30 ticks, explodes.
		hammer.func_77659_a(otherStack, world, other);
		assertEquals(EnumAction.bow, hammer.func_77661_b(stack));
		Thread.sleep(1500);
		hammer.func_77615_a(otherStack, world, other, 71990);
		assertEquals(0, otherStack.func_77960_j());
		hammer.func_77615_a(stack, world, player, 71970);
		assertEquals(0, world.func_72798_a(0, 0, 2));
		// The explosion breaks the block and hurts the mob but not the wielder, and costs 17 wear.
		assertTrue(mob.func_70630_aN() < 20);
		assertEquals(20, player.func_70630_aN());
		assertEquals(17, stack.func_77960_j());
	}

	@Test
	public void maceRollsItsDamageEachAttackAndBigHitsSpawnCritParticles() throws Exception
	{
		itemMace mace = (itemMace)ModFixture.item("Iron Mace");
		World world = new World();
		ItemStack stack = new ItemStack(mace);
		EntityPlayer player = ModFixture.player(world, stack);
		EntityLiving mob = ModFixture.mob(world, 1);
		// Fifty attacks sample the random damage, which stays from 3 to 14.
		for (int attack = 0; attack < 50; attack++)
		{
			world.particles.clear();
			int damage = mace.func_77649_a(mob);
			assertTrue(damage >= 3 && damage <= 14);
			mace.func_77644_a(stack, mob, player);
			// Crits grow with the square: damage 10 gives 100 - 99 = 1 particle, 14 gives 97, and
			// 9 or less gives none.
			assertEquals(Math.max(0, damage * damage - 99), world.particles.size());
		}
	}

	@Test
	public void shieldChargesHealthLostWhileBlockingToItsWear() throws Exception
	{
		itemShield shield = (itemShield)ModFixture.item("Iron Shield");
		World world = new World();
		ItemStack stack = new ItemStack(shield);
		EntityPlayer player = ModFixture.player(world, stack);
		ItemStack otherStack = new ItemStack(shield);
		EntityPlayer other = ModFixture.player(world, otherStack);
		other.func_70606_j(10);

		shield.func_77659_a(stack, world, player);
		shield.func_77659_a(otherStack, world, other);
		player.func_70606_j(17);
		// Losing 3 while blocking, 20 to 17, is restored and charged as 3 wear.
		shield.func_77663_a(stack, world, player, 0, true);
		assertEquals(20, player.func_70630_aN());
		assertEquals(3, stack.func_77960_j());

		// A one-point loss stays and is charged once; healing stays and repairs nothing.
		player.func_70606_j(19);
		shield.func_77663_a(stack, world, player, 0, true);
		shield.func_77663_a(stack, world, player, 0, true);
		assertEquals(19, player.func_70630_aN());
		assertEquals(4, stack.func_77960_j());
		player.func_70606_j(20);
		shield.func_77663_a(stack, world, player, 0, true);
		assertEquals(20, player.func_70630_aN());
		assertEquals(4, stack.func_77960_j());

		// A blow as large as the shield's max damage (9 for wood) passes through, and no more.
		itemShield wood = (itemShield)ModFixture.item("Wood Shield");
		other.field_71071_by.field_70462_a[0] = new ItemStack(wood);
		wood.func_77659_a(other.field_71071_by.field_70462_a[0], world, other);
		// From 10 down to 1 is a loss of 9.
		other.func_70606_j(1);
		wood.func_77663_a(other.field_71071_by.field_70462_a[0], world, other, 0, true);
		assertEquals(1, other.func_70630_aN());

		// Once released and no longer in use, the shield lets a loss stay and takes no wear.
		shield.func_77615_a(stack, world, player, 71000);
		player.func_71008_a(null, 0);
		player.func_70606_j(15);
		shield.func_77663_a(stack, world, player, 0, true);
		assertEquals(15, player.func_70630_aN());
		assertEquals(4, stack.func_77960_j());
	}
}
