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
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavHostController
import androidx.navigation.compose.NavHost
import app.state.StateHolders
import app.storage.onboarding.DestinationHandler
import pro.obnedor.core_compose.navigation.LocalNavHostController
import pro.obnedor.core_compose.navigation.StorageDestinations

/**
 * The storage tab of the app graph: the loading screen while StorageViewModel loads, then the tabs
 * (StorageScreenLambdas.storageStateContent).
 */
@Composable
fun StorageScreen(modifier: Modifier?, viewModel: StorageViewModel = hiltViewModel()) {
    val state by viewModel.uiState.collectAsState()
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
 * The loaded storage tabs (the compiled StorageScreen lambda): their nav host, starting on the
 * Watcher tab, with the graph's storage registrations (DestinationHandler 25), and the bottom bar.
 */
@Composable
fun StorageScreens(navController: NavHostController, state: StorageLoadedState) {
    // The tabs' back-to-root events (a tab tapped again) and the tabs' controller, for the screens.
    val backToRoot = StateHolders.rememberStateHolder(currentComposer)
    CompositionLocalProvider(StateHolders.defaultLocal provides backToRoot, LocalNavHostController provides navController) {
        Box(Modifier.fillMaxSize()) {
            NavHost(
                navController = navController,
                startDestination = StorageDestinations.MelraZo,
                modifier = Modifier.fillMaxSize(),
                enterTransition = { fadeIn() },
                exitTransition = { fadeOut() },
                builder = DestinationHandler(navController, 25),
            )
            StorageNavBar(Modifier.testTag("nav_bar").align(Alignment.BottomCenter), state, navController, backToRoot::emit)
        }
    }
}
