/*
 * Runs one suspend routine chosen by caseId, acting on target and taking value as its numeric
 * input. Case 5 is the exception: it takes its object from the run argument. Some cases chain.
 * Case 5 switches context and reruns as case 4. Case 6 moves to the popup repository's dispatcher
 * and reruns as the else branch with that repository as target. The target type is only checked by
 * casts inside run, so a mismatched caseId and target fails with ClassCastException there. Case 8
 * returns true, and every other branch returns Unit.
 */
package app.brivatia

import app.coroutines.ActionSuspendLambda
import android.view.Choreographer
import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.CubicBezierEasing
import androidx.compose.animation.core.animate
import androidx.compose.animation.core.tween
import e1.f_2
import e1.j1_2
import app.account.MelraZoServiceImpl
import app.events.FirstUploadEvent
import app.events.ReferralEvent
import app.events.UploadVolume
import app.events.UploadedEvent
import app.zoom.v_2
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.withContext
import n2.l0_2
import n2.n_2
import app.util3.AppLog
import pro.obnedor.checker_node.ui.referral.ReferralViewModel
import pro.obnedor.checker_node.ui.tasks.elements.share.ScreenContentLambda
import pro.obnedor.checker_node.ui.watcher.WatcherViewModel
import pro.obnedor.storage.data.repository.AnalyticsEventTracker
import retrofit2.Response
import t3.h_2
import app.melrazo.NodeRepository
import app.melrazo.RepositoryLambdas
import app.melrazo.handleResponse
import app.stats.ResponseLambdas
import app.transfer3.UploadMilestoneTracker
import y1.b_2

/**
 * Suspend work of several kinds, selected by [caseId].
 */
class MultiStepJob(val caseId: Int, val value: Long, var target: Any?) {

    /**
     * Builds case 5 with a null target, so the j1_2 state must be passed to run.
     */
    constructor(value: Long) : this(5, value, null)

    /**
     * Builds case 2, which resumes the awaiter after about value milliseconds.
     */
    constructor(value: Long, awaiter: l0_2) : this(2, value, awaiter)

    suspend fun run(scope: Any?): Any = when (caseId) {
        0 -> {
            val session = target as AccountSyncWorker
            // Failures are only logged, never rethrown, so this branch completes normally even
            // when the call fails.
            try {
                val response = session.safeCall(ActionSuspendLambda(session, value, null, 1)) as Response<*>
                if (!response.isSuccessful) {
                    AppLog.log("sendClosed failed: " + response.code(), "WebBanner")
                }
            } catch (t: Throwable) {
                AppLog.log("sendClosed error: " + t.message, "WebBanner")
            }
            Unit
        }
        1 -> {
            (target as v_2).B(b_2(value))
            Unit
        }
        2 -> {
            // The two delays add up to value milliseconds. delay returns at once for non-positive
            // times, so for value 5 the first delay is -3 and the total wait is still 8.
            delay(value - 8L)
            delay(8L)
            (target as l0_2).c?.resumeWith(Result.failure(n_2(value)))
            Unit
        }
        3 -> {
            val vm = target as ReferralViewModel
            val repository = (vm.melraZoService as MelraZoServiceImpl).referralRepository
            // Loading is cleared and the selection set only after this returns, so an exception
            // here leaves isLoading unchanged.
            withContext(repository.dispatcher, RepositoryLambdas(repository, null, 2))
            vm.isLoading.value = false
            vm.selectedValue.value = value
            (vm.analyticsTracker as AnalyticsEventTracker).track(ReferralEvent)
            Unit
        }
        4 -> {
            val vm = target as j1_2
            val start = vm.h()
            // The animation runs from h() to h() plus value over 2500 ms, and each frame is handed
            // to ScreenContentLambda.
            val end = vm.h() + value
            animate(
                start,
                end,
                animationSpec = tween(2500, 0, CubicBezierEasing(0.0f, 0.0f, 0.1f, 1.0f)),
                block = ScreenContentLambda(vm, 1)
            )
            Unit
        }
        5 -> {
            // here the state arrives as the invocation argument
            val vm = scope as j1_2
            val instance = Choreographer.getInstance()
            // This reruns the same value as case 4 in a context built from the calling thread's
            // Choreographer.
            withContext(f_2(instance, null)) { MultiStepJob(4, value, vm).run(this) }
            Unit
        }
        6 -> {
            val repository = ((target as WatcherViewModel).melraZoService as MelraZoServiceImpl).popupRepository
            withContext(repository.dispatcher) { MultiStepJob(10, value, repository).run(this) }
            Unit
        }
        7 -> {
            (target as h_2).a.b(value)
            Unit
        }
        8 -> {
            val e2 = target as UploadMilestoneTracker
            val s = e2.statsDao.uploadedVolume()
            // The stored volume is read once with first() and multiplied by 1000000 before value
            // is added.
            val previous = (s.first() as Number).toInt().toLong() * 1000000
            val end = value + previous
            // A stored total of zero counts as the first upload, so FirstUploadEvent fires in
            // addition to any milestones.
            if (previous == 0L) UploadMilestoneTracker.trackEvent(e2, FirstUploadEvent)
            // Starting one past previous skips a threshold equal to the old total, so that
            // milestone is not reported again.
            val start1 = previous + 1L
            for ((threshold, volume) in listOf(
                5242880L to UploadVolume.V5,
                10485760L to UploadVolume.V10,
                26214400L to UploadVolume.V25,
                52428800L to UploadVolume.V50,
                104857600L to UploadVolume.V100,
                524288000L to UploadVolume.V500,
                1048576000L to UploadVolume.V1000,
                5242880000L to UploadVolume.V5000,
                10485760000L to UploadVolume.V10000,
                20971520000L to UploadVolume.V20000,
                31457280000L to UploadVolume.V30000,
                52428800000L to UploadVolume.V50000
            )) {
                // With previous 3000000 and value 3000000, the range is 3000001..6000000. Only
                // 5242880 falls in it, so only V5 is tracked; a large value can fire several
                // milestones in one run.
                if (start1 <= threshold && threshold <= end) {
                    UploadMilestoneTracker.trackEvent(e2, UploadedEvent(volume))
                }
            }
            true
        }
        9 -> {
            val e2 = target as Animatable<b_2, *>
            e2.animateTo(b_2(value), y0.c0_2.d)
            Unit
        }
        else -> {
            val e2 = target as NodeRepository
            // The response goes to handleResponse whatever its status, and the id is then recorded
            // as closed locally.
            val response = e2.safeCall(ActionSuspendLambda(e2, value, null, 6)) as Response<*>
            handleResponse(ResponseLambdas(response, null, 2), e2.context)
            e2.closedPopupIds.value = e2.closedPopupIds.value + value
            // Every popup whose id equals value is dropped, and a null list is treated as empty.
            val remaining = (e2.popups.value ?: emptyList()).filter { it.id != value }
            e2.popups.update { remaining }
            Unit
        }
    }
}
