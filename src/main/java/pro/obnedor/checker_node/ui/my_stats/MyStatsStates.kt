/*
 * Holds the placeholder state shown before stats arrive, and the function that turns the combined
 * values into the loaded state or into null.
 */
package pro.obnedor.checker_node.ui.my_stats

import app.stats.MyStatsData

/** Shown until the stats have been loaded once. */
object MyStatsLoadingState : MyStatsState

/**
 * The transform of the stats screen's combined flow (its body stood in an R8-merged combine flow,
 * app.flow2.y_2 variant 6, absent): the stats and the loading flag give the loaded state; no stats
 * yet give null, which the view model filters out.
 */
fun myStatsState(values: Array<Any?>): MyStatsState? {
    // Index 0 must hold the stats or null; null returns early, so index 1 is read only when stats
    // exist.
    val stats = values[0] as MyStatsData? ?: return null
    return LoadedState(values[1] as Boolean, stats)
}
