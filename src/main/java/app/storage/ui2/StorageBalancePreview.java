/*
 * Composable lambda body that draws the text "GB" with ThemedText defaults. When the low two bits
 * of changed equal 2 and the composer is skipping, it skips the group instead; every other case
 * draws the text, and the result is always Unit.
 */
package app.storage.ui2;

import kotlin.Unit;

import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.Composer;

import app.shared3.ThemedTextKt;

public final class StorageBalancePreview implements Function2 {
    public static final StorageBalancePreview INSTANCE = new StorageBalancePreview();

    @Override
    public final Object invoke(Object composer, Object changed) {
        if ((((Number) changed).intValue() & 3) == 2) {
            Composer composerImpl = (Composer) composer;
            if (composerImpl.getSkipping()) {
                composerImpl.skipToGroupEnd();
            } else {
                ThemedTextKt.ThemedText("GB", null, 0L, 0, 0, null, null, 0L, 0L, (Composer) composer, 6, 510);
            }
        } else {
            ThemedTextKt.ThemedText("GB", null, 0L, 0, 0, null, null, 0L, 0L, (Composer) composer, 6, 510);
        }
        return Unit.INSTANCE;
    }
}
