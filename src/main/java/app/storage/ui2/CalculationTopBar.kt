/*
 * Draws a TitleText showing R.string.calculation as a content lambda over ColumnScope, or skips to
 * the group end when allowed; a null composer throws at either !! cast.
 */
package app.storage.ui2

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composer as o_2
import androidx.compose.ui.res.stringResource
import app.main.compose
import components.TitleText
import pro.obnedor.storage.R

object CalculationTopBar : Function3<ColumnScope, o_2?, Int, Unit> {

    override fun invoke(scope: ColumnScope, composer: o_2?, changed: Int) {
        // skipped when the parameters did not change and the composer may skip
        if ((changed and 0x11) == 16 && composer!!.skipping) {
            composer.skipToGroupEnd()
        } else {
            composer!!.compose { TitleText(stringResource(R.string.calculation)) }
        }
    }
}
