package GarriRel.TuxCraft.ModSupport;

import GarriRel.TuxCraft.GarriRelCore;
import GarriRel.TuxCraft.weaponMaterials;

import java.io.File;

import net.minecraft.item.Item;

public class RandomModSupport {

	public static weaponMaterials Random = new weaponMaterials(1, 131, 4.0F, 1, 5, 
			Item.field_77778_at, null, 15574948, "Random").weaponToolTip("Now in your inventory!");
	
	public static weaponMaterials Random2 = new weaponMaterials(1, 131, 4.0F, 1, 5, 
			Item.field_77706_j, null, 15574948, "Random2").weaponToolTip("Now in your inventory!");
	
	
	public static void load(int offset)
	{
		/*
		 *  Here we should check if the mod is present.
		 *  If it is, we assign the material to a number - if not, nothing happens.
		 */
		
		if(new File(GarriRelCore.randomLoc).exists())
		{
			// This uses the same slot formula as Random2ModSupport, so the two loads need offsets
			// at least 2 apart, or the later call overwrites these entries.
			weaponMaterials.weaponMats[4 + weaponMaterials.i + offset + 1] = Random;
			weaponMaterials.weaponMats[4 + weaponMaterials.i + offset + 2] = Random2;
		}
	}
	
	
}
