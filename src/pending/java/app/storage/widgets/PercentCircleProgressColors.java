/*
 * An immutable set of three packed color longs for a percentage circle: track, progress and text.
 * Equality compares each pair with ColorUtils.equalsColor. The hash and toString are built from
 * all three colors.
 */
package app.storage.widgets;

import app.sharing.AlgorithmUtil;

import app.animation2.HashCombiner;

import color.ColorUtils;

import strings.TextJoiner;

public final class PercentCircleProgressColors {
    public final long text;
    public final long track;
    public final long progress;

    /**
     * Arguments fill track, progress and text in that order, which differs from the order the
     * fields are declared.
     */
    public PercentCircleProgressColors(long j, long j2,long j3) {
        this.track = j;
        this.progress = j2;
        this.text = j3;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PercentCircleProgressColors)) {
            return false;
        }
        PercentCircleProgressColors percentCircleProgressColors = (PercentCircleProgressColors) obj;
        // The method returns false at the first color that differs, checking track, then progress,
        // then text.
        if (!ColorUtils.equalsColor(this.track, percentCircleProgressColors.track)) {
            return false;
        }
        if (!ColorUtils.equalsColor(this.progress, percentCircleProgressColors.progress)) {
            return false;
        }
        return ColorUtils.equalsColor(this.text, percentCircleProgressColors.text);
    }

    @Override
    public final int hashCode() {
        int i = ColorUtils.hashSeed;
        // track's hash times 31 and the progress color go through the shared helper, and text's
        // hash is then added.
        return Long.hashCode(this.text) + HashCombiner.divideAndScale(Long.hashCode(this.track) * 31, 31, this.progress);
    }

    @Override
    public final String toString() {
        String stringBuilder = ColorUtils.toColorString(this.track);
        String progressString = ColorUtils.toColorString(this.progress);
        String stringBuilder2 = ColorUtils.toColorString(this.text);
        // The pieces are passed in the order track, progress, text, followed by the closing
        // parenthesis.
        return TextJoiner.finish(AlgorithmUtil.buildString("PercentCircleProgressColors(track=", stringBuilder, ", progress=", progressString, ", text="), stringBuilder2, ")");
    }
}
