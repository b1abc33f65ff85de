/* Stand-in for the host (Minecraft 1.5.2 with Forge and FML), not the real class: only the members the mod calls,
 * each doing the plain thing its name says. See the README. */
package cpw.mods.fml.common.network;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.TYPE)
public @interface NetworkMod
{
	boolean clientSideRequired() default false;

	boolean serverSideRequired() default false;
}
