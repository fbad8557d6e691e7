/*
 * Marker event that carries one weekly task's data as its payload.
 */
package pro.obnedor.checker_node.ui.tasks.everywhere

internal data class OnClaimWeekly(val data: WeeklyTaskData) : EverywhereTaskMarker
