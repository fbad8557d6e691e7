/*
 * Runs one of four bodies picked by variant, casting the shared receiver to the type that branch
 * needs and using enabled as its flag, so a receiver that does not match the variant fails with
 * ClassCastException. The refresh branch is the longest path: it fetches a CheckV4Response, maps
 * it into MelraZoData, pushes a CheckerStatusState into the view model's uiState and returns the
 * data. Every other branch returns Unit.
 */
package app.education

import app.melrazo.ApiCallHelper
import app.melrazo.MelraZoData
import checker.CheckerStatusState
import app.melrazo.CheckerStatusViewModel
import app.melrazo.DailyTask
import app.melrazo.Reward
import app.melrazo.TasksData
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import mapping.ResponseMappers
import pro.obnedor.checker_node.data.retrofit.model.CheckV4Response
import pro.obnedor.checker_node.ui.notifications.settings.WNNotifSettingsViewModel
import pro.obnedor.checker_node.ui.watcher.WatcherScanTask
import app.account.AppServices
import streak.ResponseBodyTask
import streak.Streak
import app.coroutines3.StreakDay
import app.coroutines3.StreakEarnedReward

/**
 * Coroutine body shared by several call sites, chosen by [variant]:
 *   - 0 → runAnimate
 *   - 1 → runSetActivityEnabled
 *   - 2 → runRefresh
 *   - other → runSync
 */
class CheckerStateCoroutine(
    private val receiver: Any,
    private val enabled: Boolean,
    private val variant: Int,
) : suspend (aj.z_2) -> Any? {

    /**
     * Fixes variant at 0 and stores progressAnim as receiver; note the swapped argument order
     * compared with the primary constructor.
     */
    constructor(enabled: Boolean, progressAnim: w.c_2) : this(progressAnim, enabled, 0)

    /**
     * No branch reads scope.
     */
    override suspend fun invoke(scope: aj.z_2): Any? = when (variant) {
        0 -> runAnimate()
        1 -> runSetActivityEnabled()
        2 -> runRefresh()
        else -> runSync()
    }

    // --------------------------------------------------------------------
    // runAnimate:  animate progress to 1f over 600 ms
    // --------------------------------------------------------------------
    private suspend fun runAnimate(): Any? {
        // With enabled false nothing suspends and Unit is returned at once.
        if (enabled) {
            val progressAnim = receiver as w.c_2
            val target = 1.0f
            val spec = w.d_2.w(600, 0, w.x_2.a, 2)
            // The continuation is handed to w.c_2.c; whatever the block yields is discarded, and
            // the branch still returns Unit.
            suspendCoroutineUninterceptedOrReturn<Any?> { continuation ->
                w.c_2.c(progressAnim, target, spec, null, continuation, 12)
            }
        }
        return Unit
    }

    // --------------------------------------------------------------------
    // runSetActivityEnabled:  update the screen state, then store the setting
    // --------------------------------------------------------------------
    private suspend fun runSetActivityEnabled(): Any? {
        val vm = receiver as WNNotifSettingsViewModel
        vm.eventState.k(null, enabled)
        // Throws if the view model's service is not an AppServices.
        val svc = vm.melraZoService as AppServices
        svc.syncService.setActivityEnabled(enabled)
        return Unit
    }

    // --------------------------------------------------------------------
    // runRefresh:  load the checker state, map it and publish the status
    // --------------------------------------------------------------------
    private suspend fun runRefresh(): Any? {
        val vm = receiver as CheckerStatusViewModel

        val scan = WatcherScanTask(vm, enabled, null, 1)
        // The call result must be a zr.m0_2 before it is wrapped in ResponseBodyTask and run with
        // the view model's context.
        val httpResponse = vm.callOrThrow(scan) as zr.m0_2
        val task = ResponseBodyTask(httpResponse, null, 23)
        val response = ApiCallHelper.execute(task, vm.context) as CheckV4Response

        val addReward = response.addReward
        // A missing addReward gives a null reward rather than an empty one.
        val reward = if (addReward != null) {
            Reward(addReward.title, addReward.description, addReward.logoUrl)
        } else {
            null
        }
        val wnAmount = response.wnAmount
        val userStatus = ResponseMappers.toUserStatus(response.user_status)
        val refStatus = ResponseMappers.toRefStatus(response.ref_status)
        val badges = ResponseMappers.toBadges(response.badges)

        // dailyTasks is read without a null check, unlike addReward and streak.
        val dailyTasks = response.dailyTasks
        val tasks = TasksData(
            dailyTasks.next_update.time,
            dailyTasks.tasks.map { DailyTask(it.name, it.progress, it.required_progress, it.claimed) }
        )

        val streakResponse = response.streak
        // A missing streak yields null; inside it, nextMilestone and earnedReward are mapped only
        // when present.
        val streak = if (streakResponse != null) {
            Streak(
                streakResponse.currentStreak,
                streakResponse.recordStreak,
                streakResponse.days.map { StreakDay(it.date, it.completed) },
                streakResponse.nextStreakDayAt,
                streakResponse.nextMilestone?.let { ResponseMappers.toMilestone(it) },
                streakResponse.earnedReward?.let {
                    StreakEarnedReward(ResponseMappers.toMilestone(it.milestone), it.streakDay)
                }
            )
        } else {
            null
        }

        val data = MelraZoData(reward, wnAmount, userStatus, refStatus, badges, tasks, streak)

        val state = vm.uiState
        // Each pass rereads state.value and retries until state.i accepts that snapshot; the new
        // state carries only userStatus, refStatus and badges, so reward, tasks and streak reach
        // callers only through the return value.
        do {
            val current = state.value
        } while (!state.i(current, CheckerStatusState(data.userStatus, data.refStatus, data.badges)))
        return data
    }

    // --------------------------------------------------------------------
    // runSync:  copy the selected text to the clipboard,
    //           optionally collapsing the selection afterwards
    // --------------------------------------------------------------------
    private fun runSync(): Any? {
        // Not suspending, since nothing in this branch waits.
        val manager = receiver as y0.n0_2
        val text: e3.g_2?
        if (!e3.o0_2.c(manager.n().b) && manager.f !is j3.q_2) {
            text = ua.i_2.P(manager.n())
            if (enabled) {
                // With enabled, the value is rebuilt with end passed twice to e3.f0_2.b, then
                // manager.q is given None.
                val end = e3.o0_2.e(manager.n().b)
                val newValue = y0.n0_2.e(manager.n().a, e3.f0_2.b(end, end))
                manager.c.invoke(newValue)
                manager.q(n0.l0_2.None)
            }
        } else {
            text = null
        }
        if (text != null) {
            val clipboard = manager.h
            // A null manager.h skips the copy silently.
            if (clipboard != null) {
                val clip = d0.d_2.a(text)
                (clipboard as u2.h_2).a(clip)
            }
        }
        return Unit
    }
}
