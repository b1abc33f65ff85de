package GarriRel.TuxCraft;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.Tessellator;
import net.minecraft.client.renderer.entity.Render;
import net.minecraft.entity.Entity;
import net.minecraft.util.MathHelper;
import net.minecraft.util.Vec3;

import org.lwjgl.opengl.GL11;

@SideOnly(Side.CLIENT)
public class RenderHarpoon extends Render {

	public RenderHarpoon() {
	}

	public void doRenderHarpoon(EntityHarpoon entityHarpoon, double d, double d1, double d2, float f, float f1) {
		func_76985_a(GarriRelCore.renderTexturePrefix + "/textures/items/weapons.png");
		GL11.glPushMatrix();
		// Set up
		GL11.glTranslatef((float) d, (float) d1, (float) d2);
		// Yaw and pitch are interpolated from the previous to the current tick by the partial tick
		// f1, so the harpoon turns smoothly between ticks.
		GL11.glRotatef((entityHarpoon.field_70126_B + (entityHarpoon.field_70177_z - entityHarpoon.field_70126_B) * f1) - 90F, 0.0F, 1.0F, 0.0F);
		GL11.glRotatef(entityHarpoon.field_70127_C + (entityHarpoon.field_70125_A - entityHarpoon.field_70127_C) * f1, 0.0F, 0.0F, 1.0F);
		Tessellator tessellator = Tessellator.field_78398_a;
		// Geometry
		byte byte0 = 0;
		float f2 = 0.0F;
		float f3 = 0.5F;
		// With byte0 at 0, v runs from 11/32 to 16/32 (0.34375 to 0.5) and u from f2 to f3 (0 to
		// 0.5), which picks one strip of weapons.png.
		float f4 = ((float) (0 + byte0 * 10) + 11.0F) / 32F;
		float f5 = ((float) (5 + byte0 * 10) + 11.0F) / 32F;
		float f6 = 0.1F;
		// Needed because the glScalef below also shrinks the normals. It is disabled again before
		// the matrix is popped.
		GL11.glEnable(32826 /* GL_RESCALE_NORMAL_EXT */);
		GL11.glRotatef(45F, 1.0F, 0.0F, 0.0F);
		GL11.glScalef(f6 * 1.5F, f6, f6);
		GL11.glTranslatef(-4F, 1.5F, 0.0F);
		GL11.glNormal3f(f6, 0.0F, 0.0F);
		GL11.glNormal3f(-f6, 0.0F, 0.0F);
		// Four copies of the quad, each turned 90° about the long axis, so the flat sprite can be
		// seen from every side around that axis.
		for (int i = 0; i < 4; i++) {
			GL11.glRotatef(90F, 1.0F, 0.0F, 0.0F);
			GL11.glNormal3f(0.0F, 0.0F, f6);
			tessellator.func_78382_b();
			tessellator.func_78374_a(-8D, -2D, 0.0D, (double) f2, (double) f4);
			tessellator.func_78374_a(8D, -2D, 0.0D, (double) f3, (double) f4);
			tessellator.func_78374_a(8D, 2D, 0.0D, (double) f3, (double) f5);
			tessellator.func_78374_a(-8D, 2D, 0.0D, (double) f2, (double) f5);
			tessellator.func_78381_a();
		}

		GL11.glDisable(32826 /* GL_RESCALE_NORMAL_EXT */);
		// Return
		GL11.glPopMatrix();
		// Draw the cable from the owner's hand to the harpoon
		if (entityHarpoon.owner != null) {
			float f7 = entityHarpoon.owner.func_70678_g(f1);
			// f8 is 0 when f7 is 0 or 1 and peaks at 1 when f7 is 0.25 (sqrt 0.5, sin of pi/2). It
			// swings the hand anchor during the owner's motion.
			float f8 = MathHelper.func_76126_a(MathHelper.func_76129_c(f7) * (float) Math.PI);
			
			Vec3 vec3d = entityHarpoon.field_70170_p.func_82732_R().func_72345_a(-0.5D, 0.029999999999999999D, 0.80000000000000004D);
			vec3d.func_72440_a(-(entityHarpoon.owner.field_70127_C + (entityHarpoon.owner.field_70125_A - entityHarpoon.owner.field_70127_C) * f1) * (float) Math.PI / 180F);
			vec3d.func_72442_b(-(entityHarpoon.owner.field_70126_B + (entityHarpoon.owner.field_70177_z - entityHarpoon.owner.field_70126_B) * f1) * (float) Math.PI / 180F);
			vec3d.func_72442_b(f8 * 0.5F);
			vec3d.func_72440_a(-f8 * 0.7F);
			double d3 = entityHarpoon.owner.field_70169_q + (entityHarpoon.owner.field_70165_t - entityHarpoon.owner.field_70169_q) * (double) f1 + vec3d.field_72450_a;
			double d4 = entityHarpoon.owner.field_70167_r + (entityHarpoon.owner.field_70163_u - entityHarpoon.owner.field_70167_r) * (double) f1 + vec3d.field_72448_b;
			double d5 = entityHarpoon.owner.field_70166_s + (entityHarpoon.owner.field_70161_v - entityHarpoon.owner.field_70166_s) * (double) f1 + vec3d.field_72449_c;
			// Other players get their eye height added to the anchor. The local player gets 0.
			double d6 = entityHarpoon.owner != Minecraft.func_71410_x().field_71439_g ? entityHarpoon.owner.func_70047_e() : 0;

			// Third person view or another player: attach the cable to the body instead of the first-person hand
			if (field_76990_c.field_78733_k.field_74320_O > 0 || entityHarpoon.owner != Minecraft.func_71410_x().field_71439_g) {
				float f9 = (entityHarpoon.owner.field_70760_ar + (entityHarpoon.owner.field_70761_aq - entityHarpoon.owner.field_70760_ar) * f1) * (float) Math.PI / 180F;
				double xPosition = (double) MathHelper.func_76126_a(f9);
				double zPosition = (double) MathHelper.func_76134_b(f9);
				d3 = entityHarpoon.owner.field_70169_q + (entityHarpoon.owner.field_70165_t - entityHarpoon.owner.field_70169_q) * (double) f1 - zPosition * 0.35D - xPosition * 0.85D;
				d4 = (entityHarpoon.owner.field_70167_r + d6) + (entityHarpoon.owner.field_70163_u - entityHarpoon.owner.field_70167_r) * (double) f1 - 0.45D;
				d5 = entityHarpoon.owner.field_70166_s + (entityHarpoon.owner.field_70161_v - entityHarpoon.owner.field_70166_s) * (double) f1 - xPosition * 0.35D + zPosition * 0.85D;
			}
			
			double d7 = entityHarpoon.field_70169_q + (entityHarpoon.field_70165_t - entityHarpoon.field_70169_q) * (double) f1;
			double d8 = entityHarpoon.field_70167_r + (entityHarpoon.field_70163_u - entityHarpoon.field_70167_r) * (double) f1 + 0.25D;
			double d9 = entityHarpoon.field_70166_s + (entityHarpoon.field_70161_v - entityHarpoon.field_70166_s) * (double) f1;
			// Offset from the harpoon to the cable anchor. The loop below adds it to the harpoon's
			// render position d, d1, d2.
			double d10 = (float) (d3 - d7);
			double d11 = (float) (d4 - d8);
			double d12 = (float) (d5 - d9);
			
			GL11.glDisable(GL11.GL_TEXTURE_2D);
			GL11.glDisable(GL11.GL_LIGHTING);

			// Mode 3 is GL_LINE_STRIP, so the vertices below form one connected cable. Texturing
			// and lighting are off for it.
			tessellator.func_78371_b(3);
			tessellator.func_78378_d(0);
			int segCount = 16;
			// segCount 16 with an inclusive bound gives 17 vertices, so both ends are included.
			for (int i = 0; i <= segCount; i++) {
				float flt = (float) i / (float) segCount;
				double xA = d + (d10 * flt);
				// (t² + t) / 2 is 0 at t = 0, 0.375 at t = 0.5 and 1 at t = 1, so the cable sags
				// below a straight line. This + 0.25 cancels the + 0.25 in d8, so the last vertex
				// lands on the anchor.
				double yA = d1 + (d11 * (flt * flt + flt) * 0.5D) + 0.25;
				double zA = d2 + (d12 * flt);

				tessellator.func_78377_a(xA, yA, zA);
			}
			tessellator.func_78381_a();
			// Restored after the cable so later rendering gets textures and lighting back.
			GL11.glEnable(GL11.GL_LIGHTING);
			GL11.glEnable(GL11.GL_TEXTURE_2D);
		}
	}

	@Override
	public void func_76986_a(Entity entity, double d, double d1, double d2, float f, float f1) {
		// The cast assumes this renderer only receives EntityHarpoon. Any other entity throws
		// ClassCastException.
		doRenderHarpoon((EntityHarpoon) entity, d, d1, d2, f, f1);
	}
}
