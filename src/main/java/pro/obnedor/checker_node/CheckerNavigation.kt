package pro.obnedor.checker_node

import androidx.compose.runtime.staticCompositionLocalOf
import androidx.navigation.NavHostController

/**
 * The nav controller of the watcher tab's graph (MelraZoDestinations), provided by the tab's root
 * (MelraZoScreens.WatcherNodeScreen) to the screens below it.
 */
val LocalMelraZoNavController = staticCompositionLocalOf<NavHostController> {
    error("No watcher nav controller provided")
}
