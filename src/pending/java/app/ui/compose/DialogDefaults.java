/*
 * Builds a DialogColors from explicit colors, inside a replaceable group, substituting colors read
 * from the ShapeDefaults.cardShapes local where defaultMask asks.
 */
package app.ui.compose;

import app.theme.MelraZoColors;
import app.theme.ShapeDefaults;

import runtime.Composer;
import runtime.ComposerImpl;

public abstract class DialogDefaults {
    public static final float dialogRadius = 28;

    public static DialogColors defaultDialogColors(long content, long background, Composer composer, int defaultMask) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startReplaceableGroup(1006801442);
        // Bits 1 and 2 of defaultMask take the colors from the current theme.
        if ((defaultMask & 1) != 0) {
            content = ((MelraZoColors) composerImpl.consume(ShapeDefaults.cardShapes)).getPrimary();
        }
        if ((defaultMask & 2) != 0) {
            background = ((MelraZoColors) composerImpl.consume(ShapeDefaults.cardShapes)).getBackground();
        }
        DialogColors dialogColors = new DialogColors(content, background);
        // Closes the group opened above; start and end must stay paired on every path.
        composerImpl.end(false);
        return dialogColors;
    }
}
