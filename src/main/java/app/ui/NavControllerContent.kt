/*
 * A composable body chosen by index and invoked with a Composer and change flags. Index 3 shows
 * HowGasWorksScreen with a back action that pops the controller's back stack; any other index
 * draws nothing.
 */
package app.ui

import androidx.compose.runtime.Composer
import androidx.navigation.NavHostController
import app.gas.HowGasWorksKt

/**
 * Composable content over a nav controller, chosen by [index] (absent in the first commit; only
 * the case the graph calls is here). 3: the buy graph's How Gas Works (NavDestinationContent 11),
 * the first commit's compiled HowGasWorksKt.HowGasWorksScreen; back pops the buy graph.
 */
class NavControllerContent(val navController: NavHostController, val index: Int) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) {
        when (index) {
            3 -> HowGasWorksKt.HowGasWorksScreen({ navController.popBackStack() }, composer, changed)
        }
    }
}
