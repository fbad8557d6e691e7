/*
 * Immutable value holding a top bar's background and content colors as packed longs plus a
 * light-appearance flag, with equality, hashing and a readable string form all built on ColorUtils
 * helpers.
 */
package app.ui.composables;

import activityresult.FormatHelper;
import app.animation2.HashCombiner;
import strings.StringBuilders;
import graphics.ColorUtils;

public final class TopBarColors {
    public final long background;
    public final long content;
    public final boolean isLightAppearance;

    public TopBarColors(long backgroundColor, long contentColor, boolean isLightTheme) {
        this.background = backgroundColor;
        this.content = contentColor;
        this.isLightAppearance = isLightTheme;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TopBarColors)) {
            return false;
        }
        TopBarColors topBarColors = (TopBarColors) obj;
        // The colors are compared through ColorUtils.colorEquals rather than with == on the raw longs.
        if (!ColorUtils.colorEquals(this.background, topBarColors.background)) {
            return false;
        }
        if (!ColorUtils.colorEquals(this.content, topBarColors.content)) {
            return false;
        }
        // Two instances are equal only when both colors pass colorEquals and the flags match.
        return this.isLightAppearance == topBarColors.isLightAppearance;
    }

    @Override
    public final int hashCode() {
        int seed = ColorUtils.hashSeed;
        // The background hash times 31 seeds HashCombiner.combine together with 31 and the content
        // color, and the flag's hash is added last, so two instances that differ only in the flag
        // get hash codes 6 apart (Boolean.hashCode gives 1231 for true and 1237 for false).
        int combined = HashCombiner.combine(Long.hashCode(this.background) * 31, 31, this.content);
        return Boolean.hashCode(this.isLightAppearance) + combined;
    }

    @Override
    public final String toString() {
        // The colors are rendered through ColorUtils.colorToString, so the output does not show the raw long
        // values.
        return FormatHelper.appendBoolean(StringBuilders.builderOf("TopBarColors(background=", ColorUtils.colorToString(this.background),
                ", content=", ColorUtils.colorToString(this.content), ", isLightAppearance="), this.isLightAppearance, ")");
    }
}
