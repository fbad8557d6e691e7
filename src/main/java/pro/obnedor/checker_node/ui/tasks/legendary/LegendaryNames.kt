/*
 * Aliases the legendary screen's state names and defines the state shown before its tasks load.
 */
package pro.obnedor.checker_node.ui.tasks.legendary

/** The screen's states share the LegendaryState marker. */
typealias TaskState = LegendaryState

internal typealias LoadedState = Loaded

/** Shown until the legendary tasks have been loaded. */
object InitState : LegendaryState
