/*
 * Shows the academy title as DescriptionText with a string resource, called with a ColumnScope
 * receiver. It skips its body when Compose reports that the inputs are unchanged.
 */
package norneria

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composer
import core.DescriptionText
import pro.obnedor.storage.R
import util.stringResource

/** Title content of the academy top bar. */
object ObnedorAcademyTopBar : Function3<ColumnScope, Composer, Int, Unit> {

    override fun invoke(scope: ColumnScope, composer: Composer, changed: Int) {
        // It skips only when bit 0x10 is set, bit 0x01 is clear and the composer allows skipping;
        // otherwise it emits the text.
        if ((changed and 0x11) == 16 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            DescriptionText(0, 0L, composer, stringResource(R.string.obnedor_academy, composer), null)
        }
    }
}
