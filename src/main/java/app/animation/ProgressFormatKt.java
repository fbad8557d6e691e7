/*
 * Turns a fraction into a percent label: FloatingPercent below 0.01, else a truncated
 * WholePercent; unless round has the 4 bit, 0.01 or 1 is added first, so 0.5 with round 2 gives
 * 51.
 */
package app.animation;

public final class ProgressFormatKt {
    public static FormattableText formatProgress(float progress, int round) {
        final boolean fixedBound;

        // The offset is added unless bit 4 of round is set.
        fixedBound = (round & 4) == 0;
        float percent = 100 * progress;
        if (progress < 0.01f) {
            if (fixedBound == true) {
                percent = percent + 0.01f;
            }
            return new FloatingPercent(percent);
        }
        if (fixedBound == true) {
            percent = percent + 1;
        }
        return new WholePercent((int)percent);
    }
}
