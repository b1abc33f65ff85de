/* Stand-in for the host (Minecraft 1.5.2 with Forge and FML), not the real class: only the members the mod calls,
 * each doing the plain thing its name says. See the README. */
package net.minecraft.nbt;

import java.util.HashMap;
import java.util.Map;

public class NBTTagCompound
{
	private final Map<String, Object> values = new HashMap<String, Object>();

	public void func_74757_a(String key, boolean value)
	{
		values.put(key, value);
	}

	public boolean func_74767_n(String key)
	{
		return Boolean.TRUE.equals(values.get(key));
	}

	public void func_74768_a(String key, int value)
	{
		values.put(key, value);
	}

	public int func_74762_e(String key)
	{
		Object value = values.get(key);
		return value == null ? 0 : (Integer)value;
	}

	public void func_74766_a(String key, NBTTagCompound value)
	{
		values.put(key, value);
	}

	/** The nested tag under that key; an empty one when it is absent. */
	public NBTTagCompound func_74775_l(String key)
	{
		Object value = values.get(key);
		return value == null ? new NBTTagCompound() : (NBTTagCompound)value;
	}

	public boolean func_74764_b(String key)
	{
		return values.containsKey(key);
	}

	public NBTTagCompound func_74737_b()
	{
		NBTTagCompound copy = new NBTTagCompound();
		copy.values.putAll(values);
		return copy;
	}
}
