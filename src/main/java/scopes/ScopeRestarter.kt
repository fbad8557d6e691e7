/*
 * Restart block for the chart's drawing: when the chart's scope is invalidated, it calls drawChart
 * again with the captured modifier, chart, data lists, line colour and flags.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE") // updateChangedFlags: internal to the runtime

package scopes

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import app.chart.NodeLaunchesChartKt
import app.stats.StatsChart

/** Restart block of the node-launches chart's drawing (absent in the first commit): drawChart again. */
class ScopeRestarter(
    private val modifier: Modifier,
    private val chart: StatsChart,
    private val amounts: ArrayList<*>,
    private val labels: ArrayList<*>,
    private val lineColor: Long,
    private val changed: Int,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, force: Int) {
        // Setting bit 1 of changed forces the redraw to run instead of skipping;
        // updateChangedFlags adjusts the saved flags for a restart.
        NodeLaunchesChartKt.drawChart(modifier, chart, amounts, labels, lineColor, composer, updateChangedFlags(changed or 1))
    }
}
