/*
 * Collects the stats view model's state and shows a top bar, whose navigation icon uses the tab's
 * nav controller, above a cross-faded area: MyStatsContent when the state is LoadedState, a
 * centred loading indicator otherwise. The content's primary action tracks a new WnOpenMap for
 * OnAnalyticEvent and ignores other events; its secondary action passes the given destination to
 * navController.navigate.
 */
package pro.obnedor.checker_node.ui.my_stats

import androidx.compose.animation.AnimatedContent
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.togetherWith
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.hilt.navigation.compose.hiltViewModel
import analytics.AnalyticsTracker
import analytics.WnOpenMap
import components.LoadingIndicator
import components.TopBar
import pro.obnedor.checker_node.LocalMelraZoNavController
import pro.obnedor.checker_node.ui.notifications.main.NavigationIcon
import pro.obnedor.checker_node.ui.notifications.main.NavigationType
import theme.LocalAppColors

/**
 * The node's statistics (MyStats destination; the screen the first commit's route content calls,
 * i3_2.l(modifier, viewModel), is absent): the top bar with MyStatsTopBar's title, then the first
 * commit's MyStatsContent once the stats are loaded (cards, launches chart, map button), a loading
 * indicator before. The content's events go to the analytics (its OnAnalyticEvent is the map's
 * wn_open_map), its destinations to the tab's graph.
 */
@Composable
fun MyStatsScreen(modifier: Modifier = Modifier, viewModel: MyStatsViewModel = hiltViewModel()) {
    val navController = LocalMelraZoNavController.current
    val uiState by viewModel.uiState.collectAsState()
    Column(modifier.fillMaxSize().background(LocalAppColors.current.background)) {
        // actions is empty, so the bar holds only the navigation icon and MyStatsTopBar's title in
        // a Row.
        TopBar(
            navigationIcon = { NavigationIcon(NavigationType.Clicker, navController) },
            title = { Row { MyStatsTopBar() } },
            actions = {},
        )
        AnimatedContent(
            targetState = uiState,
            transitionSpec = { fadeIn() togetherWith fadeOut() },
            contentKey = { it!!::class },
            label = "MyStats",
        ) { state ->
            Box(Modifier.fillMaxSize()) {
                if (state is LoadedState) {
                    // Only OnAnalyticEvent is handled, and its own payload is not read; the cast
                    // of analyticService throws if it is not an AnalyticsTracker, and the
                    // destination's !! throws on null.
                    MyStatsContent(
                        state = state,
                        onPrimaryAction = { event ->
                            if (event is OnAnalyticEvent) (viewModel.analyticService as AnalyticsTracker).trackEvent(WnOpenMap())
                        },
                        onSecondaryAction = { destination -> navController.navigate(destination!!) },
                    )
                } else {
                    // Every state but LoadedState shows this centred indicator inside the
                    // full-size Box.
                    LoadingIndicator(Modifier.align(Alignment.Center))
                }
            }
        }
    }
}
