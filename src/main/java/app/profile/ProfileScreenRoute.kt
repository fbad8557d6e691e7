/*
 * Hosts a tab's own navigation graph. It creates a controller, provides it to the graph's screens
 * through LocalTabNavController, and builds a NavHost that starts at the Files destination. The
 * NavHost uses the shared enter, exit and pop transitions, and DestinationHandler builds its
 * graph.
 */
package app.profile

import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import main.LocalTabNavController
import androidx.compose.ui.Modifier
import androidx.navigation.NavGraphBuilder
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.rememberNavController
import app.state.compositionKey3
import app.state.compositionKey4
import app.state.compositionKey5
import app.state.compositionKey6
import app.storage.onboarding.DestinationHandler
import pro.obnedor.core.navigation.destinations.FilesDestinations

/**
 * The storage tabs' Files route (absent in the first commit; StorageScreenLambdas.defaultRoute
 * calls it): the files tab's own graph (DestinationHandler 11), opening on FilesDestinations.Files;
 * its controller is provided to the graph's screens as LocalTabNavController.
 */
@Composable
fun ProfileScreenRoute(modifier: Modifier = Modifier) {
    // rememberNavController keeps one controller for as long as this route stays in composition,
    // so the back stack survives recomposition. The provider below makes that same controller
    // available to every screen of the graph.
    val navController = rememberNavController()
    CompositionLocalProvider(LocalTabNavController provides navController) {
        @Suppress("UNCHECKED_CAST")
        NavHost(
            navController,
            startDestination = FilesDestinations.Files.INSTANCE,
            modifier = modifier,
            enterTransition = compositionKey3,
            exitTransition = compositionKey4,
            popEnterTransition = compositionKey5,
            popExitTransition = compositionKey6,
            builder = DestinationHandler(navController, 11) as NavGraphBuilder.() -> Unit,
        )
    }
}
