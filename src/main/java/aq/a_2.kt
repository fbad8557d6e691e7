/*
 * Re-runs a composable for the stored modifier, chosen by kind; kind 7 is handled and any other
 * kind does nothing.
 */
package aq

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import pro.obnedor.feature_store_to_earn.ui.StoreAndEarnRoute

/**
 * A recompose scope's block that runs a composable of one modifier again, chosen by [kind]
 * (absent in the first commit; only the cases its callers make are here). 7: the Store & Earn tab.
 */
class a_2(val modifier: Modifier, val changed: Int, val kind: Int) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, force: Int) {
        when (kind) {
            // changed or 1 sets the mask's lowest bit; the force argument is not read.
            7 -> StoreAndEarnRoute.StoreAndEarnScreen(modifier, composer, changed or 1)
        }
    }
}
