/*
 * Holds what the task screen shows once loaded: the loading flag, the daily timer and subtasks,
 * pending counts per category, share and custom tasks, and an optional reward.
 */
package pro.obnedor.checker_node.ui.tasks

import app.tasks3.CustomTaskReward as o_2
import app.tasks3.CustomTask
import app.tasks3.ShareTask
import pro.obnedor.checker_node.ui.tasks.Deadline as s_2

/**
 * Only daily and customTaskReward may be null, and no range is enforced on the pending counts
 * here.
 */
data class Loaded(
    val isLoading: Boolean,
    val dailyTaskTimer: s_2,
    val daily: List<DailySubTask>?,
    val reservationPendingCount: Int,
    val everywherePendingCount: Int,
    val legendaryPendingCount: Int,
    val learnPendingCount: Int,
    val socialPendingCount: Int,
    val sharePendingCount: Int,
    val shareTasks: List<ShareTask>,
    val customTasks: List<CustomTask>,
    val customTaskReward: o_2?,
) : TasksState
