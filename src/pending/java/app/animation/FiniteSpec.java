/*
 * Represents a motion held at a fixed progress: the constructor turns one fraction into a
 * FloatState, a percent label state and a TimeCounter scaled by period, and render remembers a
 * CoroutineTask3 block for this spec and runs it through ComposeUtils.runEffect. SpecUpdater with
 * kind 0 later overwrites progress, progressValue and offset on the same instance.
 */
package app.animation;

import app.coroutines.CoroutineTask3;

import app.compose.ComposeUtils;
import app.compose.ComposerDefaults;
import app.compose.Composer;
import app.compose.ComposerImpl;
import app.compose.FloatState;
import app.compose.ObservableState;
import app.compose.TimeCounter;

import app.functions.Function2;

public final class FiniteSpec implements MotionSpec {
    public final long totalDuration;
    public final long period;
    public final long startDelay;
    public final int repeatCount;
    public final FloatState progress;
    public final ObservableState progressValue;
    public final TimeCounter offset;
    public final ObservableState labelState;

    /**
     * Arguments land in differently named fields: startTime in startDelay, delay in totalDuration,
     * duration in period. Example: progress 0.25 and duration 4000 give offset 1000 and, as 6 has
     * the 4 bit, WholePercent(25).
     */
    public FiniteSpec(float progress, int repeatCount, long startTime, long delay, long duration) {

        this.startDelay = startTime;
        this.totalDuration = delay;
        this.period = duration;
        this.repeatCount = repeatCount;
        this.progress = new FloatState(progress);
        this.progressValue = ComposeUtils.mutableStateOf(
                ProgressFormatKt.formatProgress(progress, 6));
        this.offset = new TimeCounter((long) (duration * progress));
        this.labelState = ComposeUtils.mutableStateOf(
                new LeftTimeState()
        );
    }

    @Override
    public final double speed() {
        return 0d;
    }

    @Override
    public final TimeCounter velocity() {
        return this.offset;
    }

    /**
     * The block is rebuilt only when the composer reports this spec changed or has nothing
     * remembered yet, so other recompositions reuse it; groups close in reverse order of opening.
     */
    @Override
    public final void render(int mask, Composer composer) {
        final ComposerImpl h;
        Function2 block;
        h = (ComposerImpl) composer;
        h.startGroup(693734872);
        h.startGroup(-859942741);
        boolean changed = h.changed(this);
        Object remembered = h.rememberedValue();
        if (changed || remembered == ComposerDefaults.EMPTY) {
            remembered = new CoroutineTask3(this, null, 4);
            h.updateRememberedValue(remembered);
        }
        block = (Function2) remembered;
        h.endGroup(false);
        ComposeUtils.runEffect(h, this, block);
        h.endGroup(false);
    }

    @Override
    public final FloatState getProgress() {
        return this.progress;
    }

    @Override
    public final ObservableState getLabel() {
        return this.labelState;
    }
}
