package pro.obnedor.checker_node

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Modifier
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavGraphBuilder
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.rememberNavController
import app.state.StateHolders
import app.state.compositionKey3
import app.state.compositionKey4
import app.state.compositionKey5
import app.state.compositionKey6
import app.state.registerGraph
import app.storage.onboarding.DestinationHandler
import dr.RemoteConfig
import pro.obnedor.core.navigation.destinations.MelraZoDestinations

/**
 * The checker-node (watcher) tab, written in Kotlin for the compiled MelraZoScreens.java and
 * MelraZoScreenContent.java (Composer internals under invented names on most lines; they stay
 * pending). It compiles together with the graph it hosts (app.storage.onboarding.DestinationHandler,
 * cases 12 and 13) and the app's event hub (app.state.StateHolders.defaultLocal).
 */
object MelraZoScreens {
    /** The tab's nav controller for the screens below WatcherNodeScreen. */
    @JvmField
    val melraZoContentLocal = LocalMelraZoNavController

    /**
     * The tab's own graph ("watcher_node" in the navigation provider store), opening on Watcher.
     * Each event of the app's hub brings the tab back to Watcher.
     */
    @JvmStatic
    @Composable
    fun WatcherNodeScreen(modifier: Modifier = Modifier) {
        val navController = rememberNavController()
        registerGraph("watcher_node", navController)
        val events = StateHolders.defaultLocal.current.flow
        LaunchedEffect(navController) {
            val handler = DestinationHandler(navController, 12)
            events.collect { handler(it) }
        }
        CompositionLocalProvider(melraZoContentLocal provides navController) {
            @Suppress("UNCHECKED_CAST")
            NavHost(
                navController,
                startDestination = MelraZoDestinations.Watcher,
                enterTransition = compositionKey3,
                exitTransition = compositionKey4,
                popEnterTransition = compositionKey5,
                popExitTransition = compositionKey6,
                builder = DestinationHandler(navController, 13) as NavGraphBuilder.() -> Unit,
            )
        }
    }

    /** The tab with its view model (MelraZoTabViewModel, which loads the node's data). */
    @JvmStatic
    @Composable
    fun MelraZoScreen(modifier: Modifier = Modifier, melraZoTabViewModel: MelraZoTabViewModel = hiltViewModel()) {
        WatcherNodeScreen()
    }

    /**
     * The tab's area: "feature not available" or "app outdated" when the remote toggles say so,
     * else the tab.
     */
    @JvmStatic
    @Composable
    fun MelraZoContent(modifier: Modifier = Modifier) {
        Box(modifier.fillMaxSize()) {
            when (RemoteConfig.activeState) {
                RemoteConfig.FeatureState.UNAVAILABLE -> FeatureNotAvailable()
                RemoteConfig.FeatureState.OUTDATED -> AppOutdated()
                RemoteConfig.FeatureState.ENABLED -> MelraZoScreen()
            }
        }
    }
}
