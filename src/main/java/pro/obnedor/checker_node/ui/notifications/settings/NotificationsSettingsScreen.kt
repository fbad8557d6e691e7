/*
 * Renders the notification settings screen as a top bar above an animated area that swaps content
 * whenever the view model's state changes. The state is collected from the view model's flow. A
 * content renderer built from the view model and the nav controller draws each state inside the
 * transition.
 */
package pro.obnedor.checker_node.ui.notifications.settings

import androidx.compose.animation.AnimatedContent
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.togetherWith
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.hilt.navigation.compose.hiltViewModel
import app.navigation.ComposeLambda
import pro.obnedor.checker_node.LocalMelraZoNavController
import theme.LocalAppColors

/**
 * The checker-node notification settings (NotificationsSettings destination; the screen holder is
 * absent in the first commit): the top bar, then the state switch of the first commit's content
 * lambda ComposeLambda kind 3 (loading, error with retry, the loaded settings) over the view
 * model's state.
 */
@Composable
fun NotificationsSettingsScreen(modifier: Modifier = Modifier, viewModel: WNNotifSettingsViewModel = hiltViewModel()) {
    val navController = LocalMelraZoNavController.current
    val uiState by viewModel.uiState.collectAsState()
    // The renderer is remembered with the view model and nav controller as keys, so it is rebuilt
    // only when one of them changes, not on every recomposition.
    val content = remember(viewModel, navController) { ComposeLambda(3, viewModel, navController) }
    Column(modifier.fillMaxSize().background(LocalAppColors.current.background)) {
        NotificationsSettingsTopBar()
        // contentKey is the state's class, so a new state of the same class updates in place
        // without a crossfade, while a change of class fades. The state must never be null,
        // because of the !!.
        AnimatedContent(
            targetState = uiState,
            transitionSpec = { fadeIn() togetherWith fadeOut() },
            contentKey = { it!!::class },
            label = "NotificationsSettings",
        ) { state -> content(this, state) }
    }
}
