// Stand-in for Minecraft's TallPlantBlock: states have no halves here.
package net.minecraft;

public class class_2320 {
	/** Place at: the state in both blocks. */
	public static void method_10021(class_1937 world, class_2680 state, class_2338 pos, int flags) {
		world.method_8501(pos, state);
		world.method_8501(pos.method_10084(), state);
	}
}
