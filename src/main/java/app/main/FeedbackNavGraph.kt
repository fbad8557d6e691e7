/*
 * Adds the two feedback screens to a NavGraphBuilder. Each gets a tracked composable lambda whose
 * content is a DestinationContent built from the held NavHostController and an index.
 */
package app.main

import pro.obnedor.feature_feedback.ui.FeedbackDestinations
import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.navigation.NavBackStackEntry
import androidx.navigation.compose.composable
import androidx.navigation.NavGraphBuilder as x_2
import androidx.navigation.NavHostController as z_2
import app.main.NavDestinationContent as DestinationContent

class FeedbackNavGraph(
    val navBuilder: z_2
) : (x_2) -> Unit {
    override operator fun invoke(navGraphBuilder: x_2) {
        val navController = this.navBuilder
        // Chooser takes index 12 and App takes 13, continuing the numbering used by the purchase
        // screens. Each has its own fixed group key.
        navGraphBuilder.composable(FeedbackDestinations.Chooser::class, content = composableLambdaInstance(
            -70409354,
            true,
            DestinationContent(navController, 12)
        ).asComposable())
        navGraphBuilder.composable(FeedbackDestinations.App::class, content = composableLambdaInstance(
            -1056345313,
            true,
            DestinationContent(navController, 13)
        ).asComposable())
    }
}
