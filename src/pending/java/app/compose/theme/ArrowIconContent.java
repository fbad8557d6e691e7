/*
 * Draws a right-pointing arrow icon in mode 0 or a left-pointing one in any other mode, tinted
 * with the primary color of the MelraZoColors read from ShapeDefaults.cardShapes. The two shared
 * instances fix the mode, so callers reuse them instead of building new objects.
 */
package app.compose.theme;

import app.coroutines2.UnitObject;

import functions.Function2;

import app.flow.ButtonIcon;

import layout.PaddingModifiers;

import painter.Painter;

import app.theme.MelraZoColors;
import app.theme.ShapeDefaults;

import pro.obnedor.storage.R;

import app.core.ScreenHelpersKt;

import runtime.Composer;
import runtime.ComposerImpl;
import runtime.CompositionLocal;

import app.chars.Alignment;
import app.chars.Modifier2;

public final class ArrowIconContent implements Function2 {

    public static final ArrowIconContent rightInstance = new ArrowIconContent(0);
    public static final ArrowIconContent leftInstance = new ArrowIconContent(1);
    public final int mode;

    public ArrowIconContent(int i) {
        this.mode = i;
    }

    @Override // functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        switch (this.mode) {
            case 0:
                Composer composer = (Composer) obj;
                // When the low two bits of the changed flags equal 2 and the composer is skipping,
                // the break leaves the switch and only Unit is returned, so no icon is emitted.
                // For example, flags 2 can skip, while flags 3 always draws.
                if ((((Number) obj2).intValue() & 3) == 2) {
                    ComposerImpl composerImpl = (ComposerImpl) composer;
                    if (composerImpl.isSkipping()) {
                        composerImpl.skipToGroupEnd();
                        break;
                    }
                }
                // The painter comes from R.drawable.ic_arrow_right, and the icon is given a null
                // content description.
                Painter painterResource = ScreenHelpersKt.painterResource(R.drawable.ic_arrow_right, 6, composer);
                // Padding comes from PaddingModifiers.paddingOf with 12 and 22 on the Alignment
                // instance.
                Modifier2 paddingOf = PaddingModifiers.paddingOf(Alignment.INSTANCE, 12, 22);
                CompositionLocal compositionLocal = ShapeDefaults.cardShapes;
                // The local named cardShapes must hold a MelraZoColors, or this cast throws.
                // The icon is tinted with its primary color.
                ButtonIcon.Icon(painterResource, null, paddingOf, ((MelraZoColors) ((ComposerImpl) composer).consume(compositionLocal)).getPrimary(), composer, 440, 0);
                break;
            default:
                Composer composer2 = (Composer) obj;
                // This branch uses the same skip rule, padding and drawing as mode 0, except that
                // the painter uses ic_arrow_left. The same cast of cardShapes to MelraZoColors
                // applies.
                if ((((Number) obj2).intValue() & 3) == 2) {
                    ComposerImpl composerImpl2 = (ComposerImpl) composer2;
                    if (composerImpl2.isSkipping()) {
                        composerImpl2.skipToGroupEnd();
                        break;
                    }
                }
                Painter painterResource2 = ScreenHelpersKt.painterResource(R.drawable.ic_arrow_left, 6, composer2);
                Modifier2 paddingOf2 = PaddingModifiers.paddingOf(Alignment.INSTANCE, 12, 22);
                CompositionLocal compositionLocal2 = ShapeDefaults.cardShapes;
                ButtonIcon.Icon(painterResource2, null, paddingOf2, ((MelraZoColors) ((ComposerImpl) composer2).consume(compositionLocal2)).getPrimary(), composer2, 440, 0);
                break;
        }
        return UnitObject.INSTANCE;
    }
}
