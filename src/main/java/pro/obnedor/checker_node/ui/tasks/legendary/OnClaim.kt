/*
 * Intent sent when the claim button is pressed for a task.
 */
package pro.obnedor.checker_node.ui.tasks.legendary

internal data class OnClaim(val data: EpicTaskData) : LegendaryIntent
