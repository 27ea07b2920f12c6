// Stand-in for Minecraft's Items: the one the mod hands back.
package net.minecraft;

public class class_1802 {
	/** Glass bottle. */
	public static final class_1792 field_8469 = class_2378.method_10230(class_7923.field_41178,
		class_2960.method_60655("minecraft", "glass_bottle"), new class_1792(new class_1792.class_1793()));
}
