// Stand-in for Minecraft's SoundEvents: a sound is known by its id.
package net.minecraft;

public class class_3417 {
	/** Splash potion break. */
	public static final class_2960 field_14839 = class_2960.method_60655("minecraft", "entity.splash_potion.break");
}
