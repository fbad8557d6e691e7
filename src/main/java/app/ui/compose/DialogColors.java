/*
 * Immutable pair of packed color values, content and background, with value equality. equals
 * compares each color through ColorUtils.colorEquals, and hashCode combines the two longs as 31
 * times the content hash plus the background hash.
 */
package app.ui.compose;

import app.animation2.HashCombiner;

import graphics.ColorUtils;

public final class DialogColors {
    public final long content;
    public final long background;

    public DialogColors(long content, long background) {
        this.content = content;
        this.background = background;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof DialogColors)) {
            return false;
        }
        DialogColors dialogColors = (DialogColors) other;
        if (!ColorUtils.colorEquals(this.content, dialogColors.content)) {
            return false;
        }
        return ColorUtils.colorEquals(this.background, dialogColors.background);
    }

    @Override
    public final int hashCode() {
        int companionRef = ColorUtils.companionRef;
        // Example: content and background hashes of 1 and 2 give 31*1+2 = 33, while swapping the
        // colors gives 31*2+1 = 63, so the order of the two fields affects the hash.
        int contentHash = Long.hashCode(this.content) * 31;
        return Long.hashCode(this.background) + contentHash;
    }

    @Override
    public final String toString() {
        String contentText = ColorUtils.colorToString(this.content);
        String backgroundText = ColorUtils.colorToString(this.background);
        return HashCombiner.concat("DialogColors(content=", contentText, ", background=", backgroundText, ")");
    }
}
