package pro.obnedor.checker_node.ui.my_stats

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import analytics.AnalyticsTracker
import analytics.WnOpenMap
import components.AppText
import components.SecondaryButton
import pro.obnedor.checker_node.LocalMelraZoNavController
import pro.obnedor.core.navigation.destinations.MelraZoDestinations
import pro.obnedor.storage.R
import theme.LocalAppColors

/**
 * The node's statistics (MyStats destination), written for MyStatsViewModel: total earned, node
 * launches and region, once loaded.
 */
@Composable
fun MyStatsScreen(modifier: Modifier = Modifier, viewModel: MyStatsViewModel = hiltViewModel()) {
    val colors = LocalAppColors.current
    Box(modifier.fillMaxSize().background(colors.background)) {
        val state = viewModel.uiState.collectAsState().value
        if (state !is LoadedState) {
            CircularProgressIndicator(Modifier.align(Alignment.Center), color = colors.textPrimary)
            return@Box
        }
        val stats = state.myStatsData
        Column(Modifier.padding(16.dp), verticalArrangement = Arrangement.spacedBy(12.dp)) {
            AppText(stringResource(R.string.my_stats))
            AppText(stringResource(R.string.total_earned) + ": " + stats.totalEarned, color = colors.textSecondary)
            AppText(stringResource(R.string.node_launches) + ": " + stats.nodeLaunches, color = colors.textSecondary)
            AppText(stats.region, color = colors.textSecondary)
            // The map link (the first commit's NavigationPairAction case 6): logs the map's
            // analytic and opens the node map.
            val navController = LocalMelraZoNavController.current
            SecondaryButton(text = stringResource(R.string.view_map)) {
                (viewModel.analyticService as AnalyticsTracker).trackEvent(WnOpenMap())
                navController.navigate(MelraZoDestinations.WnMap)
            }
        }
    }
}
