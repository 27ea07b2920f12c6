// Stand-in for Minecraft's PlayerEntity.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

public class class_1657 {
	public final class_2338 pos;
	public final class_1799[] hands = new class_1799[2];
	public final Abilities abilities = new Abilities();
	public final List<class_1799> inventory = new ArrayList<>();

	public class_1657(class_2338 pos) {
		this.pos = pos;
	}

	public class_1799 method_5998(class_1268 hand) {
		return hands[hand.ordinal()];
	}

	public class_2338 method_24515() {
		return pos;
	}

	public Abilities method_31549() {
		return abilities;
	}

	/** Gives a stack to the player. */
	public boolean method_7270(class_1799 stack) {
		// Always true here; the game's inventory can refuse a stack when full.
		return inventory.add(stack);
	}

	public static class Abilities {
		/** Creative mode. */
		public boolean field_7477;
	}
}
