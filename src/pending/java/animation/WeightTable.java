package animation;

import app.coroutines2.Pair;

import app.ui.d0_2;
import app.ui.w_2;

import app.flow2.i1_2;
import app.flow2.t1_2;

import java.util.Map;
import java.util.concurrent.atomic.AtomicBoolean;

public abstract class WeightTable {
    public static final t1_2 weights;
    public static final AtomicBoolean started;

    static {
        // Initial weight per key, published through a state holder.
        Map map = d0_2.m0(new Pair[]{new Pair(1, Double.valueOf(0.01158d)), new Pair(5, Double.valueOf(0.09255d)), new Pair(15, Double.valueOf(0.295d)), new Pair(30, Double.valueOf(0.59867d))});
        w_2 defaults = w_2.a;
        // The fixed weights for keys 1, 5, 15 and 30 and the defaults go into one holder, built
        // once at class load.
        weights = i1_2.b(new TbyPrice(map, defaults));
        // Starts false; being atomic, exactly one caller can flip it with compareAndSet.
        started = new AtomicBoolean(false);
    }
}
