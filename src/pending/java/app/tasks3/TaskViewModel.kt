/*
 * A session-backed view model that holds the account service, the task source and the context, and
 * keeps the task state that the task functions write to. startSession opens a session and
 * refreshes the task status through variant 1 of makeTweetTask. The companion's updateState
 * replaces the whole state with a copy of the given TasksData.
 */
package app.tasks3

import app.session.AccountService
import android.content.Context
import config.SessionConfig
import identity.generateFingerprint
import kotlinx.coroutines.flow.update
import billing.MelraZoSession

class TaskViewModel(
    val accountService: AccountService,
    externalsProvider: SessionConfig,
    val tasks: aj.v_2,
    val context: Context,
) : MelraZoSession(externalsProvider) {

    // Supplies the extra string sent with every task request
    var userIdProvider: () -> String = ::generateFingerprint

    /**
     * Variant 1 makes makeTweetTask fetch and store the task status instead of posting the tweet
     * task.
     */
    override suspend fun startSession() {
        runSession { token -> makeTweetTask(1, this, token) }
    }

    companion object {
        fun updateState(viewModel: TaskViewModel, tasksData: TasksData) {
            // Builds a new TasksData field by field from tasksData and ignores the previous value,
            // so every section is overwritten at once.
            viewModel.state.update {
                TasksData(
                    dailyTaskLeftTime = tasksData.dailyTaskLeftTime,
                    dailyTasks = tasksData.dailyTasks,
                    socialTask = tasksData.socialTask,
                    progressTask = tasksData.progressTask,
                    reserveNodeTask = tasksData.reserveNodeTask,
                    extraReserveNodeTask = tasksData.extraReserveNodeTask,
                    learnTasks = tasksData.learnTasks,
                    legendaryTasks = tasksData.legendaryTasks,
                    everywhereTasks = tasksData.everywhereTasks,
                    makeTweetTask = tasksData.makeTweetTask,
                    shareTasks = tasksData.shareTasks,
                    customTasks = tasksData.customTasks,
                )
            }
        }
    }
}
