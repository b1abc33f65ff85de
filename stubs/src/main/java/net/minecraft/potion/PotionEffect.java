/* Stand-in for the host (Minecraft 1.5.2 with Forge and FML), not the real class: only the members the mod calls,
 * each doing the plain thing its name says. See the README. */
package net.minecraft.potion;

public class PotionEffect
{
	private final int potionId;

	public PotionEffect(int potionId, int duration, int amplifier)
	{
		this.potionId = potionId;
	}

	public int func_76456_a()
	{
		return potionId;
	}
}
