/*
 * Builds a screen state from a loaded result, an optional error, a forced flag and two extra
 * inputs, with caseIndex choosing store or tasks handling. The store branch copies the raw data
 * onto the StoreViewModel before it builds LoadedState. The tasks branch keeps a DailyTaskTimer in
 * the TasksViewModel's pollState between calls and counts pending tasks per category into
 * LoadedTasksState.
 */
package pro.obnedor.checker_node.ui.store

import app.content.ObservableStore
import app.melrazo.MelraZoData
import app.melrazo.KeysData
import filters.StagePredicate
import mappers.SelectInstanceImpl
import pro.obnedor.checker_node.ui.tasks.LoadedTasksState
import pro.obnedor.checker_node.ui.tasks.TasksComparator
import pro.obnedor.checker_node.ui.tasks.TasksErrorState
import pro.obnedor.checker_node.ui.tasks.TasksViewModel
import settings.StoreSettings
import state.StateResult
import app.tasks3.CustomTaskReward
import app.tasks3.TasksData
import tasklist.ManyCheckingReward
import app.reward.ManyCheckingTask
import tasklist.NoDailyTasksItem
import timers.DailyTaskTimer

class StoreStateCombiner(private val viewModel: ObservableStore, private val caseIndex: Int) :
    suspend (StateResult<*>, Throwable?, Boolean, Any?, Any?) -> Any? {

    /**
     * The casts depend on caseIndex: 0 expects a nullable Pair of stages and keys plus non-null
     * StoreSettings, while any other index expects a nullable Int id and a nullable reward; a
     * mismatched type throws ClassCastException.
     */
    override suspend fun invoke(pair: StateResult<*>, error: Throwable?, forced: Boolean, first: Any?, second: Any?): Any? =
        when (caseIndex) {
            0 -> combineStore(pair, error, forced, first as Pair<*, *>?, second as StoreSettings)
            else -> combineTasks(pair, error, forced, first as Int?, second as CustomTaskReward?)
        }

    private fun combineStore(pair: StateResult<*>, error: Throwable?, forced: Boolean, loaded: Pair<*, *>?, settings: StoreSettings): Any? {
        val it = pair.data as MelraZoData?
        val newlyLoaded = pair.newlyLoaded
        val stages = loaded?.first as List<*>?
        val keysData = loaded?.second as KeysData?
        val model = viewModel as StoreViewModel
        // These fields are set before the null checks, so the view model is updated even when the
        // result is null or StoreFailure.
        model.currentStageData = it
        model.stages = stages
        model.keysData = keysData
        // Present data gives LoadedState even alongside an error, no data and no error gives null,
        // and no data with an error gives StoreFailure.
        return if (it != null || error == null) {
            if (it == null) {
                null
            } else {
                // With period 3600000, limit 2 and watchersPerFile 3, credits = 86400000 / 3600000
                // * 2 * 3 = 24 * 2 * 3 = 144.0.
                val level = it.userStatus.level
                val limit = it.userStatus.checkLimit
                val period = it.userStatus.checkPeriod
                val watchersPerFile = it.userStatus.watchersPerFile
                // 8.64E7 is the number of milliseconds in a day
                val credits = 8.64E7 / period * limit * watchersPerFile
                val base = if (stages != null) {
                    // Stages that pass StagePredicate are ordered by Settings2, then mapped
                    // together with their index by SelectInstanceImpl.
                    stages.asSequence().filter(StagePredicate(it, 15)).sortedWith(Settings2())
                        .mapIndexed(SelectInstanceImpl(it, forced)).toList()
                } else {
                    null
                }
                val creditsEarned = it.refStatus.referrals.amount.toInt()
                // Missing keys data falls back to KeysData(false, 0, 0, emptyList()), so
                // LoadedState always receives a value.
                LoadedState(
                    newlyLoaded,
                    level,
                    credits,
                    base,
                    creditsEarned,
                    settings,
                    keysData ?: KeysData(false, 0, 0, emptyList())
                )
            }
        } else {
            StoreFailure
        }
    }

    private fun combineTasks(pair: StateResult<*>, error: Throwable?, forced: Boolean, navigate: Int?, reward: CustomTaskReward?): Any? {
        val it = pair.data as TasksData?
        val newlyLoaded = pair.newlyLoaded
        if (it == null && error != null) {
            return TasksErrorState(newlyLoaded)
        }
        if (it == null) {
            return null
        }
        val shareTasks = it.shareTasks
        val pollState = (viewModel as TasksViewModel).pollState
        val leftTime = it.dailyTaskLeftTime
        val userTaskState = it.dailyTasks
        // The timer is recreated whenever the remaining time reported for daily tasks changes
        if (pollState.bits == -1L) {
            pollState.mTimer = DailyTaskTimer(leftTime)
            pollState.bits = leftTime
        }
        if (pollState.bits != leftTime) {
            pollState.mTimer = DailyTaskTimer(leftTime)
            pollState.bits = leftTime
        }
        val timer = pollState.mTimer
        // No daily tasks gives null; if every task is claimed, the empty list becomes null and is
        // replaced by a single NoDailyTasksItem.
        val visibleDailyTasks = if (userTaskState.isEmpty()) {
            null
        } else {
            userTaskState.filter { !it.claimed }.sortedWith(TasksComparator()).map {
                ManyCheckingTask(it.name, ManyCheckingReward, it.requiredProgress, it.progress, forced)
            }.ifEmpty {
                null
            } ?: listOf(NoDailyTasksItem)
        }
        val reserveNodeTask = it.reserveNodeTask
        // keysData serves as a running counter: with both reserve tasks pending and 3 pending
        // progress tasks, pendingAllSwapTasks is 5.
        var keysData = if (reserveNodeTask != null && reserveNodeTask.pending) {
            1
        } else {
            0
        }
        val extraReserveNodeTask = it.extraReserveNodeTask
        if (extraReserveNodeTask != null && extraReserveNodeTask.pending) {
            keysData++
        }
        val progressTaskList = it.progressTask
        val pendingAllSwapTasks = keysData + progressTaskList.count { it.pending }
        // Each reassignment starts a new count after the previous total has been saved; in the end
        // keysData holds only the pending social task count.
        keysData = if (it.makeTweetTask?.pending == true) 1 else 0
        keysData += it.everywhereTasks.count { it.pending }
        val legendaryTasks = it.legendaryTasks
        val pendingEverywhereTasks = keysData
        val pendingLegendaryTasks = legendaryTasks.count { it.pending }
        keysData = it.learnTasks.count { it.pending }
        val pendingLearnTasks = keysData
        val socialTask = it.socialTask
        keysData = socialTask.count { it.pending }
        val completedCustomTasks = shareTasks.count { it.pending }
        val customTasks = it.customTasks.map {
            // The custom task whose id equals navigate is copied with completed = true; a null
            // navigate leaves every task unchanged.
            if (navigate == null || it.id != navigate.toInt()) {
                it
            } else {
                it.copy(completed = true)
            }
        }
        return LoadedTasksState(
            newlyLoaded,
            timer,
            visibleDailyTasks,
            pendingAllSwapTasks,
            pendingEverywhereTasks,
            pendingLegendaryTasks,
            pendingLearnTasks,
            keysData,
            completedCustomTasks,
            shareTasks,
            customTasks,
            reward
        )
    }
}
