/*
 * Supplies the import-account screen's top bar as a composable function object that shows the
 * import_account title. It skips when the changed flags masked with 0x11 equal 16 and the composer
 * is skipping.
 */
package pro.zenronex.feature.auth.ui.import_account

import common.Extensions
import androidx.compose.foundation.layout.ColumnScope
import pro.obnedor.storage.R
import app.main.stringResource
import androidx.compose.runtime.Composer
import androidx.compose.runtime.Composer as ComposerImpl

object ImportAccountTopBar : (ColumnScope, Composer, Int) -> Unit {
    override fun invoke(scope: ColumnScope, composer: Composer, changed: Int) {
        if ((changed and 0x11) == 16 && (composer as ComposerImpl).skipping) {
            (composer as ComposerImpl).skipToGroupEnd()
        } else {
            Extensions.TopBarTitle(0, 0L, composer, stringResource(R.string.import_account, composer, 0), null)
        }
    }
}
