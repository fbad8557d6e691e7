/*
 * Runs one of fifteen coroutine bodies chosen by caseIndex: indices 0 to 13 have their own branch,
 * and any other index falls to a one-second countdown step. Each branch casts subject to the type
 * it expects, so an index paired with a subject of another type throws ClassCastException when
 * invoked.
 */
package pro.zenronex.feature.auth.ui.changepassword

import app.coroutines.TaskContinuation
import app.ui.dispatch.ViewModelActionCoroutine
import app.flow2.s0_2
import androidx.compose.runtime.MutableLongState as j1_2
import e1.u_2
import e1.y0_2
import app.ui.shared.b_2
import g5.asFlow
import kotlin.coroutines.coroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.collectLatest
import app.content.ObservableStore
import pro.obnedor.storage.ui.storage.StorageFlowCollector
import pro.zenronex.feature.auth.ui.create_account.CreateAccountViewModel
import pro.zenronex.feature.auth.ui.import_account.ImportAccountViewModel
import app.session.SessionRepositoryImpl
import billing.MelraZoSession
import t2.l_2
import u2.i1_2
import app.content4.e_2
import app.coroutine2.StreakScreen
import app.coroutine2.StreakScreenEvent
import app.shared2.SecureStorage
import app.anim.b1_2
import ripple.i_2
import ripple.o_2
import app.shared3.f0_2
import app.ui.indication.e1_2
import app.ui.indication.g0_2
import app.ui.indication.h0_2
import app.ui.indication.m0_2

/**
 * Coroutine bodies for several screens and nodes; [caseIndex] selects the body
 * and [subject] is the object it works on.
 */
class ChangePasswordSuspendLambda(
    private val caseIndex: Int,
    private val subject: Any?,
) : suspend (CoroutineScope) -> Unit {

    /**
     * Always uses index 13, whose branch simply calls the block, so invoke behaves like running
     * the block in the launching coroutine.
     */
    constructor(block: suspend () -> Unit) : this(13, block)

    override suspend fun invoke(scope: CoroutineScope) {
        when (caseIndex) {
            0 -> {
                val viewModel = subject as CreatePasswordViewModel
                val flow = viewModel.events.asFlow()
                // collectLatest cancels a still-running handler when the next event arrives, so
                // only the newest event's handling finishes.
                flow.collectLatest(ViewModelActionCoroutine(viewModel, null, 29))
            }
            1 -> {
                val viewModel = subject as CreateAccountViewModel
                // Plain collect handles events one at a time, so a slow handler delays later
                // events instead of being cancelled.
                viewModel.events.asFlow().collect(StorageFlowCollector(viewModel, 2))
            }
            2 -> {
                val viewModel = subject as ImportAccountViewModel
                viewModel.events.asFlow().collect(StorageFlowCollector(viewModel, 3))
            }
            3 -> {
                val repository = subject as SessionRepositoryImpl
                val started = repository.initStarted
                // Any Throwable from the request is logged under a fixed tag and not rethrown. The
                // finally block resets the started flag whether the request succeeds, fails or is
                // cancelled, so another start can proceed.
                try {
                    repository.request(
                        TaskContinuation(repository.sessionState, repository, null, 5),
                    )
                } catch (exception: Throwable) {
                    ObservableStore.logError(f0_2.T(exception), "updateBalanceTBY")
                } finally {
                    started.set(false)
                }
            }
            4 -> {
                val node = subject as MelraZoSession
                val state = node.errorState
                val progress = node.progressState
                try {
                    // The error state ends as null after a successful load or holds the thrown
                    // exception, and progress is cleared in both cases.
                    try {
                        node.load()
                        state.value = null
                    } catch (exception: Throwable) {
                        ObservableStore.logError(exception, "th")
                        state.value = exception
                    }
                } finally {
                    progress.value = false
                }
            }
            5 -> {
                (subject as StreakScreen).events.emit(StreakScreenEvent)
            }
            6 -> {
                val storage = subject as SecureStorage
                val loading = storage.loading
                loading.value = true
                delay(500L)
                loading.value = false
            }
            7 -> {
                b1_2.N(subject as b1_2)
            }
            8 -> {
                val composer = subject as o_2
                s0_2(composer.q.a, 11).collectLatest(e_2(composer, null, 6))
            }
            9 -> {
                val node = subject as g0_2
                delay(l_2.h(node, i1_2.s).b())
                node.e0?.invoke()
            }
            10 -> {
                // Three holders are created anew each time this branch runs and all go to one
                // collector, so any value placed in them lasts across this collection's emissions
                // and starts over on a new run.
                val centerX = kotlin.jvm.internal.c0_2()
                val centerY = kotlin.jvm.internal.c0_2()
                val keyboardId = kotlin.jvm.internal.c0_2()
                val node = subject as h0_2
                node.q.a.collect(
                    c8.h0_2(centerX, centerY, keyboardId, node, 4),
                )
            }
            11 -> {
                b_2.x(subject as m0_2, null)
            }
            12 -> {
                val lambda = subject as e1_2
                // Runs until cancelled: waits for a signal, then refreshes on the next frame.
                while (true) {
                    lambda.F?.h()
                    if (lambda.z != null) {
                        u_2.u(coroutineContext).a(y0_2(0, i_2(13)))
                        lambda.z?.d()
                    }
                }
            }
            13 -> {
                @Suppress("UNCHECKED_CAST")
                (subject as suspend () -> Unit).invoke()
            }
            else -> {
                val counter = subject as j1_2
                // One countdown step per invocation: a positive count drops by one after a second,
                // so 3 becomes 2, while zero or less is left unchanged at once. Continuing the
                // countdown needs repeated invocations.
                if (counter.h() > 0L) {
                    delay(1000L)
                    counter.i(counter.h() - 1L)
                }
            }
        }
    }

}
