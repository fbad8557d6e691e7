/*
 * Loaded variant of MyStatsState: the stats data plus a loading flag, printed as Loaded(...).
 */
package pro.obnedor.checker_node.ui.my_stats

import app.stats.MyStatsData as StatsData

data class LoadedState(
  val isLoading: Boolean,
  val myStatsData: StatsData,
) : MyStatsState {
  override fun toString(): String = "Loaded(isLoading=$isLoading, myStatsData=$myStatsData)"
}
