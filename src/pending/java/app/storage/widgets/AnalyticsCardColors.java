/*
 * An immutable pair of packed color longs for background and border. Equality compares each pair
 * with ColorUtils.equalsColor, and toString prints both colors through toColorString.
 */
package app.storage.widgets;

import app.animation2.HashCombiner;

import color.ColorUtils;

public final class AnalyticsCardColors {
    public final long background;
    public final long border;

    public AnalyticsCardColors(long j, long j2) {
        this.background = j;
        this.border = j2;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AnalyticsCardColors)) {
            return false;
        }

        // The method returns false at the first color that differs, checking background before
        // border.
        if (!ColorUtils.equalsColor(this.background, ((AnalyticsCardColors) obj).background)) {
            return false;
        }
        return ColorUtils.equalsColor(this.border, ((AnalyticsCardColors) obj).border);
    }

    @Override
    public final int hashCode() {
        int i = ColorUtils.hashSeed;
        // The hash is background's long hash times 31 plus border's long hash, so swapping the two
        // colors usually changes it.
        return Long.hashCode(this.border) + (Long.hashCode(this.background) * 31);
    }

    @Override
    public final String toString() {
        return HashCombiner.concat("AnalyticsCardColors(background=", ColorUtils.toColorString(this.background), ", border=", ColorUtils.toColorString(this.border), ")");
    }
}
