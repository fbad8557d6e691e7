/*
 * Provides the inert MotionSpec used as MotionSpec.DEFAULT: speed is zero, velocity, getProgress
 * and getLabel each return one static object, so all callers share the same zero progress, zero
 * counter and empty LeftTimeState, and render emits only an empty group.
 */
package app.animation;

import app.support2.AppUtils;

import app.compose.ComposeUtils;
import app.compose.Composer;
import app.compose.ComposerImpl;
import app.compose.FloatState;
import app.compose.ObservableState;
import app.compose.TimeCounter;

import app.time.Durations;
import app.time.TimeSource;
import app.time.TimeUnit;

public final class NoOpSpec implements MotionSpec {
    public static final NoOpSpec instance;
    public static final FloatState zeroFloat;
    public static final ObservableState emptyState;
    public static final long durationNanos;

    public static final TimeCounter zeroLong;

    static {
        // instance is created before the other statics are set, which works because its methods
        // read them only when called.
        instance = new NoOpSpec();
        zeroFloat = new FloatState(0.0f);
        ComposeUtils.mutableStateOf(new WholePercent(0));
        zeroLong = new TimeCounter(0L);
        emptyState = ComposeUtils.mutableStateOf(new LeftTimeState());
        TimeSource timeSource = Durations.timeSource;
        // durationNanos holds five seconds as converted by Durations.getNanoseconds.
        durationNanos = Durations.getNanoseconds(AppUtils.toDurationFromUnit(5, TimeUnit.SECONDS));
    }

    @Override
    public final double speed() {
        return 0.0;
    }

    @Override
    public final TimeCounter velocity() {
        return zeroLong;
    }

    @Override
    public final void render(int mask, Composer composer) {
        final ComposerImpl h;
        h = (ComposerImpl) composer;
        h.startGroup((-855886826));
        h.endGroup(false);
    }

    @Override
    public final FloatState getProgress() {
        return zeroFloat;
    }

    @Override
    public final ObservableState getLabel() {
        return emptyState;
    }
}
