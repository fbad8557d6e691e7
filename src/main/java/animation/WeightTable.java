/*
 * Holds process-wide static state: a mutable state flow seeded with a TbyPrice built from a
 * four-entry map of integer keys to weights plus an empty second map, and an atomic flag.
 */
package animation;

import kotlin.Pair;

import kotlin.collections.MapsKt;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

import java.util.Map;
import java.util.concurrent.atomic.AtomicBoolean;

public abstract class WeightTable {
    public static final MutableStateFlow<TbyPrice> weights;
    public static final AtomicBoolean started;

    static {
        // Initial weight per key, published through a state holder.
        Map map = MapsKt.mutableMapOf(new Pair[]{new Pair(1, Double.valueOf(0.01158d)), new Pair(5, Double.valueOf(0.09255d)), new Pair(15, Double.valueOf(0.295d)), new Pair(30, Double.valueOf(0.59867d))});
        Map defaults = MapsKt.emptyMap();
        weights = StateFlowKt.MutableStateFlow(new TbyPrice(map, defaults));
        // The flag is atomic, so all threads read and change one shared value; it begins false.
        started = new AtomicBoolean(false);
    }
}
