/*
 * Renders the storage purchase screen for the PersonalPlan route, reading the plan from the back
 * stack entry it holds.
 */
package app.main

import androidx.compose.runtime.Composer
import androidx.compose.runtime.Composer as t_2
import androidx.navigation.NavBackStackEntry
import androidx.navigation.toRoute
import app.storage.navigation.StorageBuyScreen
import pro.obnedor.feature_buy_tby.ui.screens.BuyTbyByFiatDestinations

class BuyTbyPersonalPlanScreen(
    val provider: NavBackStackEntry
) : (Composer, Int) -> Unit {
    override operator fun invoke(composer: Composer, changed: Int) {
        // The body is skipped when the low two bits of changed equal 2 and the composer allows
        // skipping.
        if ((changed and 3) == 2 && (composer as t_2).skipping) {
            (composer as t_2).skipToGroupEnd()
        } else {
            // toRoute decodes the entry's arguments as PersonalPlan, and its gb value becomes
            // storageGb. An entry of any other route makes the cast throw.
            val personalPlan = provider.toRoute<Any>(
                BuyTbyByFiatDestinations.PersonalPlan::class
            ) as BuyTbyByFiatDestinations.PersonalPlan
            composer.compose { StorageBuyScreen(storageGb = personalPlan.gb) }
        }
    }
}
