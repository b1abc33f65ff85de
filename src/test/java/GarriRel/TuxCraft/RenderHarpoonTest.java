/*
 * Renders a harpoon through the renderer registered for EntityHarpoon and checks what the shared
 * Tessellator recorded. The Tessellator draws nothing and keeps only its draw count and its last
 * draw's mode and vertices, so the test checks the cable, which is the last of five draws.
 */
package GarriRel.TuxCraft;

import static org.junit.Assert.*;

import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.Tessellator;
import net.minecraft.client.renderer.entity.RenderManager;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.world.World;

import org.junit.Test;

public class RenderHarpoonTest
{
	@Test
	public void drawsTheHarpoonAndASaggingCableToItsOwner() throws Exception
	{
		ModFixture.start();
		World world = new World();
		EntityPlayer owner = ModFixture.player(world, null);
		// Sets the owner as the player of the shared Minecraft instance; the expected last vertex
		// below is the owner's first-person hand.
		Minecraft.func_71410_x().field_71439_g = owner;
		EntityHarpoon harpoon = new EntityHarpoon(world, owner, 0.7F, 5);
		harpoon.func_70012_b(0, 2, 4, 0, 0);
		Tessellator tessellator = Tessellator.field_78398_a;
		// Tessellator.field_78398_a is static and shared across tests, so the draw count is read
		// here and compared as a difference.
		int draws = tessellator.draws;

		RenderManager.field_78727_a.func_78715_a(EntityHarpoon.class).func_76986_a(harpoon, 1, 2, 3, 0, 1);
		assertEquals(5, tessellator.draws - draws);
		assertEquals(3, tessellator.lastMode);
		assertEquals(17, tessellator.lastVertices.size());
		assertArrayEquals(new double[] {1, 2.25, 3}, tessellator.lastVertices.get(0), 1e-9);
		// The last vertex is the owner's first-person hand: -0.5, 0.03, 0.8 from the owner's position.
		assertArrayEquals(new double[] {1 - 0.5, 2 + 0.03 - 2, 3 + 0.8 - 4}, tessellator.lastVertices.get(16), 1e-6);
	}
}
