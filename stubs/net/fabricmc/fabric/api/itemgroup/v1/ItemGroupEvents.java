// Stand-in for Fabric API's ItemGroupEvents: one event per tab key, its listeners kept in order.
package net.fabricmc.fabric.api.itemgroup.v1;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.minecraft.class_1792;
import net.minecraft.class_2960;

public class ItemGroupEvents {
	private static final Map<class_2960, Event> EVENTS = new HashMap<>();

	public static Event modifyEntriesEvent(class_2960 tab) {
		return EVENTS.computeIfAbsent(tab, k -> new Event());
	}

	public interface ModifyEntries {
		void modifyEntries(Entries entries);
	}

	/** A tab's entries. */
	public record Entries(List<class_1792> items) {
		/** Add. */
		public void method_45421(class_1792 item) {
			items.add(item);
		}
	}

	public static class Event {
		private final List<ModifyEntries> listeners = new ArrayList<>();

		public void register(ModifyEntries listener) {
			listeners.add(listener);
		}

		/** Runs every listener in order. */
		public ModifyEntries invoker() {
			return entries -> listeners.forEach(l -> l.modifyEntries(entries));
		}
	}
}
