/*
 * Captured call to UiComponentsKt.AnimatedItems. The constructor stores a modifier, an item count,
 * a duration in nanoseconds, start and end coordinates and an item list. invoke replays
 * AnimatedItems with them on the given composer, using flags from updateChangedFlags(1).
 */
package app.storage.widgets;

import app.compose.ComposeUtils;
import app.compose.Composer;
import app.coroutines2.UnitObject;
import app.ui.UiComponentsKt;
import app.ui.modifier.Modifier2;

import java.util.List;

import kotlin.jvm.functions.Function2;

public final class AnimationLambda implements Function2 {

    public final Modifier2 state;
    public final int count;

    public final long durationNanos;
    public final float startX;
    public final float startY;
    public final float endX;
    public final List items;

    public AnimationLambda(
            Modifier2 state, int count,
            long durationNanos, float startX, float startY,
            float endX, List items, int unused) {
        this.state = state;
        this.count = count;
        this.durationNanos = durationNanos;
        this.startX = startX;
        this.startY = startY;
        this.endX = endX;
        this.items = items;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        // Casting fails with ClassCastException if the first argument is not the app's Composer.
        Composer composer2 = (Composer) composer;
        ((Integer) changed).intValue();

        int changed2 = ComposeUtils.updateChangedFlags(1);
        // The fields are passed by position with no names, so their order must match the
        // AnimatedItems parameter list.
        UiComponentsKt.AnimatedItems(this.state, this.count, this.durationNanos, this.startX, this.startY, this.endX, this.items, composer2, changed2);
        return UnitObject.INSTANCE;
    }
}
