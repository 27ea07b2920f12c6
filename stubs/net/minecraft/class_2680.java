// Stand-in for Minecraft's BlockState; its one component is the block.
package net.minecraft;

public record class_2680(class_2248 method_26204) {
	/** Is air. */
	public boolean method_26215() {
		return method_26204.equals(class_2246.field_10124);
	}
}
