/*
 * Drives the mod's bottles through the stub game. The first test runs the main entrypoint named in
 * fabric.mod.json, then expects the four bottles in the item registry and in the Tools & Utilities
 * tab, in BOTTLES order. The other tests lay out grass over dirt with layOut, call a bottle's use
 * and read the blocks back with at and column.
 */
package com.beldator.portablebiomes;

import static net.minecraft.class_2246.*;
import static org.junit.jupiter.api.Assertions.*;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Set;
import java.util.stream.Stream;

import net.fabricmc.api.ModInitializer;
import net.fabricmc.fabric.api.itemgroup.v1.ItemGroupEvents;
import net.minecraft.*;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.params.ParameterizedTest;
import org.junit.jupiter.params.provider.ValueSource;

class PortableBiomesTest {
	static final List<class_1792> BOTTLES = List.of(PortableBiomes.DESERT_BOTTLE, PortableBiomes.JUNGLE_BOTTLE,
		PortableBiomes.MUSHROOM_BOTTLE, PortableBiomes.END_BOTTLE);
	static final class_1268 MAIN = class_1268.field_5808;

	static class_2248 at(class_1937 world, int x, int y, int z) {
		return world.method_8320(new class_2338(x, y, z)).method_26204();
	}

	/**
	 * Reads top down at z 0: the plant layer at y 1, the ground at y 0 and the layer beneath at y
	 * -1.
	 */
	static List<class_2248> column(class_1937 world, int x) {
		return List.of(at(world, x, 1, 0), at(world, x, 0, 0), at(world, x, -1, 0));
	}

	static void put(class_1937 world, int x, int y, int z, class_2248 block) {
		world.method_8501(new class_2338(x, y, z), block.method_9564());
	}

	/** Grass over dirt, 15 x 15 around a player standing at the middle with 3 of the bottle. */
	static class_1657 layOut(class_1937 world, class_1792 bottle, boolean creative) {
		for (int x = -7; x <= 7; x++) {
			for (int z = -7; z <= 7; z++) {
				put(world, x, 0, z, field_10219);
				put(world, x, -1, z, field_10566);
			}
		}
		class_1657 player = new class_1657(new class_2338(0, 1, 0));
		player.hands[MAIN.ordinal()] = new class_1799(bottle, 3);
		player.abilities.field_7477 = creative;
		return player;
	}

	@Test
	void loadingRegistersTheBottlesAndFillsTheTab() throws Exception {
		String json = new String(getClass().getResourceAsStream("/fabric.mod.json").readAllBytes());
		// (?s) lets .* span lines, so the text becomes the first quoted name in the main array:
		// "main": ["a.B"] gives a.B; without such an array the text stays whole and Class.forName
		// fails.
		String main = json.replaceAll("(?s).*\"main\"\\s*:\\s*\\[\\s*\"([^\"]+)\".*", "$1");
		((ModInitializer) Class.forName(main).getDeclaredConstructor().newInstance()).onInitialize();

		assertEquals(BOTTLES, Stream.of("desert", "jungle", "mushroom", "end")
			.map(type -> class_7923.field_41178.method_10223(class_2960.method_60655("portable-biomes", type + "_bottle"))).toList());
		var tab = new ItemGroupEvents.Entries(new ArrayList<>());
		ItemGroupEvents.modifyEntriesEvent(class_7706.field_41060).invoker().modifyEntries(tab);
		assertEquals(BOTTLES, tab.items());
	}

	@ParameterizedTest
	@ValueSource(ints = {0, 1, 2, 3})
	void usingABottleTurnsTheGroundWithinReach(int i) {
		// Index i pairs each bottle in BOTTLES with its ground and allowed plants, for example
		// sand with cactus or dead bush for desert, or end stone with chorus flowers for end.
		var ground = List.of(field_10102, field_10219, field_10402, field_10471).get(i);
		var plants = List.of(Set.of(field_10029, field_10428), Set.of(field_10112, field_10313, field_10276, field_10479),
			Set.of(field_10559, field_10251), Set.of(field_10528)).get(i);
		var world = new class_3218();
		var player = layOut(world, BOTTLES.get(i), false);

		var result = BOTTLES.get(i).method_7836(world, player, MAIN);

		int grown = 0;
		for (int x = -7; x <= 7; x++) {
			for (int z = -7; z <= 7; z++) {
				// Reach is an 11 by 11 square: x 5 is near and x 6 is not, and the ring out to 7
				// must stay grass over dirt.
				boolean near = Math.abs(x) <= 5 && Math.abs(z) <= 5;
				assertEquals(near ? ground : field_10219, at(world, x, 0, z));
				// Only the desert bottle also turns the dirt below into sandstone.
				assertEquals(near && i == 0 ? field_9979 : field_10566, at(world, x, -1, z));
				class_2248 plant = at(world, x, 1, z);
				// Air above each plant except a large fern, whose upper half the stub places one
				// block up.
				assertEquals(plant.equals(field_10313) ? plant : field_10124, at(world, x, 2, z));
				if (!plant.equals(field_10124)) {
					assertTrue(near && plants.contains(plant));
					grown++;
				}
			}
		}
		assertTrue(grown > 0);
		// The same stack comes back with one bottle spent, one glass bottle is given and one
		// splash sound is played.
		assertSame(player.method_5998(MAIN), result.value());
		assertEquals(2, result.value().count);
		assertEquals(List.of(class_1802.field_8469), player.inventory.stream().map(stack -> stack.item).toList());
		assertEquals(List.of(class_3417.field_14839), world.sounds);
	}

	@Test
	void aClientWorldIsLeftAlone() {
		// A client world must see no block, stack, inventory or sound change.
		var world = new class_1937(true);
		var player = layOut(world, PortableBiomes.END_BOTTLE, false);
		var before = new HashMap<>(world.blocks);
		var result = PortableBiomes.END_BOTTLE.method_7836(world, player, MAIN);
		assertEquals(before, world.blocks);
		assertSame(player.method_5998(MAIN), result.value());
		assertEquals(3, result.value().count);
		assertTrue(player.inventory.isEmpty() && world.sounds.isEmpty());
	}

	@Test
	void inCreativeTheStackStaysAndOnlyGroundWithinReachChanges() {
		var world = new class_3218();
		var player = layOut(world, PortableBiomes.DESERT_BOTTLE, true);
		put(world, 1, 0, 0, field_9979);
		put(world, 2, 0, 0, field_10382);
		put(world, 3, 0, 0, field_10124);
		put(world, 3, -1, 0, field_10124);
		put(world, 4, 0, 0, field_10340);
		put(world, 4, -1, 0, field_10340);
		// Many uses, so each column rolls a plant.
		for (int n = 0; n < 50; n++) {
			PortableBiomes.DESERT_BOTTLE.method_7836(world, player, MAIN);
		}
		// Sandstone keeps its dirt and gets no plant; the water stays but the dirt under it turns
		// to sand; the air column stays empty; surface stone turns to sand over the stone beneath.
		assertEquals(List.of(field_10124, field_9979, field_10566), column(world, 1));
		assertEquals(List.of(field_10124, field_10382, field_10102), column(world, 2));
		assertEquals(List.of(field_10124, field_10124, field_10124), column(world, 3));
		assertEquals(List.of(field_10102, field_10340), column(world, 4).subList(1, 3));
		// Creative use spends none of the stack and gives no glass bottle.
		assertEquals(3, player.method_5998(MAIN).count);
		assertTrue(player.inventory.isEmpty());
	}
}
