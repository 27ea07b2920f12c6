// Stand-in for Fabric Loader and the game: loads the mod, then has a player use a bottle and prints what changed.
package host;

import static net.minecraft.class_2246.*;

import java.util.ArrayList;
import java.util.Map;
import java.util.TreeMap;

import net.fabricmc.api.ModInitializer;
import net.fabricmc.fabric.api.itemgroup.v1.ItemGroupEvents;
import net.minecraft.*;

public class Launcher {
	static final class_3218 world = new class_3218();

	public static void main(String[] args) throws Exception {
		System.setProperty("org.slf4j.simpleLogger.log.portable-biomes", "info");
		String json = new String(Launcher.class.getResourceAsStream("/fabric.mod.json").readAllBytes());
		// Only the first class listed under "main" is loaded and initialized here, whereas Fabric
		// Loader runs every main entrypoint the mod declares.
		String main = json.replaceAll("(?s).*\"main\"\\s*:\\s*\\[\\s*\"([^\"]+)\".*", "$1");
		((ModInitializer) Class.forName(main).getDeclaredConstructor().newInstance()).onInitialize();

		var tab = new ItemGroupEvents.Entries(new ArrayList<>());
		ItemGroupEvents.modifyEntriesEvent(class_7706.field_41060).invoker().modifyEntries(tab);
		System.out.println("Tools & Utilities tab: " + tab.items().stream().map(class_7923.field_41178::method_10221).toList());

		class_1792 bottle = class_7923.field_41178.method_10223(class_2960.method_60655("portable-biomes", args[0]));
		if (bottle == null) {
			System.err.println("No item portable-biomes:" + args[0]);
			System.exit(1);
		}

		// Grass over dirt, 17 x 17, with a few other columns within reach.
		for (int x = -8; x <= 8; x++) {
			for (int z = -8; z <= 8; z++) {
				put(x, 0, z, field_10219);
				put(x, -1, z, field_10566);
			}
		}
		put(2, 0, 0, field_10340);
		put(-2, 0, 1, field_10520);
		put(0, 0, 3, field_10382);
		put(3, 0, -3, field_9979);
		put(-3, 0, -3, field_10124);
		put(-3, -1, -3, field_10124);

		class_1657 player = new class_1657(new class_2338(0, 1, 0));
		player.hands[class_1268.field_5808.ordinal()] = new class_1799(bottle, 3);
		player.abilities.field_7477 = args.length > 1 && args[1].equals("creative");

		survey("Before");
		bottle.method_7836(world, player, class_1268.field_5808);
		survey("After");
		System.out.println("In hand: " + player.method_5998(class_1268.field_5808) + "; handed to the player: "
			+ player.inventory + "; sounds played: " + world.sounds);
	}

	static void put(int x, int y, int z, class_2248 block) {
		world.method_8501(new class_2338(x, y, z), block.method_9564());
	}

	/** Counts columns by their ground (y 0 or -1, not air or water) and the plants above. */
	static void survey(String when) {
		Map<String, Integer> ground = new TreeMap<>(), plants = new TreeMap<>();
		for (int x = -8; x <= 8; x++) {
			for (int z = -8; z <= 8; z++) {
				String top = "nothing";
				for (int y = -1; y <= 0; y++) {
					class_2248 block = world.method_8320(new class_2338(x, y, z)).method_26204();
					if (!block.equals(field_10124) && !block.equals(field_10382)) {
						top = block.name();
					}
				}
				ground.merge((Math.max(Math.abs(x), Math.abs(z)) <= 5 ? "within reach " : "outside ") + top, 1, Integer::sum);
				class_2680 plant = world.method_8320(new class_2338(x, 1, z));
				if (!plant.method_26215()) {
					plants.merge(plant.method_26204().name(), 1, Integer::sum);
				}
			}
		}
		System.out.println(when + ": columns by ground " + ground + "; plants " + plants);
	}
}
