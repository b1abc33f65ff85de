package GarriRel.TuxCraft;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;
import net.minecraftforge.event.Cancelable;
import net.minecraftforge.event.entity.player.PlayerEvent;

/**
 * Posted when a crossbow is released: cancelling it stops the shot, and a listener may change the charge.
 */
@Cancelable
public class CrossBEvent extends PlayerEvent
{
	public final ItemStack stack;
	public int charge;

	public CrossBEvent(EntityPlayer player, ItemStack stack, int charge)
	{
		super(player);
		this.stack = stack;
		this.charge = charge;
	}
}
