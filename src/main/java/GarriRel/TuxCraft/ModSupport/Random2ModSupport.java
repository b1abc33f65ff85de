package GarriRel.TuxCraft.ModSupport;

import GarriRel.TuxCraft.GarriRelCore;
import GarriRel.TuxCraft.weaponMaterials;

import java.io.File;

import net.minecraft.block.Block;
import net.minecraft.item.Item;

public class Random2ModSupport {

	public static weaponMaterials Random3 = new weaponMaterials(1, 131, 4.0F, 1, 5, 
			Item.field_77778_at, null, 15574948, "Random3").weaponToolTip("Now in your inventory!");
	
	public static weaponMaterials Random4 = new weaponMaterials(1, 131, 4.0F, 1, 5, 
			null, Block.field_71981_t, 15574948, "Random4").weaponToolTip("Now in your inventory!");
	
	
	/**
	 * When the file is absent, no slot is written.
	 */
	public static void load(int offset)
	{
		/*
		 *  Here we should check if the mod is present.
		 *  If it is, we assign the material to a number - if not, nothing happens.
		 */
		
		if(new File(GarriRelCore.random2Loc).exists())
		{
			// With i at 0 and offset 0, these land in slots 5 and 6. An index past the array's end
			// throws ArrayIndexOutOfBoundsException.
			weaponMaterials.weaponMats[4 + weaponMaterials.i + offset + 1] = Random3;
			weaponMaterials.weaponMats[4 + weaponMaterials.i + offset + 2] = Random4;
		}
	}
	
}
