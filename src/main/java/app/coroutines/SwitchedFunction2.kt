/*
 * Calls InfoCard with the stored texts and content when kind is 1; other kinds draw nothing.
 */
package app.coroutines

import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.ComposableLambda
import app.gas.HowGasWorksKt

/**
 * A recompose scope's block of two texts and a content, chosen by [kind] (absent in the first
 * commit; only the cases its callers make are here). 1: How Gas Works' InfoCard.
 */
class SwitchedFunction2(val first: String, val second: String, val content: ComposableLambda, val changed: Int, val kind: Int) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, force: Int) {
        when (kind) {
            // The force argument is ignored; changed gets its lowest bit set before it is passed
            // on.
            1 -> HowGasWorksKt.InfoCard(first, second, content, composer, changed or 1)
        }
    }
}
