/*
 * Holds one legendary task for display; LegendaryTasksViewModel copies each item to set loading
 * and completed from session state, and every other field passes through unchanged.
 */
package pro.obnedor.checker_node.ui.tasks.legendary

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.compose.runtime.Stable

@Stable
data class EpicTaskData(
    val loading: Boolean,
    val name: String,
    val id: Long,
    @DrawableRes
    val image: Int,
    @StringRes
    val text: Int,
    val rewardText: String,
    val reward: Long,
    val completionForm: String,
    val category: String,
    val completed: Boolean,
    val claimable: Boolean,
)
