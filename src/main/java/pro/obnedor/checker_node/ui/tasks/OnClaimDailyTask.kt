/*
 * A TasksMarker action asking to claim a daily task, identified by its name.
 */
package pro.obnedor.checker_node.ui.tasks

data class OnClaimDailyTask(val name: String) : TasksMarker
