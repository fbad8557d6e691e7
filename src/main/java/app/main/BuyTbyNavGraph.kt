/*
 * Adds the five typed screens of the fiat purchase flow to a NavGraphBuilder. As a
 * (NavGraphBuilder) -> Unit it does this each time it is invoked. Each screen's content is a
 * DestinationContent built from the held NavHostController and its own index, 7 through 11 in the
 * order below.
 */
package app.main

import pro.obnedor.feature_buy_tby.ui.screens.BuyTbyByFiatDestinations
import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.navigation.NavBackStackEntry
import androidx.navigation.compose.composable
import androidx.navigation.NavGraphBuilder as x_2
import androidx.navigation.NavHostController as z_2
import app.main.NavDestinationContent as DestinationContent

class BuyTbyNavGraph(
    val navBuilder: z_2
) : (x_2) -> Unit {
    override operator fun invoke(navGraphBuilder: x_2) {
        val navController = this.navBuilder
        // Each composableLambdaInstance call pairs a fixed group key with true for a tracked
        // lambda. Key and index differ for every destination, so moving a call moves both with it.
        navGraphBuilder.composable(BuyTbyByFiatDestinations.ChooseStoragePlan::class, content = composableLambdaInstance(
            7898755,
            true,
            DestinationContent(navController, 7)
        ).asComposable())
        navGraphBuilder.composable(BuyTbyByFiatDestinations.StorageCalculator::class, content = composableLambdaInstance(
            -1802418950,
            true,
            DestinationContent(navController, 8)
        ).asComposable())
        navGraphBuilder.composable(BuyTbyByFiatDestinations.PersonalPlan::class, content = composableLambdaInstance(
            -1223652805,
            true,
            DestinationContent(navController, 9)
        ).asComposable())
        navGraphBuilder.composable(BuyTbyByFiatDestinations.PaymentsFeedback::class, content = composableLambdaInstance(
            -644886660,
            true,
            DestinationContent(navController, 10)
        ).asComposable())
        navGraphBuilder.composable(BuyTbyByFiatDestinations.HowGasWorks::class, content = composableLambdaInstance(
            -66120515,
            true,
            DestinationContent(navController, 11)
        ).asComposable())
    }
}
