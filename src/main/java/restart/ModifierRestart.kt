/*
 * Restart block that runs a single-modifier composable again when its scope is invalidated, with
 * the captured modifier and flags.
 */
package restart

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import app.evvitor.EvviTorRoute

/**
 * A recompose scope's block that runs a composable of one modifier again, chosen by [kind]
 * (absent in the first commit; only the cases its callers make are here). 19: EvviTorRoute.
 */
class ModifierRestart(val modifier: Modifier, val changed: Int, val kind: Int) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, force: Int) {
        when (kind) {
            // Bit 1 forces the rerun; a kind without a case does nothing.
            19 -> EvviTorRoute(modifier, composer, changed or 1)
        }
    }
}
