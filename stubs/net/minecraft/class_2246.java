// Stand-in for Minecraft's Blocks: those the mod and the world use.
package net.minecraft;

public class class_2246 {
	/**
	 * Blocks here are equal when their names match; the game's blocks compare by identity.
	 */
	public static final class_2248 field_10124 = new class_2248("air"),
		field_10102 = new class_2248("sand"),
		field_9979 = new class_2248("sandstone"),
		field_10219 = new class_2248("grass_block"),
		field_10566 = new class_2248("dirt"),
		field_10520 = new class_2248("podzol"),
		field_10340 = new class_2248("stone"),
		field_10515 = new class_2248("netherrack"),
		field_10402 = new class_2248("mycelium"),
		field_10471 = new class_2248("end_stone"),
		field_10382 = new class_2248("water"),
		field_10029 = new class_2248("cactus"),
		field_10428 = new class_2248("dead_bush"),
		field_10112 = new class_2248("fern"),
		field_10313 = new class_2248("large_fern"),
		field_10276 = new class_2248("jungle_sapling"),
		field_10479 = new class_2248("short_grass"),
		field_10559 = new class_2248("red_mushroom"),
		field_10251 = new class_2248("brown_mushroom"),
		field_10528 = new class_2248("chorus_flower");
}
