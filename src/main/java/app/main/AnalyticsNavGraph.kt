/*
 * Registers the Analytics and Replications destinations on the NavGraphBuilder passed to invoke.
 * Each is drawn by a NavDestinationContent with screen id 5 or 6, and both share this
 * navController.
 */
package app.main

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.navigation.NavBackStackEntry
import androidx.navigation.compose.composable
import pro.obnedor.feature.profile.ui.screens.AnalyticsDestinations
import androidx.navigation.NavGraphBuilder as x_2
import androidx.navigation.NavHostController as z_2

class AnalyticsNavGraph(@JvmField val navController: z_2) : (Any?) -> Any {
    override fun invoke(builder: Any?): Any {
        // The builder comes in untyped, so anything other than a NavGraphBuilder makes this cast
        // throw before any destination is added.
        val navGraphBuilder = builder as x_2
        val analyticsContent = composableLambdaInstance(982884214, true, NavDestinationContent(navController, 5))
        navGraphBuilder.composable(AnalyticsDestinations.Analytics::class, content = analyticsContent.asComposable())
        val replicationsContent = composableLambdaInstance(-827433491, true, NavDestinationContent(navController, 6))
        navGraphBuilder.composable(AnalyticsDestinations.Replications::class, content = replicationsContent.asComposable())
        return Unit
    }
}
