/*
 * A stateless composable body, shared through one static instance, that shows the promo-code
 * placeholder string as themed text in the jade palette colour.
 */
package app.ui.screens;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;

import app.theme.ColorPalette;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import pro.obnedor.storage.R;

public final class INSTANCE implements Function2 {

    public static final INSTANCE INSTANCE = new INSTANCE();

    @Override
    public final Object invoke(Object p1, Object p2) {
        Composer $composer = (Composer) p1;
        int $changed = ((Number) p2).intValue();
        // A value of 2 in bits 0 and 1 means no force and no change from the caller. In that case,
        // while the composer is skipping, the text is left as it was.
        if (($changed & 3) == 2 && $composer.getSkipping()) {
            ((ComposerImpl) $composer).skipToGroupEnd();
        }
        else {
            app.shared3.AppUtilsKt.ThemedText(app.common.AppUtilsKt.stringResource(R.string.promo_code_placeholder, $composer), null, ColorPalette.jade, 0, 0, null, null, 0L, 0L, $composer, 384, 506);
        }
        return Unit.INSTANCE;
    }

}
