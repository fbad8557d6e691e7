package pro.obnedor.checker_node.ui.tasks.everywhere

import pro.obnedor.checker_node.ui.tasks.legendary.EpicTaskData

/** Sent when a special task's card is tapped: its form opens and the task is started. */
data class OnStartTask(val data: EpicTaskData) : EverywhereTaskMarker
