/*
 * Looks up an achievement record by exact name with a linear scan of the registry.
 */
package popup;

import coroutines2.RegistryIterator;

import serial.RecordRegistry;

public final class ItemLookupKt {
    // Returns the first record with the given name, or null when none matches.
    public static AchievementRecord findItemByName(String name) {
        RecordRegistry registry = AchievementRecord.records;
        registry.getClass();
        // Scans in registry order, so when names are duplicated the earliest record wins.
        RegistryIterator iterator = new RegistryIterator(registry, 4);
        while (true) {
            Object item;
            if (iterator.hasNext()) {
                item = iterator.next();
                // String.equals is case-sensitive. A null name matches nothing and yields null,
                // while a record whose name is null would throw here.
                if (!((AchievementRecord) item).name.equals(name)) {
                    continue;
                }
            } else {
                item = null;
            }
            return (AchievementRecord) item;
        }
    }
}
