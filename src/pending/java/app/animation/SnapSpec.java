/*
 * Represents a motion that jumps straight to a given ratio: the constructor sets progress, a
 * percent label chosen by createLabel and a zero offset, and render remembers a CoroutineTask3
 * block for this spec and runs it as an effect. SpecUpdater with kind 1 later rewrites progress,
 * label and offset; getLabel exposes the LeftTimeState in text, not label.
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

public final class SnapSpec implements MotionSpec {

    public final long delay;
    public final long duration;
    public final boolean isSmall;
    public final FloatState progress;
    public final ObservableState label;
    public final TimeCounter offset;
    public final ObservableState text;

    public SnapSpec(float ratio, long mills, long duration) {
        this.delay = mills;
        this.duration = duration;
        float inRange = ratio * 100;
        // isSmall must be set before createLabel runs below, because createLabel reads it; a ratio
        // under 0.01, such as 0.004 (0.4 percent), makes it true.
        this.isSmall = inRange < 1.0f;
        this.progress = new FloatState(ratio);
        this.label = ComposeUtils.mutableStateOf(createLabel(ratio));
        this.offset = new TimeCounter(0L);
        this.text = ComposeUtils.mutableStateOf(new LeftTimeState());
    }

    @Override
    public final double speed() {
        return 0d;
    }

    @Override
    public final TimeCounter velocity() {
        return this.offset;
    }

    @Override
    public final void render(int mask, Composer composer) {
        final ComposerImpl h;
        h = (ComposerImpl) composer;
        h.startGroup((2128933995));
        h.startGroup(766776627);
        boolean changed = h.changed(this);
        Object remembered = h.rememberedValue();
        if (changed || remembered == ComposerDefaults.EMPTY) {
            remembered = new CoroutineTask3(this, null, 5);
            h.updateRememberedValue(remembered);
        }
        Function2 block2 = (Function2) remembered;
        h.endGroup(false);
        ComposeUtils.runEffect(h, this, block2);
        h.endGroup(false);
    }

    @Override
    public final FloatState getProgress() {
        return this.progress;
    }

    @Override
    public final ObservableState getLabel() {
        return this.text;
    }

    /**
     * The label kind follows isSmall from construction, not current: a spec built at 0.004 gives
     * FloatingPercent(50) for 0.5, and one built at 0.37 gives WholePercent(0) for 0.001 because
     * the cast truncates.
     */
    public final FormattableText createLabel(float current) {
        float percent = 100 * current;
        if (isSmall) {
            return new FloatingPercent(percent);
        }
        return new WholePercent((int)percent);
    }
}
