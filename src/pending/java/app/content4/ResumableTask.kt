/*
 * ResumableTask is a single suspend function whose behaviour is picked by caseIndex: firstArg and
 * secondArg hold the values captured for that case, and p1 is the argument supplied when it is
 * invoked. Some branches loop until cancelled, stepping a carousel or blinking a cursor. Others
 * fetch data over the network and publish it into view-model state, or write items to the
 * repository and then fire a refresh signal. The rest forward emissions or collections to other
 * objects. Case 9 builds a nested case-8 task that creates the API client from the string passed
 * to it.
 */
package app.content4

import android.view.textclassifier.TextClassifier
import android.webkit.WebView
import apiconfig.apiFactory
import melrazo.MelraZoViewModel
import melrazo.executeRequest
import itemlist.ItemListViewModel
import itemmapping.toEntity
import itemmodel.Item
import kotlin.coroutines.coroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.awaitCancellation
import kotlinx.coroutines.cancelAndJoin
import kotlinx.coroutines.delay
import mapping.toCheckerNodeStatus
import mystats.MyStatsViewModel
import pro.obnedor.checker_node.data.retrofit.model.MelraZoStatusResponse
import pro.obnedor.checker_node.data.retrofit.my_stats.MyStatsResponse
import pro.obnedor.feature.files.ui.fullscreen.FullscreenViewerState
import statsmodel.Chart
import statsmodel.DataPoint
import statsmodel.MyStats

/**
 * Each instance runs one fixed branch, and the casts in invoke assume the constructor arguments
 * match that branch. A mismatched pair therefore fails with ClassCastException only when the task
 * is invoked, not when it is built.
 */
