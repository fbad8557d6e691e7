/*
 * Singleton composable that draws a ButtonIcon with the bold plus drawable. invoke skips its body
 * when the low two bits of the changed flags equal 2 and the composer reports that it is skipping.
 * Otherwise it loads the painter and calls ButtonIcon.Content with the fixed flags 0x38 and 0xC.
 */
package app.download.screen;

import app.compose.Composer;
import app.compose.ComposerImpl;
import app.coroutines2.UnitObject;
import app.core.ScreenHelpersKt;
import app.flow.ButtonIcon;

import pro.obnedor.storage.R;

import kotlin.jvm.functions.Function2;

public final class PlusIconComposable implements Function2 {

    public static final PlusIconComposable instance = new PlusIconComposable();

    @Override
    public Object invoke(Object composer, Object changed) {
        Composer composer2 = (Composer) composer;
        if ((((Number) changed).intValue() & 0x3) == 2 && ((ComposerImpl) composer2).skipping()) {
            ((ComposerImpl) composer2).skipToGroupEnd();
        } else {
            ButtonIcon.Content(ScreenHelpersKt.painterResource(R.drawable.ic_24_plus_bold_dark, 0, composer2), null, null, 0L, composer2, 0x38, 0xC);
        }
        return UnitObject.INSTANCE;
    }
}
