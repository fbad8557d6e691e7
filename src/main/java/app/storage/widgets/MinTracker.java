/*
 * Keeps a map of counts and three observable state flows. current and total start at 0. recompute
 * scans the map's values and publishes the smallest to minimum, or null when the map is empty.
 * Every map value must be a Number.
 */
package app.storage.widgets;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;

public final class MinTracker {
    public final LinkedHashMap counts = new LinkedHashMap();
    public final MutableStateFlow current;
    public final MutableStateFlow total;

    public final MutableStateFlow minimum;

    public MinTracker() {
        Integer valueOf = 0;
        this.current = StateFlowKt.MutableStateFlow(valueOf);
        this.total = StateFlowKt.MutableStateFlow(valueOf);
        // minimum starts as null, which is the same value recompute publishes for an empty map.
        this.minimum = StateFlowKt.MutableStateFlow(null);
    }

    public final void recompute() {
        Integer minItem = null;
        Iterator iterator = ((Iterable) this.counts.entrySet()).iterator();
        if (iterator.hasNext()) {
            // The first value seeds the minimum. A later value replaces it only when strictly
            // smaller, so ties keep the earlier one. For example, values 5, 3, 3 give 3.
            minItem = ((Number) ((Map.Entry) iterator.next()).getValue()).intValue();
            while (iterator.hasNext()) {
                Integer next = ((Number) ((Map.Entry) iterator.next()).getValue()).intValue();
                if (minItem.compareTo(next) > 0) {
                    minItem = next;
                }
            }
        }
        this.minimum.setValue(minItem);
    }
}
