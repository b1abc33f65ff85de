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
import org.lwjgl.opengl.GL12;

@SideOnly(Side.CLIENT)
public class RenderHarpoon extends Render {

	public RenderHarpoon() {
	}

	public void doRenderHarpoon(EntityHarpoon entityHarpoon, double x, double y, double z, float yaw, float partialTicks) {
		func_76985_a(GarriRelCore.renderTexturePrefix + "/textures/items/weapons.png");
		GL11.glPushMatrix();
		// Set up
		GL11.glTranslatef((float) x, (float) y, (float) z);
		// Yaw and pitch are interpolated from the previous to the current tick by the partial tick,
		// so the harpoon turns smoothly between ticks.
		GL11.glRotatef((entityHarpoon.field_70126_B + (entityHarpoon.field_70177_z - entityHarpoon.field_70126_B) * partialTicks) - 90F, 0.0F, 1.0F, 0.0F);
		GL11.glRotatef(entityHarpoon.field_70127_C + (entityHarpoon.field_70125_A - entityHarpoon.field_70127_C) * partialTicks, 0.0F, 0.0F, 1.0F);
		Tessellator tessellator = Tessellator.field_78398_a;
		// Geometry
		float minU = 0.0F;
		float maxU = 0.5F;
		// v runs from 11/32 to 16/32 (0.34375 to 0.5) and u from minU to maxU (0 to 0.5), which
		// picks one strip of weapons.png.
		float minV = 11.0F / 32F;
		float maxV = 16.0F / 32F;
		float scale = 0.1F;
		// Needed because the glScalef below also shrinks the normals. It is disabled again before
		// the matrix is popped.
		GL11.glEnable(GL12.GL_RESCALE_NORMAL);
		GL11.glRotatef(45F, 1.0F, 0.0F, 0.0F);
		GL11.glScalef(scale * 1.5F, scale, scale);
		GL11.glTranslatef(-4F, 1.5F, 0.0F);
		GL11.glNormal3f(scale, 0.0F, 0.0F);
		GL11.glNormal3f(-scale, 0.0F, 0.0F);
		// Four copies of the quad, each turned 90° about the long axis, so the flat sprite can be
		// seen from every side around that axis.
		for (int i = 0; i < 4; i++) {
			GL11.glRotatef(90F, 1.0F, 0.0F, 0.0F);
			GL11.glNormal3f(0.0F, 0.0F, scale);
			tessellator.func_78382_b();
			tessellator.func_78374_a(-8D, -2D, 0.0D, minU, minV);
			tessellator.func_78374_a(8D, -2D, 0.0D, maxU, minV);
			tessellator.func_78374_a(8D, 2D, 0.0D, maxU, maxV);
			tessellator.func_78374_a(-8D, 2D, 0.0D, minU, maxV);
			tessellator.func_78381_a();
		}

		GL11.glDisable(GL12.GL_RESCALE_NORMAL);
		// Return
		GL11.glPopMatrix();
		// Draw the cable from the owner's hand to the harpoon
		if (entityHarpoon.owner != null) {
			float swingProgress = entityHarpoon.owner.func_70678_g(partialTicks);
			// swing is 0 when swingProgress is 0 or 1 and peaks at 1 when it is 0.25 (sqrt 0.5, sin
			// of pi/2). It swings the hand anchor during the owner's motion.
			float swing = MathHelper.func_76126_a(MathHelper.func_76129_c(swingProgress) * (float) Math.PI);
			
			Vec3 hand = entityHarpoon.field_70170_p.func_82732_R().func_72345_a(-0.5D, 0.03D, 0.8D);
			hand.func_72440_a(-(entityHarpoon.owner.field_70127_C + (entityHarpoon.owner.field_70125_A - entityHarpoon.owner.field_70127_C) * partialTicks) * (float) Math.PI / 180F);
			hand.func_72442_b(-(entityHarpoon.owner.field_70126_B + (entityHarpoon.owner.field_70177_z - entityHarpoon.owner.field_70126_B) * partialTicks) * (float) Math.PI / 180F);
			hand.func_72442_b(swing * 0.5F);
			hand.func_72440_a(-swing * 0.7F);
			double handX = entityHarpoon.owner.field_70169_q + (entityHarpoon.owner.field_70165_t - entityHarpoon.owner.field_70169_q) * partialTicks + hand.field_72450_a;
			double handY = entityHarpoon.owner.field_70167_r + (entityHarpoon.owner.field_70163_u - entityHarpoon.owner.field_70167_r) * partialTicks + hand.field_72448_b;
			double handZ = entityHarpoon.owner.field_70166_s + (entityHarpoon.owner.field_70161_v - entityHarpoon.owner.field_70166_s) * partialTicks + hand.field_72449_c;
			// Other players get their eye height added to the anchor. The local player gets 0.
			double eyeHeight = entityHarpoon.owner != Minecraft.func_71410_x().field_71439_g ? entityHarpoon.owner.func_70047_e() : 0;

			// Third person view or another player: attach the cable to the body instead of the first-person hand
			if (field_76990_c.field_78733_k.field_74320_O > 0 || entityHarpoon.owner != Minecraft.func_71410_x().field_71439_g) {
				float bodyYaw = (entityHarpoon.owner.field_70760_ar + (entityHarpoon.owner.field_70761_aq - entityHarpoon.owner.field_70760_ar) * partialTicks) * (float) Math.PI / 180F;
				double sinYaw = MathHelper.func_76126_a(bodyYaw);
				double cosYaw = MathHelper.func_76134_b(bodyYaw);
				handX = entityHarpoon.owner.field_70169_q + (entityHarpoon.owner.field_70165_t - entityHarpoon.owner.field_70169_q) * partialTicks - cosYaw * 0.35D - sinYaw * 0.85D;
				handY = (entityHarpoon.owner.field_70167_r + eyeHeight) + (entityHarpoon.owner.field_70163_u - entityHarpoon.owner.field_70167_r) * partialTicks - 0.45D;
				handZ = entityHarpoon.owner.field_70166_s + (entityHarpoon.owner.field_70161_v - entityHarpoon.owner.field_70166_s) * partialTicks - sinYaw * 0.35D + cosYaw * 0.85D;
			}
			
			double harpoonX = entityHarpoon.field_70169_q + (entityHarpoon.field_70165_t - entityHarpoon.field_70169_q) * partialTicks;
			double harpoonY = entityHarpoon.field_70167_r + (entityHarpoon.field_70163_u - entityHarpoon.field_70167_r) * partialTicks + 0.25D;
			double harpoonZ = entityHarpoon.field_70166_s + (entityHarpoon.field_70161_v - entityHarpoon.field_70166_s) * partialTicks;
			// Offset from the harpoon to the cable anchor. The loop below adds it to the harpoon's
			// render position x, y, z.
			double dx = (float) (handX - harpoonX);
			double dy = (float) (handY - harpoonY);
			double dz = (float) (handZ - harpoonZ);
			
			GL11.glDisable(GL11.GL_TEXTURE_2D);
			GL11.glDisable(GL11.GL_LIGHTING);

			// A line strip, so the vertices below form one connected cable. Texturing
			// and lighting are off for it.
			tessellator.func_78371_b(GL11.GL_LINE_STRIP);
			tessellator.func_78378_d(0);
			int segCount = 16;
			// segCount 16 with an inclusive bound gives 17 vertices, so both ends are included.
			for (int i = 0; i <= segCount; i++) {
				float t = (float) i / segCount;
				double xA = x + (dx * t);
				// (t² + t) / 2 is 0 at t = 0, 0.375 at t = 0.5 and 1 at t = 1, so the cable sags
				// below a straight line. This + 0.25 cancels the + 0.25 in harpoonY, so the last vertex
				// lands on the anchor.
				double yA = y + (dy * (t * t + t) * 0.5D) + 0.25;
				double zA = z + (dz * t);

				tessellator.func_78377_a(xA, yA, zA);
			}
			tessellator.func_78381_a();
			// Restored after the cable so later rendering gets textures and lighting back.
			GL11.glEnable(GL11.GL_LIGHTING);
			GL11.glEnable(GL11.GL_TEXTURE_2D);
		}
	}

	@Override
	public void func_76986_a(Entity entity, double x, double y, double z, float yaw, float partialTicks) {
		// The cast assumes this renderer only receives EntityHarpoon. Any other entity throws
		// ClassCastException.
		doRenderHarpoon((EntityHarpoon) entity, x, y, z, yaw, partialTicks);
	}
}
