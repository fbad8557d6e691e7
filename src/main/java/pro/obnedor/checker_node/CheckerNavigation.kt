package pro.obnedor.checker_node

import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.navigation.NavHostController

/**
 * The nav controller of the watcher tab's graph (MelraZoDestinations): the first commit's
 * MelraZoScreens.melraZoContentLocal, provided by the tab's root (MelraZoScreens.WatcherNodeScreen)
 * to the screens below it.
 */
@Suppress("UNCHECKED_CAST")
val LocalMelraZoNavController: ProvidableCompositionLocal<NavHostController>
    get() = MelraZoScreens.melraZoContentLocal as ProvidableCompositionLocal<NavHostController>
