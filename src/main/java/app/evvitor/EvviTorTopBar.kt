/*
 * Provides a stateless ColumnScope composable lambda that emits TitleText with the my_beta_journey
 * string.
 */
package app.evvitor

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composer
import androidx.compose.ui.res.stringResource
import app.main.compose
import components.TitleText
import pro.obnedor.storage.R

object EvviTorTopBar : (ColumnScope, Composer?, Int) -> Unit {
    override fun invoke(scope: ColumnScope, composer: Composer?, changed: Int) {
        // Skips only when the 16 bit is set and the 1 bit is clear; a null composer throws at the
        // !! operator.
        if ((changed and 0x11) == 16 && composer!!.skipping) {
            composer.skipToGroupEnd()
        } else {
            composer!!.compose { TitleText(stringResource(R.string.my_beta_journey)) }
        }
    }
}
