/*
 * Lays out the store as a top bar over a content area, both driven by the view model's state.
 * Until the state is Loaded, the top bar shows no actions and the content shows a centred loading
 * indicator.
 */
package pro.obnedor.checker_node.ui.store

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.hilt.navigation.compose.hiltViewModel
import components.LoadingIndicator
import components.TopBar
import theme.LocalAppColors

/**
 * The node's stages (Store destination; the screen that assembles them is absent in the first
 * commit): the first commit's top bar (topBarContent, storeTopBarActions' keys button) over its
 * storeRefreshContent (node card with the stage and daily earnings, coming soon, placeholder).
 */
@Composable
fun StoreScreen(modifier: Modifier = Modifier, viewModel: StoreViewModel = hiltViewModel()) {
    val state = viewModel.uiState.collectAsState().value
    Column(modifier.fillMaxSize().background(LocalAppColors.current.background)) {
        TopBar(navigationIcon = {}, title = { Box(content = topBarContent) }) {
            // The actions are built from the loaded state, so the keys button appears only after
            // loading.
            if (state is Loaded) Row(content = storeTopBarActions(state, viewModel::onEvent))
        }
        // weight(1f) gives the content all the height left below the top bar.
        Box(Modifier.weight(1f).fillMaxWidth()) {
            // storeRefreshContent returns a composable lambda that is invoked at once. It receives
            // the view model's onEvent, so user actions flow back as events.
            if (state is Loaded) storeRefreshContent(state, viewModel::onEvent)() else LoadingIndicator(Modifier.align(Alignment.Center))
        }
    }
}
