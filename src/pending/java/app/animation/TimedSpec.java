/*
 * Counts down from a start timestamp over a total duration: the constructor seeds zero states,
 * then calls updateProgress with the time left, speed() picks a rate from period and the 20-second
 * maxDuration, and render remembers a CountdownCoroutine for this spec and runs it as an effect.
 * updateProgress rewrites progress, percent label, offset and LeftTimeState text together;
 * getLabel returns text.
 */
package app.animation;

import app.shared3.AppUtilsKt;
import app.support2.AppUtils;

import app.compose.ComposeUtils;
import app.compose.ComposerDefaults;
import app.compose.Composer;
import app.compose.ComposerImpl;
import app.compose.FloatState;
import app.compose.ObservableState;
import app.compose.TimeCounter;

import app.time.Durations;
import app.time.TimeSource;
import app.time.TimeUnit;

import app.functions.Function2;

public final class TimedSpec implements MotionSpec {
    /**
     * start and period both hold the first constructor argument; duration and totalDuration both
     * hold the last.
     */
    public final long start;
    public final long duration;
    public final long startTime;
    public final long period;

    public final int count;
    public final FloatState progress;
    public final ObservableState text;
    public final TimeCounter offset;
    public final ObservableState label;

    public final long totalDuration;

    public static final int COUNT = 0;

    public static final long maxDuration;

    @Override
    public final FloatState getProgress() {
        return this.progress;
    }

    @Override
    public final ObservableState getLabel() {
        return this.text;
    }

    static {
        TimeSource timeSource = Durations.timeSource;
        maxDuration = Durations.getNanoseconds(AppUtils.toDurationFromUnit(20, TimeUnit.SECONDS));
    }


    public TimedSpec(long mills, long delay, int count, long start) {
        this.start = mills;
        this.duration = start;
        this.startTime = delay;
        this.period = mills;
        this.count = count;
        this.totalDuration = start;
        this.progress = new FloatState(0.0f);
        this.label = ComposeUtils.mutableStateOf(
                new WholePercent(0)
        );
        this.offset = new TimeCounter(0L);
        this.text = ComposeUtils.mutableStateOf(
                new LeftTimeState()
        );
        // delay is taken as a millisecond timestamp, so remaining is the time left until delay +
        // start, negative once that moment has passed.
        long remaining = delay + start - System.currentTimeMillis();
        // speed() divides by period and duration, so it must run only after both fields are
        // assigned above.
        double currentSpeed = speed();
        updateProgress((float) currentSpeed, remaining, (long) (start * currentSpeed));
    }


    @Override
    public final double speed() {
        final double base;
        final double big;

        // A zero period makes base positive infinity instead of throwing, since the division is
        // done in double.
        base = (1.0 / period);
        big = (double) maxDuration / (double) duration;

        return Math.max(base, big);
    }

    @Override
    public final TimeCounter velocity() {
        return this.offset;
    }

    @Override
    public final void render(int mask, Composer composer) {
        final ComposerImpl h;
        Function2 block;
        h = (ComposerImpl) composer;
        h.startGroup(-1526146658);
        h.startGroup(-1334380033);
        // Parsed as ((mask & 0xe) ^ 6) > 4: mask 0 defers to h.changed(this), mask 4 forces a
        // rebuild through the second test without calling changed, and masks 2 and 6 leave only
        // the empty check.
        boolean invalid = (mask & 0xe ^ 6) > 4 && h.changed(this) || (mask & 6) == 4;
        Object remembered = h.rememberedValue();
        if (invalid || remembered == ComposerDefaults.EMPTY) {
            remembered = new CountdownCoroutine(this, null);
            h.updateRememberedValue(remembered);
        }
        block = (Function2) remembered;
        h.endGroup(false);
        ComposeUtils.runEffect(h, this, block);
        h.endGroup(false);
    }

    /**
     * startNano is coerced into 0..totalDuration for the fraction but compared raw below;
     * clampStart = totalDuration - diff is the boundary it is compared against.
     */
    public final void updateProgress(float newSpeed, long startNano, long diff) {
        final long totalDuration = this.totalDuration;
        long clampNano = AppUtilsKt.coerceInLongRange(startNano, 0L, totalDuration);

        boolean finished = clampNano <= 0L;

        if (finished) {
            this.progress.set(1.0f);
            this.label.setValue(new WholePercent(100));
            this.offset.set(period * count);
            this.text.setValue(new LeftTimeState(0L, ProgressFormatKt.formatProgress(1.0f, 6)));
            return;
        }

        // Example: totalDuration 10000 with 2500 left gives 0.75.
        double leftFrac = (double) (totalDuration - clampNano) / totalDuration;

        long clampStart = totalDuration - diff;
        // Past clampStart the offset stays 0; otherwise period 1000 at 0.75 gives 750, multiplied
        // by count below.
        long elapsedOffset = startNano > clampStart ? 0L : (long) (period * leftFrac);
        float fraction = (float) leftFrac;
        this.progress.set(fraction);

        // At or above the threshold 0.75 is truncated to 75; below it, formatProgress with 6 adds
        // nothing and gives FloatingPercent under 0.01.
        FormattableText safeLabel = speed() >= 0.009999999776482582 ?
                new WholePercent((int) (100 * leftFrac)) :
                ProgressFormatKt.formatProgress(fraction, 6);

        this.label.setValue(safeLabel);
        this.offset.set(elapsedOffset * count);
        // Past clampStart the text shows the excess and newSpeed formatted with 2, which lacks the
        // 4 bit, so 0.5 shows 51; otherwise it shows startNano at 100 percent.
        if (startNano > clampStart) {
            this.text.setValue(new LeftTimeState(startNano - clampStart,
                    ProgressFormatKt.formatProgress(newSpeed, 2)));
        } else {
            this.text.setValue(new LeftTimeState(startNano,
                    ProgressFormatKt.formatProgress(1.0f, 6)));
        }
    }
}
