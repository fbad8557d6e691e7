/*
 * Time-based float animation that waits for a delay, then eases from the start value to the end
 * value over a fixed duration. Both times are kept in nanoseconds, converted once in the
 * constructor. Value and velocity first clamp the play time to the active window, so time before
 * the delay reads as fraction 0 and time past the end as fraction 1, before easing.
 */
package app.anim;

public final class TweenFloatSpec implements SpringFloatSpec {

    public final int durationMillis;
    public final Settings2 easing;

    public final long durationNanos;
    public final long delayNanos;

    public TweenFloatSpec(int durationMillis, int delayMillis, Settings2 easing) {
        this.durationMillis = durationMillis;
        this.easing = easing;
        this.durationNanos = durationMillis * 1000000L;
        this.delayNanos = 1000000L * delayMillis;
    }

    public float velocityAtNanos(long playTime, float from, float to, float velocity) {
        long elapsed = playTime - 1L * delayNanos;
        long clamped = elapsed < 0L ? 0L : elapsed;
        clamped = clamped > this.durationNanos ? this.durationNanos : clamped;
        if (clamped == 0L) {
            return velocity;
        } else {
            // valueAtNanos returns the interpolated value. Its change over 1 ms times 1000
            // gives a per-second rate, e.g. 0.5 per ms gives 500.
            float previous = this.valueAtNanos(clamped - 1000000L, from, to, velocity);
            float current = this.valueAtNanos(clamped, from, to, velocity);
            return (current - previous) * 1000.0F;
        }
    }

    /**
     * The total length ignores the values: delay plus duration.
     */
    public long durationNanos(float from, float to, float velocity) {
        return 1L * delayNanos + this.durationNanos;
    }

    public float valueAtNanos(long playTime, float from, float to, float velocity) {
        long elapsed = playTime - 1L * delayNanos;
        long clamped = elapsed < 0L ? 0L : elapsed;
        elapsed = this.durationNanos;
        clamped = clamped > elapsed ? elapsed : clamped;
        // With a 300 ms duration, a 100 ms delay and a play time of 250 ms, elapsed is 150 ms and
        // the fraction is 0.5. A zero duration skips the division and uses 1.
        float fraction = this.durationMillis == 0 ? 1.0F : (float) clamped / elapsed;
        fraction = this.easing.transform(fraction);
        float value = to * fraction;
        float remainder = from * (1 - fraction);
        return value + remainder;
    }
}
