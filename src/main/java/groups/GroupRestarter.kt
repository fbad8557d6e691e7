/*
 * Replays a compiled composable when its restart scope recomposes. kind picks the composable,
 * which gets back the stored modifier, value and changed flags.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE") // updateChangedFlags: internal to the runtime

package groups

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import app.chart.NodeLaunchesChartKt
import app.stats.StatsChart

/**
 * Restart blocks of compiled composables (an R8-merged lambda class, absent in the first commit),
 * under the name and constructor their callers use: GroupRestarter(modifier, value, changed, kind).
 * Add the kinds your composables use (union).
 */
class GroupRestarter(private val modifier: Modifier, private val value: Any?, private val changed: Int, private val kind: Int) :
    (Composer, Int) -> Unit {
    /**
     * The scope's force argument is not used. Adding 1 to changed sets the force bit so the chart
     * recomposes instead of skipping. Kind 20 casts value to StatsChart and throws
     * ClassCastException otherwise.
     */
    override fun invoke(composer: Composer, force: Int) {
        when (kind) {
            20 -> NodeLaunchesChartKt.nodeLaunchesChart(modifier, value as StatsChart, composer, updateChangedFlags(changed or 1))
            else -> error("GroupRestarter kind $kind is not in the build")
        }
    }
}
