package pro.zenronex.feature.auth.ui.import_account

import common.Extensions
import androidx.compose.foundation.layout.ColumnScope
import pro.obnedor.storage.R
import resources.StringResources
import androidx.compose.runtime.Composer
import runtime.ComposerImpl

object ImportAccountTopBar : (ColumnScope, Composer, Int) -> Unit {
    override fun invoke(scope: ColumnScope, composer: Composer, changed: Int) {
        // Skipped when no input changed and the composer allows skipping.
        if ((changed and 0x11) == 16 && (composer as ComposerImpl).isSkipping()) {
            (composer as ComposerImpl).skipToGroupEnd()
        } else {
            Extensions.TopBarTitle(0, 0L, composer, StringResources.stringResource(R.string.import_account, composer), null)
        }
    }
}
