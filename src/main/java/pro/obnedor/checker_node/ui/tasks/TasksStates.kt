/*
 * Builds the task hub's Loaded state from the raw task status and an optional daily tasks
 * response. The status's additional tasks are split by payload type into per-category pending
 * counts and share task models. Custom tasks are copied into display models, and the claimed
 * custom task's reward is found by its id.
 */
package pro.obnedor.checker_node.ui.tasks

import app.tasks3.CustomTask
import app.tasks3.CustomTaskReward
import app.tasks3.DailyTask
import app.tasks3.ShareTask
import billing.CheckerTasks
import pro.obnedor.checker_node.data.retrofit.model.DailyTasksResponse
import pro.obnedor.checker_node.data.retrofit.model.EpicTaskPayloadResponse
import pro.obnedor.checker_node.data.retrofit.model.LearnTaskPayloadResponse
import pro.obnedor.checker_node.data.retrofit.model.ShareTaskPayloadResponse
import pro.obnedor.checker_node.data.retrofit.model.TaskStatus

/** The task hub's state type (the name the view model gives it). */
typealias TasksUIState = TasksState

/** A daily task with its progress. */
typealias DailySubTask = DailyTask

/** Shown until the task lists have been loaded. */
object LoadingTasksState : TasksState

/** When the daily tasks renew ([a], epoch milliseconds); the hub counts down to it. */
data class Deadline(@JvmField val a: Long)

/**
 * TasksState.from: the hub's state from the checker-node task lists. Each pending count is the
 * number of tasks of that kind not completed yet; the API has no reservation tasks.
 */
fun tasksState(tasks: Any?, dailyTasks: Any?, isRefreshing: Boolean, task: TasksMarker?, claim: String?): TasksState? {
    /**
     * With no status yet the result is null, and the hub stays loading. The argument must be a
     * TaskStatus or null, or the cast throws.
     */
    val status = tasks as TaskStatus? ?: return null
    /**
     * A separately loaded daily response takes precedence over the daily tasks carried in the
     * status.
     */
    val daily = dailyTasks as DailyTasksResponse? ?: status.dailyTasks
    val additional = status.additionalTasks.orEmpty()
    /**
     * Only uncompleted additional tasks feed the counts below, while the share task list is built
     * from all of them, completed ones included.
     */
    val open = additional.filter { !it.completed }
    /**
     * Custom tasks are copied field by field into display models, and a null list becomes an empty
     * one.
     */
    val customTasks = status.customTasks.orEmpty().map {
        CustomTask(it.id, it.type, it.completed, it.title, it.description, it.buttonRoute, it.buttonUrl,
            CustomTaskReward(it.reward.amount, it.reward.name, it.reward.imageUrl))
    }
    /**
     * Tasks whose payload is not a share payload are skipped, and the payload's platforms,
     * questions and topics are copied into new lists.
     */
    val shareTasks = additional.mapNotNull { share ->
        val payload = share.payload as? ShareTaskPayloadResponse ?: return@mapNotNull null
        ShareTask(payload.status, payload.campaignId, payload.copyLink, ArrayList<Any>(payload.platforms), ArrayList<Any>(payload.questions),
            ArrayList<Any>(payload.topics), payload.startQuestion, payload.selectedPlatformId, payload.selectedTopicId, share.completed, share.pending, share.reward)
    }
    /**
     * Example: three open additional tasks with share, learn and legendary epic payloads give
     * sharePendingCount 1, learnPendingCount 1, legendaryPendingCount 1 and everywherePendingCount
     * 0. customTaskReward is set only when claim equals a custom task's id as text.
     */
    return Loaded(
        isLoading = isRefreshing,
        dailyTaskTimer = Deadline(daily.next_update.time),
        daily = daily.tasks.map { DailyTask(it.name, it.progress, it.required_progress, it.claimed) },
        reservationPendingCount = 0,
        everywherePendingCount = open.count { (it.payload as? EpicTaskPayloadResponse)?.category == CheckerTasks.SPECIAL },
        legendaryPendingCount = open.count { (it.payload as? EpicTaskPayloadResponse)?.category == CheckerTasks.LEGENDARY },
        learnPendingCount = open.count { it.payload is LearnTaskPayloadResponse },
        socialPendingCount = status.tasks.count { !it.completed },
        sharePendingCount = open.count { it.payload is ShareTaskPayloadResponse },
        shareTasks = shareTasks,
        customTasks = customTasks,
        customTaskReward = customTasks.firstOrNull { it.id.toString() == claim }?.reward,
    )
}
