/*
 * Supplies top bar size constants and builds TopBarColors inside a composition, taking each value
 * from the caller unless its bit in defaultsMask is set, in which case it comes from the current
 * theme or from AlertControls.
 */
package app.ui.composables;

import androidx.compose.runtime.Composer;

import app.alert.AlertControls;
import app.theme.MelraZoColors;
import app.theme.ColorPalette;
import app.theme.ShapeDefaults;

public abstract class TopBarDefaults {
    public static final float DefaultHeight;
    public static final float DefaultIconSize;
    public static final float DefaultSpacing;

    static {
        DefaultHeight = 48;
        DefaultIconSize = 40;
        // Derived from the other two: 48 - 40 = 8.
        DefaultSpacing = DefaultHeight - DefaultIconSize;
    }

    public static TopBarColors defaultColors(long backgroundColor, long contentColor, boolean isLightTheme, Composer composer,
            int defaultsMask) {
        Composer composerImpl = composer;
        // Every consume call happens between this group start and the endReplaceGroup call before
        // the return.
        composerImpl.startReplaceGroup(389472115);
        // Bit 1 replaces the background with snow on a dark theme and cobalt otherwise, bit 2
        // takes the content color from the theme's primary, and bit 4 asks AlertControls for the
        // appearance; mask 5, for example, overrides background and appearance but keeps the
        // passed contentColor.
        if ((defaultsMask & 1) != 0) {
            if (((MelraZoColors) composerImpl.consume(ShapeDefaults.cardShapes)).isDark()) {
                backgroundColor = ColorPalette.snow;
            } else {
                backgroundColor = ColorPalette.cobalt;
            }
        }
        long contentColor2 = (defaultsMask & 2) != 0
                ? ((MelraZoColors) composerImpl.consume(ShapeDefaults.cardShapes)).getPrimary()
                : contentColor;
        boolean lightAppearance = (defaultsMask & 4) != 0 ? AlertControls.isLightAppearance(1, composerImpl) : isLightTheme;
        TopBarColors topBarColors = new TopBarColors(backgroundColor, contentColor2, lightAppearance);
        composerImpl.endReplaceGroup();
        return topBarColors;
    }
}
