/*
 * Mod entry point. It builds one BiomeBottleItem for each BiomeType as static fields when the
 * class loads. In onInitialize it registers each one in class_7923.field_41178 under MOD_ID plus
 * its own path, then adds all four to the entries of class_7706.field_41060.
 */
package com.beldator.portablebiomes;

import net.fabricmc.api.ModInitializer;
import net.fabricmc.fabric.api.itemgroup.v1.ItemGroupEvents;
import net.minecraft.class_1792;
import net.minecraft.class_2378;
import net.minecraft.class_2960;
import net.minecraft.class_7706;
import net.minecraft.class_7923;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class PortableBiomes implements ModInitializer {
	public static final String MOD_ID = "portable-biomes";
	public static final Logger LOGGER = LoggerFactory.getLogger(MOD_ID);

	public static final class_1792 DESERT_BOTTLE = new BiomeBottleItem(BiomeBottleItem.BiomeType.DESERT);
	public static final class_1792 JUNGLE_BOTTLE = new BiomeBottleItem(BiomeBottleItem.BiomeType.JUNGLE);
	public static final class_1792 MUSHROOM_BOTTLE = new BiomeBottleItem(BiomeBottleItem.BiomeType.MUSHROOM);
	public static final class_1792 END_BOTTLE = new BiomeBottleItem(BiomeBottleItem.BiomeType.END);

	@Override
	public void onInitialize() {
		// All four calls use the same registry and namespace, so each path string must stay
		// distinct from the others.
		class_2378.method_10230(
			class_7923.field_41178,
			class_2960.method_60655(MOD_ID, "desert_bottle"),
			DESERT_BOTTLE
		);

		class_2378.method_10230(
			class_7923.field_41178,
			class_2960.method_60655(MOD_ID, "jungle_bottle"),
			JUNGLE_BOTTLE
		);

		class_2378.method_10230(
			class_7923.field_41178,
			class_2960.method_60655(MOD_ID, "mushroom_bottle"),
			MUSHROOM_BOTTLE
		);

		class_2378.method_10230(
			class_7923.field_41178,
			class_2960.method_60655(MOD_ID, "end_bottle"),
			END_BOTTLE
		);

		// Add items to the creative tab
		ItemGroupEvents.modifyEntriesEvent(class_7706.field_41060).register(content -> {
			// The bottles are added in the order of these calls, which sets their order among the
			// entries.
			content.method_45421(DESERT_BOTTLE);
			content.method_45421(JUNGLE_BOTTLE);
			content.method_45421(MUSHROOM_BOTTLE);
			content.method_45421(END_BOTTLE);
		});

		LOGGER.info("Portable Biomes initialized! Biome bottles are ready.");
	}
}
