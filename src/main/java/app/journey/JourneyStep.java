/*
 * Immutable value holding a journey step's stage, title and description as ints and its color as a
 * long. equals compares the three ints directly and the color through ColorUtils.valueEquals, and
 * toString renders the color with ColorUtils.format.
 */
package app.journey;

import graphics.ColorUtils;
import pro.obnedor.checker_node.CheckerHelpers;
import app.animation2.HashCombiner;

public final class JourneyStep {
    public final int stage;
    public final int title;
    public final int description;
    public final long color;

    public JourneyStep(int stage, int title, int description, long color) {
        this.stage = stage;
        this.title = title;
        this.description = description;
        this.color = color;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof JourneyStep)) return false;
        JourneyStep o = (JourneyStep) other;
        if (stage != o.stage) return false;
        if (title != o.title) return false;
        if (description != o.description) return false;
        if (!ColorUtils.valueEquals(color, o.color)) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        // Starts from stage times 31, folds in title and then description with
        // HashCombiner.combine using 31 as the multiplier, and finally adds Long.hashCode of the
        // color without another multiply.
        int result = Integer.hashCode(stage) * 31;
        result = HashCombiner.combine(title, result, 31);
        result = HashCombiner.combine(description, result, 31);
        int hashOffset = ColorUtils.hashOffset;
        result = Long.hashCode(color) + result;
        return result;
    }

    @Override
    public final String toString() {
        String colorStr = ColorUtils.format(color);
        // buildInterleavedText gets stage, title and the first three label pieces; the builder it
        // returns is then extended with the description, the formatted color and a closing
        // parenthesis.
        return CheckerHelpers.buildInterleavedText(stage, title,
                "JourneyStep(stage=", ", title=", ", description=")
                .append(description).append(", color=").append(colorStr).append(")").toString();
    }
}
