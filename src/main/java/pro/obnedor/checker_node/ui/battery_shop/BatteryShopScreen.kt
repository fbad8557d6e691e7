/*
 * Collects the shop view model's state and draws it under a top bar, cross-fading between states;
 * the renderer gets the view model's onEvent, so user actions go back to the view model, whose new
 * state is collected here again.
 */
package pro.obnedor.checker_node.ui.battery_shop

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
import androidx.compose.ui.Modifier
import androidx.hilt.navigation.compose.hiltViewModel
import components.TopBar
import theme.LocalAppColors

/**
 * The battery shop (BatteryShop destination; the screen the first commit's route content calls is
 * absent): the top bar with BatteryShopTopBar's title, then the first commit's StateContentRenderer
 * over the view model's state (packs with their Buy, loading, error with retry), its actions to the
 * view model.
 */
@Composable
fun BatteryShopScreen(modifier: Modifier = Modifier, viewModel: BatteryShopViewModel = hiltViewModel()) {
    val uiState by viewModel.uiState.collectAsState()
    Column(modifier.fillMaxSize().background(LocalAppColors.current.background)) {
        TopBar { BatteryShopTopBar(this) }
        // contentKey keys the animation by the state's class, so a new instance of the same state,
        // e.g. updated packs, recomposes in place, while a switch between loading, loaded and
        // error fades.
        AnimatedContent(
            targetState = uiState,
            transitionSpec = { fadeIn() togetherWith fadeOut() },
            contentKey = { it::class },
            label = "BatteryShop",
        ) { state ->
            StateContentRenderer(state, viewModel::onEvent)
        }
    }
}
