/*
 * Screen snapshot once data has arrived. The link dialog state is derived from the view model's
 * flows.
 */
package pro.obnedor.checker_node.ui.tasks.everywhere

import pro.obnedor.checker_node.ui.tasks.legendary.EpicTaskData

data class Loaded(
    val isLoading: Boolean,
    val showRewardPopup: Long?,
    val tasks: List<EpicTaskData>,
    val weeklyTasks: WeeklyTaskData?,
    val enterLinkDialogState: EnterLinkDialogState
) : EverywhereTasksUiState
