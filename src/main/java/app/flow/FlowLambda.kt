/*
 * Runs a composable that takes no arguments again, picked by kind, with the composer it is given.
 */
package app.flow

import androidx.compose.runtime.Composer
import app.gas.HowGasWorksKt

/**
 * A recompose scope's block of a composable without arguments, chosen by [kind] (absent in the first
 * commit; only the cases its callers make are here). 12: How Gas Works' StorageLifetime.
 */
class FlowLambda(val changed: Int, val kind: Int) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, force: Int) {
        when (kind) {
            // Sets the lowest bit of the captured flags; kinds other than 12 draw nothing.
            12 -> HowGasWorksKt.StorageLifetime(changed or 1, composer)
        }
    }
}
