/*
 * Marker event that carries one EpicTaskData value as its payload.
 */
package pro.obnedor.checker_node.ui.tasks.everywhere

import pro.obnedor.checker_node.ui.tasks.legendary.EpicTaskData

internal data class OnOpenForm(val data: EpicTaskData) : EverywhereTaskMarker
