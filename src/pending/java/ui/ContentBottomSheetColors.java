/*
 * An immutable value of three packed color longs for a bottom sheet, compared with Color.c and
 * printed with Color.i field by field.
 */
package ui;

import app.coroutines.ViewUtils;

import app.sharing.AlgorithmUtil;

import app.animation2.HashCombiner;

import z1.Color;

public final class ContentBottomSheetColors {
    public final long content;
    public final long background;
    public final long divider;

    public ContentBottomSheetColors(long j, long j2, long j3) {
        this.content = j;
        this.background = j2;
        this.divider = j3;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ContentBottomSheetColors)) {
            return false;
        }
        ContentBottomSheetColors contentBottomSheetColors = (ContentBottomSheetColors) obj;
        // Each pair is compared through Color.c rather than ==, and all three pairs must match.
        return Color.c(this.content, contentBottomSheetColors.content) && Color.c(this.background, contentBottomSheetColors.background) && Color.c(this.divider, contentBottomSheetColors.divider);
    }

    @Override
    public final int hashCode() {
        // Reads Color.h into an unused local; its value plays no part in the hash.
        int ignored = Color.h;
        // The hash starts from content's hash times 31, folds in background through hashLong, then
        // adds divider's Long.hashCode last.
        return Long.hashCode(this.divider) + HashCombiner.hashLong(Long.hashCode(this.content) * 31, 31, this.background);
    }

    @Override
    public final String toString() {
        // Builds text of the form ContentBottomSheetColors(content=…, background=…, divider=…),
        // with each color formatted by Color.i.
        return ViewUtils.finishString(AlgorithmUtil.beginString("ContentBottomSheetColors(content=", Color.i(this.content), ", background=", Color.i(this.background), ", divider="), Color.i(this.divider), ")");
    }
}
