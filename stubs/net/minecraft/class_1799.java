// Stand-in for Minecraft's ItemStack.
package net.minecraft;

public class class_1799 {
	public final class_1792 item;
	/**
	 * Public here, unlike Minecraft, whose ItemStack keeps its count private behind accessor
	 * methods.
	 */
	public int count;

	public class_1799(class_1792 item) {
		this(item, 1);
	}

	public class_1799(class_1792 item, int count) {
		this.item = item;
		this.count = count;
	}

	/** Decrement. */
	public void method_7934(int amount) {
		count -= amount;
	}

	@Override
	public String toString() {
		return count + " " + class_7923.field_41178.method_10221(item);
	}
}
