/*
 * Supplies the settings page's top-bar title as a composable function object.
 */
package pro.obnedor.feature.profile.ui.screens.settings

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composer
import androidx.compose.ui.res.stringResource
import app.main.compose
import components.TopBarTitle
import pro.obnedor.storage.R

/**
 * The settings page's top-bar title (absent in the first commit; SettingsMenuItems holds it): the
 * tab's name, as the tree holds no settings title.
 */
object SettingsTopBarContent : (ColumnScope, Composer, Int) -> Unit {
    override fun invoke(scope: ColumnScope, composer: Composer, changed: Int) {
        // Skips only when the composer is skipping and (changed and 0x11) == 16, i.e. bit 0x10 is
        // set and bit 0x01 clear; for example, changed = 0x12 masks to 0x10. Otherwise it composes
        // the title.
        if ((changed and 0x11) == 16 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            composer.compose { TopBarTitle(stringResource(R.string.profile)) }
        }
    }
}
