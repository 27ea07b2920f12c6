// Stand-in for Minecraft's BlockPos; the components are x, y and z.
package net.minecraft;

public record class_2338(int method_10263, int method_10264, int method_10260) {
	/** Add. */
	public class_2338 method_10069(int dx, int dy, int dz) {
		return new class_2338(method_10263 + dx, method_10264 + dy, method_10260 + dz);
	}

	/** Up. */
	public class_2338 method_10084() {
		return method_10069(0, 1, 0);
	}

	/** Down. */
	public class_2338 method_10074() {
		return method_10069(0, -1, 0);
	}
}
