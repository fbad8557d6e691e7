/*
 * Event sent through onPrimaryAction when a task card's claim callback fires.
 */
package pro.obnedor.checker_node.ui.tasks.everywhere

import pro.obnedor.checker_node.ui.tasks.legendary.EpicTaskData

data class OnClaim(val data: EpicTaskData) : EverywhereTasksEvent
