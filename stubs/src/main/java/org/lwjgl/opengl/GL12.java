/* Stand-in for the host (Minecraft 1.5.2 with Forge and FML), not the real class: only the members the mod calls,
 * each doing the plain thing its name says. See the README. */
package org.lwjgl.opengl;

public class GL12
{
	public static final int GL_RESCALE_NORMAL = 32826;
}
