/*
 * A click action that picks its navigation by index. Only index 13 is handled; any other index
 * throws IllegalStateException when invoked, not when constructed.
 */
package bq

import androidx.navigation.NavController
import pro.obnedor.feature.profile.ui.screens.AnalyticsDestinations

/**
 * The project's case of the R8-merged action bq.c_2 (absent in the first commit), under the
 * constructor its caller uses: c_2(navController, index). 13: the analytics page's table link opens
 * the replications table. Add the cases your callers make (union).
 */
class c_2(private val navController: Any?, private val index: Int) : () -> Unit {
    override fun invoke() {
        when (index) {
            // The cast throws ClassCastException if the caller passed anything but a
            // NavController.
            13 -> (navController as NavController).navigate(AnalyticsDestinations.Replications)
            else -> error("c_2 case $index is not in the build")
        }
    }
}
