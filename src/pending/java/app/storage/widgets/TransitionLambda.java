/*
 * Captured call to AppHelpers.AnimatedCheckBox. The constructor keeps the modifier, enabled flag,
 * pointer source, shape, duration in nanoseconds and a changed mask. invoke replays
 * AnimatedCheckBox with them on the given composer. The incoming Integer is read and discarded.
 */
package app.storage.widgets;

import app.compose.ComposeUtils;
import app.compose.Composer;
import app.coroutines2.UnitObject;
import app.ui.indication.PointerSource;
import app.ui.modifier.Modifier2;
import app.ui.shape.ShapeSpec;
import app.util.AppHelpers;

import kotlin.jvm.functions.Function2;

public final class TransitionLambda implements Function2 {

    public final Modifier2 state;
    public final boolean enabled;
    public final PointerSource transitionSpec;
    public final ShapeSpec shape;

    public final long durationNanos;
    public final int changed;

    public TransitionLambda(
            Modifier2 state, boolean enabled,
            PointerSource transitionSpec, ShapeSpec shape,
            long durationNanos, int changed) {
        this.state = state;
        this.enabled = enabled;
        this.transitionSpec = transitionSpec;
        this.shape = shape;
        this.durationNanos = durationNanos;
        this.changed = changed;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        // A first argument of any other Composer type throws ClassCastException here.
        Composer composer2 = (Composer) composer;
        ((Integer) changed).intValue();

        // Setting the low bit turns a stored mask of 2 into 3 before updateChangedFlags.
        int changed2 = ComposeUtils.updateChangedFlags(this.changed | 1);
        AppHelpers.AnimatedCheckBox(this.state, this.enabled, this.transitionSpec, this.shape, this.durationNanos, composer2, changed2);
        return UnitObject.INSTANCE;
    }
}
