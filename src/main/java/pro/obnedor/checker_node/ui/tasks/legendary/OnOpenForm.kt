/*
 * Intent carrying the task whose form should be opened.
 */
package pro.obnedor.checker_node.ui.tasks.legendary

internal data class OnOpenForm(val data: EpicTaskData) : LegendaryIntent
