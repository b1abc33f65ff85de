/* Stand-in for the host (Minecraft 1.5.2 with Forge and FML), not the real class: only the members the mod calls,
 * each doing the plain thing its name says. See the README. */
package org.lwjgl.opengl;

/** No-ops: no GL context here. */
public class GL11
{
	public static final int GL_LINE_STRIP = 3;
	public static final int GL_LIGHTING = 2896;
	public static final int GL_TEXTURE_2D = 3553;

	public static void glPushMatrix()
	{
	}

	public static void glPopMatrix()
	{
	}

	public static void glTranslatef(float x, float y, float z)
	{
	}

	public static void glRotatef(float angle, float x, float y, float z)
	{
	}

	public static void glScalef(float x, float y, float z)
	{
	}

	public static void glNormal3f(float x, float y, float z)
	{
	}

	public static void glEnable(int cap)
	{
	}

	public static void glDisable(int cap)
	{
	}
}
