/*
 * Lets the stats content call the node-launches chart with only its data, filling in the composer
 * arguments that NodeLaunchesChartKt expects.
 */
package chart

import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import app.chart.NodeLaunchesChartKt
import app.stats.StatsChart

/**
 * The node-launches chart as the stats content calls it (absent in the first commit under this
 * name): the first commit's compiled app.chart.NodeLaunchesChartKt, which takes the composer itself.
 */
@Composable
fun nodeLaunchesChart(chartData: StatsChart) {
    // Passes an empty Modifier, the current composer and 0 change flags, so callers cannot size
    // the chart through this wrapper.
    NodeLaunchesChartKt.nodeLaunchesChart(Modifier, chartData, currentComposer, 0)
}
