/*
 * Captured call to UiComponentsKt.AnimatedProgress. The constructor keeps the modifier,
 * visibility, duration, start and end values, label, start and end callbacks, tag and two flag
 * words. invoke replays AnimatedProgress with them on the given composer. The Integer argument is
 * read and discarded.
 */
package app.storage.widgets;

import app.compose.ComposeUtils;
import app.compose.Composer;
import app.coroutines2.UnitObject;
import app.ui.UiComponentsKt;
import app.ui.modifier.Modifier2;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ProgressLambda implements Function2 {

    public final Modifier2 state;
    public final boolean visible;
    public final long durationNanos;
    public final float startValue;
    public final float endValue;
    public final String label;
    public final Function0 onStart;
    public final String tag;
    public final Function0 onEnd;
    public final int flags;
    public final int defaultFlags;

    public ProgressLambda(
            Modifier2 state, boolean visible,
            long durationNanos, float startValue, float endValue,
            String label, Function0 onStart, String tag,
            Function0 onEnd, int flags, int defaultFlags) {
        this.state = state;
        this.visible = visible;
        this.durationNanos = durationNanos;
        this.startValue = startValue;
        this.endValue = endValue;
        this.label = label;
        this.onStart = onStart;
        this.tag = tag;
        this.onEnd = onEnd;
        this.flags = flags;
        this.defaultFlags = defaultFlags;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        Composer composer2 = (Composer) composer;
        ((Integer) changed).intValue();

        // The stored flags get their lowest bit set before updateChangedFlags: a stored 0 becomes
        // 1, and a stored 6 becomes 7.
        int changed2 = ComposeUtils.updateChangedFlags(this.flags | 1);
        // defaultFlags goes through unchanged as the final argument.
        UiComponentsKt.AnimatedProgress(this.state, this.visible, this.durationNanos, this.startValue, this.endValue, this.label, this.onStart, this.tag, this.onEnd, composer2, changed2, this.defaultFlags);
        return UnitObject.INSTANCE;
    }
}
