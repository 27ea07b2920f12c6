// Stand-in for Minecraft's ItemGroups: a tab's key is its id.
package net.minecraft;

public class class_7706 {
	/** Tools & Utilities. */
	public static final class_2960 field_41060 = class_2960.method_60655("minecraft", "tools_and_utilities");
}
