/*
 * Tests the mod's start through a loader that runs it. It checks that every item exists with a tab
 * and icons and that the entities and renderer are registered. It checks that the support mods'
 * materials appear only with their marker files. It also checks how item layers are tinted or
 * replaced. The material table and item registry are static and shared, so tests that change them
 * restore them in finally blocks.
 */
package GarriRel.TuxCraft;

import static org.junit.Assert.*;

import cpw.mods.fml.common.Loader;
import cpw.mods.fml.common.registry.EntityRegistry;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import net.minecraft.client.renderer.entity.RenderManager;
import net.minecraft.client.renderer.texture.TextureMap;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;

import org.junit.Test;

public class GarriRelCoreTest
{
	private static final String[] WEAPONS = {"Battle Axe", "Hammer", "Mace", "Spear", "Knife", "Shield", "Harpoon"};

	@Test
	public void loadMakesEveryItemWithNameTabAndIconsAndRegistersEntitiesAndRenderer() throws Exception
	{
		ModFixture.start();
		// Five standalone items plus seven weapons for each of the five core materials, 40 names
		// in all.
		List<String> names = new ArrayList<String>(Arrays.asList("Crossbow", "Bolt", "Dynamite", "Magma Core", "Fire Charge Cannon"));
		for (int m = 0; m < 5; m++)
		{
			for (String weapon : WEAPONS)
			{
				names.add(weaponMaterials.weaponMats[m] + " " + weapon);
			}
		}
		assertEquals("Wood", weaponMaterials.weaponMats[0].toString());
		assertEquals("Gold", weaponMaterials.weaponMats[4].toString());
		for (String name : names)
		{
			Item item = ModFixture.item(name);
			assertNotNull(name, item.func_77640_w());
			assertFalse(name, Loader.icons.get(item).isEmpty());
		}
		assertSame(GarriRelCore.crossBow, ModFixture.item("Crossbow"));
		// One icon entry per item, 5 * 7 + 5 = 40, so no extra item was made.
		assertEquals(5 * 7 + 5, Loader.icons.size());
		for (Class<?> entity : Arrays.asList(EntityBolt.class, EntityHarpoon.class, EntityKnife.class, EntitySpear.class, EntityDynamite.class, EntityTuxFireBall.class))
		{
			assertNotNull(entity.getName(), EntityRegistry.instance().lookupModSpawn(entity.asSubclass(net.minecraft.entity.Entity.class), false));
		}
		assertEquals("Harpoon", EntityRegistry.instance().lookupModSpawn(EntityHarpoon.class, false).getEntityName());
		assertTrue(RenderManager.field_78727_a.func_78715_a(EntityHarpoon.class) instanceof RenderHarpoon);
	}

	@Test
	public void supportedModsMaterialsGetWeaponsOnlyWhenTheirFilesArePresent() throws Exception
	{
		File random = new File(GarriRelCore.randomLoc), random2 = new File(GarriRelCore.random2Loc);
		try
		{
			// Loaded without the marker files, slot 5 stays empty and the count stays 40.
			Loader.load(GarriRelCore.class.getName());
			assertEquals(5 * 7 + 5, Loader.icons.size());
			assertNull(weaponMaterials.weaponMats[5]);

			random.getParentFile().mkdirs();
			// Empty files are enough, as only their presence is read.
			random.createNewFile();
			random2.createNewFile();
			Loader.load(GarriRelCore.class.getName());
			// Four more materials give 9 * 7 + 5 = 68 items.
			assertEquals(9 * 7 + 5, Loader.icons.size());
			assertEquals("[Random, Random2, Random3, Random4]", Arrays.toString(Arrays.copyOfRange(weaponMaterials.weaponMats, 5, 9)));
			List<String> lines = new ArrayList<String>();
			// The added material's tooltip shows on its weapons.
			ModFixture.item("Random4 Hammer").func_77624_a(null, null, lines, false);
			assertEquals(Arrays.asList("Now in your inventory!"), lines);
		}
		finally
		{
			// Cleanup runs even on failure: removing the files, emptying slots 5 to 8 and
			// reloading bring the static state back to the five core materials for other tests.
			random.delete();
			random2.delete();
			Arrays.fill(weaponMaterials.weaponMats, 5, 9, null);
			Loader.load(GarriRelCore.class.getName());
		}
	}

	@Test
	public void itemsDrawTwoTintedLayersOrTheirAlternateTexture() throws Exception
	{
		itemBattleAxe axe = (itemBattleAxe)ModFixture.item("Iron Battle Axe");
		ItemStack stack = new ItemStack(axe);
		assertTrue(axe.func_77623_v());
		assertEquals("GarriRel:battleAxe", axe.func_77618_c(0, 0).func_94215_i());
		assertEquals("GarriRel:battleAxe_overlay", axe.func_77618_c(0, 1).func_94215_i());
		// Layer 0 takes the material colour and layer 1 the stick colour, since usesSticks is on
		// by default.
		assertEquals(weaponMaterials.weaponMats[2].color, axe.func_82790_a(stack, 0));
		assertEquals(0x896727, axe.func_82790_a(stack, 1));
		List<String> lines = new ArrayList<String>();
		axe.func_77624_a(stack, null, lines, false);
		// Iron has no tooltip and no glint.
		assertTrue(lines.isEmpty());
		assertFalse(axe.func_77636_d(stack));

		// An alternate PNG named after the item, in the folder on the classpath, replaces both layers untinted.
		File alt = new File(GarriRelCore.textureLoc + "Iron Shield.png");
		alt.getParentFile().mkdirs();
		Files.copy(getClass().getResourceAsStream("/mods/GarriRel/textures/items/shield.png"), alt.toPath());
		try
		{
			itemShield shield = (itemShield)ModFixture.item("Iron Shield");
			// Icons are registered again so the new file is seen.
			shield.func_94581_a(new TextureMap());
			assertEquals("GarriRel:/altTextures/Iron Shield", shield.func_77618_c(0, 0).func_94215_i());
			assertEquals("GarriRel:air", shield.func_77618_c(0, 1).func_94215_i());
			assertEquals(0xFFFFFF, shield.func_82790_a(stack, 0));
			assertEquals(0xFFFFFF, shield.func_82790_a(stack, 1));
		}
		finally
		{
			// Removed so other tests draw the normal shield.
			alt.delete();
		}
	}

	@Test
	public void aMaterialWithoutSticksTintsTheOverlayWithItsOwnColour()
	{
		// Built directly rather than through the loader, with an id above the loaded range.
		weaponMaterials bone = new weaponMaterials(1, 100, 2.0F, 1, 5, null, null, 0x111111, "Bone");
		bone.usesSticks = false;
		bone.miscStickColor = 0x222222;
		itemMace mace = new itemMace(6000, bone, bone.color);
		mace.func_94581_a(new TextureMap());
		assertEquals(0x111111, mace.func_82790_a(null, 0));
		assertEquals(0x222222, mace.func_82790_a(null, 1));
	}
}
