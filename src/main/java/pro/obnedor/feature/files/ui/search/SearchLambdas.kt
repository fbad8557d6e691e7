/*
 * Draws a top-bar slot chosen by kind. Kind 24 composes BackButton(onBack), and any other kind
 * draws nothing. When the low two bits of changed equal 2 and the composer is skipping, the group
 * is skipped; for example, changed 6 gives 2.
 */
package pro.obnedor.feature.files.ui.search

import androidx.compose.runtime.Composer
import app.main.compose
import appbar.BackButton

/**
 * Composable content of a top bar, chosen by [kind] (absent in the first commit; only the cases its
 * callers make are here). 24: the back arrow that runs [onBack] (EvviTorContent's bar).
 */
class SearchLambdas(val kind: Int, val onBack: () -> Unit) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) {
        if ((changed and 3) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            when (kind) {
                24 -> composer.compose { BackButton(onBack) }
            }
        }
    }
}
