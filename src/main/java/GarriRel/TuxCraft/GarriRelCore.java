/*
 * Builds the mod's content in two phases that share the static weaponMaterials.weaponMats table.
 * preInit fills slots 0 to 4 with the core materials and hands offsets to the two support loaders
 * for later slots. init then makes seven weapons for each filled slot, the five standalone items,
 * the six projectile entities and, on a client, the harpoon's renderer. init reads what preInit
 * wrote, so the two must run in that order.
 */
package GarriRel.TuxCraft;

import GarriRel.TuxCraft.ModSupport.Random2ModSupport;
import GarriRel.TuxCraft.ModSupport.RandomModSupport;
import cpw.mods.fml.client.registry.RenderingRegistry;
import cpw.mods.fml.common.FMLCommonHandler;
import cpw.mods.fml.common.Mod;
import cpw.mods.fml.common.event.FMLInitializationEvent;
import cpw.mods.fml.common.event.FMLPreInitializationEvent;
import cpw.mods.fml.common.network.NetworkMod;
import cpw.mods.fml.common.registry.EntityRegistry;
import cpw.mods.fml.common.registry.LanguageRegistry;

import net.minecraft.block.Block;
import net.minecraft.item.Item;

/**
 * The mod's start: the materials, every item with its name, the projectile entities and the
 * harpoon's renderer.
 */
@Mod(modid = "GarriRel", name = "GarriRel", version = "1.5.2")
@NetworkMod(clientSideRequired = true, serverSideRequired = false)
public class GarriRelCore
{
	/** Folder of the alternate textures: a PNG here named after an item replaces its layers. */
	public static String textureLoc = "../src/minecraft/mods/GarriRel/textures/items/altTextures/";
	public static String renderTexturePrefix = "/mods/GarriRel";
	/** Files whose presence marks the two supported mods. */
	public static String randomLoc = "mods/Random.zip";
	public static String random2Loc = "mods/Random2.zip";

	/**
	 * Set in init; null until it runs.
	 */
	public static Item crossBow;

	@Mod.PreInit
	public void preInit(FMLPreInitializationEvent event)
	{
		// Arguments in order: harvest level, uses, efficiency, damage against entities,
		// enchantability, crafting item or block, tint, and the name that prefixes each weapon's
		// name.
		weaponMaterials.weaponMats[0] = new weaponMaterials(0, 59, 2.0F, 0, 15, null, Block.field_71988_x, 0x866526, "Wood");
		weaponMaterials.weaponMats[1] = new weaponMaterials(1, 131, 4.0F, 1, 5, null, Block.field_71978_w, 0x9A9A9A, "Stone");
		weaponMaterials.weaponMats[2] = new weaponMaterials(2, 250, 6.0F, 2, 14, Item.field_77703_o, null, 0xD8D8D8, "Iron");
		weaponMaterials.weaponMats[3] = new weaponMaterials(3, 1561, 8.0F, 3, 10, Item.field_77702_n, null, 0x33EBDB, "Diamond");
		weaponMaterials.weaponMats[4] = new weaponMaterials(0, 32, 12.0F, 0, 22, Item.field_77717_p, null, 0xFAD64A, "Gold");
		// Each load fills two slots, so offsets 2 apart keep them from overwriting each other.
		RandomModSupport.load(0);
		Random2ModSupport.load(2);
	}

	@Mod.Init
	public void init(FMLInitializationEvent event)
	{
		for (int m = 0; m < weaponMaterials.weaponMats.length; m++)
		{
			weaponMaterials mat = weaponMaterials.weaponMats[m];
			// Empty slots are skipped, so only materials that were filled get weapons.
			if (mat != null)
			{
				// Seven consecutive ids per slot: slot 0 takes 5000 to 5006 and slot 8 takes 5056
				// to 5062, clear of the standalone items at 5100.
				int id = 5000 + m * 7;
				name(new itemBattleAxe(id, mat, mat.color), mat + " Battle Axe");
				name(new itemHammer(id + 1, mat, mat.color), mat + " Hammer");
				name(new itemMace(id + 2, mat, mat.color), mat + " Mace");
				name(new itemSpear(id + 3, mat, mat.color), mat + " Spear");
				name(new itemKnife(id + 4, mat, mat.color), mat + " Knife");
				name(new itemShield(id + 5, mat, mat.color), mat + " Shield");
				name(new itemHarpoon(id + 6, mat, mat.color), mat + " Harpoon");
			}
		}
		crossBow = name(new itemCrossBow(5100), "Crossbow");
		name(new itemBolt(5101), "Bolt");
		name(new itemDynamite(5102), "Dynamite");
		name(new itemCore(5103), "Magma Core");
		name(new itemFireChargeCannon(5104), "Fire Charge Cannon");

		// Arguments after the name: the mod-local entity id, which must differ for each class, the
		// mod, tracking range 64, update interval 20 and sending velocity updates.
		EntityRegistry.registerModEntity(EntityBolt.class, "Bolt", 0, this, 64, 20, true);
		EntityRegistry.registerModEntity(EntityHarpoon.class, "Harpoon", 1, this, 64, 20, true);
		EntityRegistry.registerModEntity(EntityKnife.class, "Knife", 2, this, 64, 20, true);
		EntityRegistry.registerModEntity(EntitySpear.class, "Spear", 3, this, 64, 20, true);
		EntityRegistry.registerModEntity(EntityDynamite.class, "Dynamite", 4, this, 64, 20, true);
		EntityRegistry.registerModEntity(EntityTuxFireBall.class, "TuxFireBall", 5, this, 64, 20, true);
		// Renderers exist only on the client, so a server skips this.
		if (FMLCommonHandler.instance().getSide().isClient())
		{
			RenderingRegistry.registerEntityRenderingHandler(EntityHarpoon.class, new RenderHarpoon());
		}
	}

	/** Gives the item its display name, which the alternate-texture lookup also goes by. */
	private static Item name(Item item, String name)
	{
		// Spaces are dropped for the internal name: "Iron Battle Axe" becomes "IronBattleAxe".
		item.func_77655_b(name.replace(" ", ""));
		LanguageRegistry.addName(item, name);
		return item;
	}
}
