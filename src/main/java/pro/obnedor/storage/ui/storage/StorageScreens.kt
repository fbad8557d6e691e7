/*
 * Draws the storage area from StorageViewModel's state. StorageScreen cross-fades between the
 * contents that each state selects. StorageScreens wraps the loaded tabs in three composition
 * locals: a back-to-root state holder, the nav controller and a bar state. It then renders the
 * tabs' screen inside them, so every screen beneath reads the same instances.
 */
package pro.obnedor.storage.ui.storage

import androidx.compose.animation.AnimatedContent
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.togetherWith
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavHostController
import app.state.StateHolders
import pro.obnedor.core_compose.navigation.LocalNavHostController

/**
 * The storage tab of the app graph: the loading screen while StorageViewModel loads, then the tabs
 * (StorageScreenLambdas.storageStateContent).
 */
@Composable
fun StorageScreen(modifier: Modifier?, viewModel: StorageViewModel = hiltViewModel()) {
    val state by viewModel.uiState.collectAsState()
    // contentKey is the state's class, so only a change of state type fades. A new instance of the
    // same class recomposes in place. A null modifier falls back to fillMaxSize.
    AnimatedContent(
        targetState = state,
        modifier = modifier ?: Modifier.fillMaxSize(),
        transitionSpec = { fadeIn() togetherWith fadeOut() },
        contentKey = { it::class },
        label = "storage",
        content = StorageScreenLambdas.storageStateContent,
    )
}

/**
 * The loaded storage tabs (absent in the first commit; StorageScreenLambdas calls it): the tabs'
 * back-to-root hub, their controller and the bar's state for the screens, around the first
 * commit's compiled StorageScreen lambda (the tabs' nav host, starting on the Watcher tab, with the
 * graph's storage registrations, DestinationHandler 25, and the bottom bar, StorageTabs).
 */
@Composable
fun StorageScreens(navController: NavHostController, state: StorageLoadedState) {
    // The tabs' back-to-root events (a tab long-clicked) and the bar's state, for the screens.
    val backToRoot = StateHolders.rememberStateHolder(currentComposer)
    // remember keeps one bar state for the lifetime of this composable, so recompositions don't
    // hand the screens a fresh instance.
    val bar = remember { nn.StorageBarState(true) }
    CompositionLocalProvider(
        StateHolders.defaultLocal provides backToRoot,
        LocalNavHostController provides navController,
        nn.StorageBarStateLocal.local provides bar,
    ) {
        Box(Modifier.fillMaxSize()) {
            // This call sits inside the provider, so the tabs and their screens see all three
            // locals.
            StorageScreen(navController, state, bar).invoke(currentComposer, 0)
        }
    }
}
