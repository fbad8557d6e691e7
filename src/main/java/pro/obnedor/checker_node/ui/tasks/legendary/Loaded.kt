/*
 * Legendary screen state with a loading flag, nullable popup value and tasks.
 */
package pro.obnedor.checker_node.ui.tasks.legendary

internal data class Loaded(
    val isLoading: Boolean,
    val showRewardPopup: Long?,
    val tasks: List<EpicTaskData>,
) : LegendaryState
