// Stand-in for Minecraft's Block, known by its name.
package net.minecraft;

public record class_2248(String name) {
	/** Default state. */
	public class_2680 method_9564() {
		return new class_2680(this);
	}
}