class ResumableTask(
    var firstArg: Any?,
    val secondArg: Any?,
    val caseIndex: Int,
) : suspend (Any?) -> Any? {

    /**
     * Leaves firstArg null for branches that read only secondArg and p1; case 9 builds its case-8
     * helper this way.
     */
    constructor(secondArg: Any?, caseIndex: Int) : this(null, secondArg, caseIndex)

    /**
     * Pins case 14, storing the classifier as firstArg and the block as secondArg.
     */
    constructor(classifier: TextClassifier?, block: suspend (TextClassifier) -> Any?) : this(classifier, block, 14)

    /**
     * Pins case 10 and swaps the parameter order, so items become firstArg and the view model
     * becomes secondArg.
     */
    constructor(viewModel: ItemListViewModel, items: List<Item>) : this(items, viewModel, 10)

    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(p1: Any?): Any? {
        // Any caseIndex outside 0 to 16 falls through to the else branch.
        return when (caseIndex) {
            0 -> {
                val images = firstArg as List<*>
                val holder = secondArg as e1.i1_2
                // Moves to the next item every 1.5 seconds, wrapping around at the end
                while (true) {
                    delay(1500L)
                    // holder.h() plus one is taken modulo images.size, so a value of 2 with three
                    // images gives 0. images must be non-empty, because a modulo by zero throws
                    // ArithmeticException.
                    holder.i((holder.h() + 1) % images.size)
                }
            }
            1 -> {
                val state = firstArg as vb.v_2
                val webView = secondArg as WebView
                e1.u_2.H(o3.b_2(state, 25)).collect(vb.n_2(webView, 0))
                Unit
            }
            2 -> {
                e1.u_2.u(coroutineContext).a(e1.y0_2(0, wm.i_2(13)))
                val events = (firstArg as w0.b_2).i()
                if (events != null) {
                    dj.h1_2.k(events as dj.h1_2, pro.obnedor.storage.ui.storage.m_2(secondArg as w0.k_2, 8))
                }
                Unit
            }
            3 -> {
                val previousJob = firstArg as Job?
                val cursor = secondArg as w0.g_2
                // Waiting for the previous job to finish, including its finally block, keeps that
                // job's closing 0.0f from overwriting the 1.0f written below.
                previousJob?.cancelAndJoin()
                try {
                    cursor.c.i(1.0f)
                    // When cursor.a is false, the value stays at 1.0f and the coroutine suspends
                    // until it is cancelled, without looping.
                    if (!cursor.a) {
                        awaitCancellation()
                    }
                    // Toggles between visible and hidden every 500 ms
                    while (true) {
                        delay(500L)
                        cursor.c.i(0.0f)
                        delay(500L)
                        cursor.c.i(1.0f)
                    }
                } finally {
                    // This runs on cancellation as well, so a cancelled task always leaves the
                    // value at 0.0f.
                    cursor.c.i(0.0f)
                }
            }
            4 -> u2.d2_2.a(firstArg as w0.m_2, secondArg as a3.b_2)
            5 -> {
                val viewModel = secondArg as MelraZoViewModel
                val api = viewModel.buildApi(melrazo.r_2(viewModel, null, 4)) as zr.m0_2
                val response = executeRequest(cl.f_2(api, null, 26), viewModel.context) as MelraZoStatusResponse
                viewModel.status.value = toCheckerNodeStatus(response)
                // Details are requested only while none are stored; otherwise only the status is
                // refreshed.
                if (viewModel.details.value == null) {
                    try {
                        viewModel.loadDetails()
                    } catch (e: Throwable) {
                        // a failed load is ignored; the status above stays published
                    }
                }
                Unit
            }
            6 -> {
                val progress = (secondArg as wm.o_2).x
                // c0.j and c0.l_2 both lead to the same call with 0.0f and 1; only c0.k_2 passes
                // 1.0f and 0.
                when (p1 as c0.m_2) {
                    is c0.k_2 -> aj.c0_2.k(wm.b_2(progress, 1.0f, null, 0))
                    is c0.j -> aj.c0_2.k(wm.b_2(progress, 0.0f, null, 1))
                    is c0.l_2 -> aj.c0_2.k(wm.b_2(progress, 0.0f, null, 1))
                }
                Unit
            }
            7 -> {
                (firstArg as dj.m_2).collect(pro.obnedor.storage.ui.storage.m_2(secondArg as r4.z_2, 9))
                Unit
            }
            8 -> {
                val viewModel = secondArg as MyStatsViewModel
                // Uses p1 as the string argument, adding the current account address and token.
                // Case 9 hands a case-8 task to buildApi.
                apiFactory.create(
                    p1 as String,
                    viewModel.accountStore.current().address,
                    viewModel.tokenProvider(),
                    null,
                )
            }
            9 -> {
                val viewModel = secondArg as MyStatsViewModel
                val api = viewModel.buildApi(ResumableTask(viewModel, 8)) as zr.m0_2
                val response = executeRequest(statsmodel.d_2(api, null, 0), viewModel.context) as MyStatsResponse
                val chart = response.chart
                // The whole MyStats value is replaced in one assignment, with each chart point
                // copied into a DataPoint of date and checks.
                viewModel.stats.value = MyStats(
                    response.totalEarned,
                    response.nodeLaunches,
                    response.firstCheckAt,
                    response.lastCheckAt,
                    response.region,
                    Chart(chart.period, chart.dataPoints.map { DataPoint(it.date, it.checks) }),
                )
                Unit
            }
            10 -> {
                val viewModel = secondArg as ItemListViewModel
                val items = firstArg as List<Item>
                // The refresh signal is triggered only after addAll returns, so it follows the
                // write.
                viewModel.repository.addAll(items.map { toEntity(it) })
                viewModel.refreshSignal.trigger()
                Unit
            }
            11 -> {
                val viewModel = firstArg as ItemListViewModel
                // Upserts the raw list with true and the current time in milliseconds, then
                // triggers a refresh as case 10 does.
                viewModel.repository.dao.upsert(secondArg as ArrayList<*>, true, System.currentTimeMillis())
                viewModel.refreshSignal.trigger()
                Unit
            }
            12 -> {
                (firstArg as c0.i_2).emit(secondArg as c0.f_2)
                Unit
            }
            13 -> {
                (firstArg as c0.i_2).emit(secondArg as c0.g_2)
                Unit
            }
            14 -> {
                // A null classifier skips the block, and the task returns null instead of the
                // block's result.
                val classifier = firstArg as TextClassifier?
                if (classifier != null) {
                    (secondArg as suspend (TextClassifier) -> Any?)(classifier)
                } else {
                    null
                }
            }
            15 -> {
                e1.u_2.H(w0.j(firstArg as FullscreenViewerState, 9)).collect(dp.k_2(1, secondArg as pi.c_2))
                Unit
            }
            16 -> {
                // p1 must be the caller's CoroutineScope, which is passed on to the collector.
                val scope = p1 as CoroutineScope
                val owner = secondArg as z0.a_2
                owner.q.a.collect(a1.d1_2(22, owner, scope))
            }
            else -> {
                // Reads the animatable from firstArg and targets 0.0f, passing secondArg as the
                // w.j argument.
                val animatable = (firstArg as c2.a_2).c as w.c_2
                w.c_2.c(animatable, 0.0f, secondArg as w.j, null, 12)
                Unit
            }
        }
    }
}
