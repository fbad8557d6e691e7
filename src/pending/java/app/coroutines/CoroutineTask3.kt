/*
 * Runs one of many suspending bodies, picked by the integer kind fixed at construction, so a
 * single class can stand in for many separate lambdas. Each branch casts target to the type it
 * expects, then calls into it, runs an animation, collects a flow, resets fields or enqueues a
 * periodic worker. The secondary constructors hard-code kind 6 and 16 and pass any other kind
 * through. If a kind is paired with a target of the wrong type, the cast fails with
 * ClassCastException.
 */
package app.coroutines

import app.flow.o6_2
import app.flow.y6_2
import android.content.Context
import androidx.compose.ui.input.pointer.PointerInputEventHandler
import java.time.Duration
import java.util.concurrent.TimeUnit
import pro.obnedor.checker_node.data.retrofit.model.TaskStatus
import pro.obnedor.checker_node.data.retrofit.web_banner.BrivaTia
import pro.obnedor.checker_node.data.retrofit.web_banner.WebPopupsResponse
import pro.obnedor.checker_node.workmanager.MelraZoPeriodicWorker

/**
 * Suspending task body; [kind] selects which task runs, [target] is the object it works on
 * and [index] is the position used by the scroll tasks.
 */
class CoroutineTask3 private constructor(
    private val kind: Int,
    private val index: Int,
    private val target: Any?,
) : suspend (Any?) -> Any? {

    /**
     * Binds kind 6, whose branch hands index to the state's i method.
     */
    constructor(index: Int, state: e1.i1_2) : this(6, index, state)

    /**
     * Binds kind 16 with a null target, because that branch reads only the shared object in b_2.
     */
    constructor() : this(16, 0, null)

    constructor(state: y3_2, index: Int, kind: Int) : this(kind, index, state)

    /**
     * Index is fixed at 0 here, so kinds 6, 14 and 17 built this way always use position 0.
     */
    constructor(target: Any?, kind: Int) : this(kind, 0, target)

    /**
     * The receiver argument is never read. Every branch returns Unit except kinds 0, 2, 11 and 26,
     * which return the result of their last call.
     */
    override suspend fun invoke(receiver: Any?): Any? {
        // Floor in milliseconds for the animation length in kind 4, so that a few milliseconds
        // left still produce a visible animation.
        val minDuration = 100
        return when (kind) {
            0 -> {
                val flow = (target as y2_2).f as cj.e_2
                aj.c0_2.k(q_2(flow, null, 1))
            }
            1 -> {
                val animatable = (target as a1.p1_2).e
                w.c_2.c(animatable, 0.0f)
                Unit
            }
            2 -> {
                val ref = kotlin.jvm.internal.c0_2()
                val owner = target as o6_2
                val flow = owner.q.a
                // Collecting this flow never completes.
                flow.c(a1.d1_2(1, ref, owner))
            }
            3 -> {
                (target as y6_2).invoke()
                Unit
            }
            4 -> {
                val owner = target as bm.d_2
                val endTime = owner.b
                var remaining = endTime - System.currentTimeMillis()
                // Once the end time has passed, nothing runs and the result is Unit.
                if (remaining <= 0L) {
                    return Unit
                }
                val lead = owner.c
                // When more than lead milliseconds remain, l gets only the surplus. For example,
                // an end 5000 ms away with a lead of 3000 passes 2000.
                if (remaining > lead) {
                    aj.c0_2.l(remaining - lead)
                }
                // Read again because time has passed during the call above.
                remaining = endTime - System.currentTimeMillis()
                // Start point on a 3000 ms scale. With 1200 ms left, the start is 1 - 0.4 = 0.6
                // and it animates up to 1.0. With more than 3000 ms left, the start is negative.
                val start = 1.0f - remaining.toFloat() / 3000L
                val duration = remaining.toInt()
                // The duration is the remaining time, but anything under 100 ms uses the floor.
                // For example, 40 ms left runs for 100 ms.
                val spec = w.d_2.w(if (duration >= 100) duration else minDuration, 0, w.s_2(0.0f, 0.0f, 0.1f, 1.0f))
                w.d_2.e(start, 1.0f, animationSpec = spec, block = bm.c_2(owner, start, 0))
                Unit
            }
            5 -> {
                val owner = target as bm.g_2
                // Clamped to at least 100 ms, so the check below always passes.
                val remaining = Math.max(owner.b - System.currentTimeMillis(), 100L)
                if (remaining > 0L) {
                    // Fraction of a 10000 ms window. For example, 2500 ms left gives 0.25, which
                    // then animates down to 0.
                    val fraction = remaining.toFloat() / 10000L
                    owner.e.i(fraction)
                    // c divided by fraction, truncated, then multiplied by 10. With c at 5 and
                    // fraction 0.25, this gives 20 * 10 = 200.
                    owner.g.i((owner.c / fraction).toLong() * 10)
                    owner.f.setValue(owner.f(fraction))
                    owner.h.setValue(bm.h_2())
                    val duration = remaining.toInt()
                    val spec = w.d_2.w(if (duration >= 100) duration else minDuration, 0, w.y_2.b)
                    w.d_2.e(fraction, 0.0f, animationSpec = spec, block = bm.c_2(owner, fraction, 1))
                }
                Unit
            }
            6 -> {
                (target as e1.i1_2).i(index)
                Unit
            }
            7 -> {
                (target as c8.g_2).a()
                Unit
            }
            8 -> {
                (target as c8.o0_2).f()
                Unit
            }
            9 -> {
                (target as dj.c0_2).c(ej.s_2.a)
                Unit
            }
            10 -> {
                val owner = target as dl.l_2
                // Fetches a nullable response through c, converts it with the context into a
                // TaskStatus, and passes the wrapped status to e on the owner.
                val response = owner.c(dl.i_2(owner, null, 0)) as zr.m0_2?
                val context: Context = owner.k
                val status = wk.x_2.a(cl.f_2(response, null, 5), context) as TaskStatus?
                dl.l_2.e(owner, p5.c_2.I(status))
                Unit
            }
            11 -> {
                // The r_2 target is viewed as o1_2, and the result of p is returned.
                val job: aj.o1_2 = target as aj.r_2
                job.p()
            }
            12 -> {
                val owner = target as el.f_2
                owner.c(el.c_2(owner, null, 0))
                Unit
            }
            13 -> {
                val owner = target as fl.b_2
                // Follows the same fetch-and-convert steps as kind 10, but produces popup data.
                val raw = owner.c(q_2(owner, null, 29)) as zr.m0_2?
                val context: Context = owner.k
                val response = wk.x_2.a(cl.f_2(raw, null, 14), context) as WebPopupsResponse?
                val popupState = owner.d
                // Stays null when the response or its brivaTia is missing, so j receives null in
                // that case.
                var popup: fl.c_2? = null
                if (response != null) {
                    val brivaTia: BrivaTia? = response.brivaTia
                    if (brivaTia != null) {
                        popup = fl.c_2(brivaTia.id, brivaTia.url)
                    }
                }
                popupState.j(popup)
                Unit
            }
            14 -> {
                (target as g0.v_2).i(index)
                Unit
            }
            15 -> {
                // Repeats the animation forever with a pause between runs.
                while (true) {
                    // Each cycle animates from 0.2 to 0.9 over 3000 ms and then calls l with 3000.
                    // The loop has no exit, so only an exception raised inside it ends it.
                    val spec = w.d_2.w(3000, 0, w.y_2.b)
                    val owner = target as e1.h1_2
                    w.d_2.e(0.2f, 0.9f, animationSpec = spec, block = h1_2(owner, 16))
                    aj.c0_2.l(3000L)
                }
                Unit
            }
            16 -> {
                // Uses the shared object held in b_2.d, not target. Its d is called before a runs,
                // and b(null) sits in finally so it still runs when a throws.
                val mutex: ij.a_2 = go.b_2.d
                (mutex as ij.d_2).d()
                try {
                    go.b_2.a()
                } finally {
                    mutex.b(null)
                }
                Unit
            }
            17 -> {
                val owner = target as h0.w_2
                val position = owner.d
                // When the stored position is anything other than (index, 0), the cache is cleared
                // and its b and c reset. If the position is already index with offset 0, the reset
                // is skipped.
                if (position.b.h() != index || position.c.h() != 0) {
                    val cache = owner.m
                    cache.e()
                    cache.b = null
                    cache.c = -1
                }
                // Position is set to (index, 0) in every case. After that, k runs only when j is
                // non-null.
                position.a(index, 0)
                position.e = null
                val remeasurement = owner.j
                remeasurement?.k()
                Unit
            }
            18 -> {
                val sheetState: a1.n4 = (target as hn.a_2).a
                sheetState.c()
                Unit
            }
            19 -> {
                val animationState = (target as com.google.android.gms.internal.measurement.h3_2).c as w.k_2
                // A spring with stiffness 400 and visibility threshold 0.5 drives the animation
                // state to 0, and true is passed through to i.
                val spec = w.d_2.v(stiffness = 400.0f, visibilityThreshold = 0.5f)
                w.d_2.i(animationState, 0.0f, spec, true)
                Unit
            }
            20 -> {
                (target as i3.c_2).b()
                Unit
            }
            21 -> {
                val animatable = (target as jj.h_2).c
                w.c_2.c(animatable, 1.0f)
                Unit
            }
            22 -> {
                val host = (target as jj.v_2).w
                aj.c0_2.k(aj.e1_2(host, null, 6))
                Unit
            }
            23 -> {
                val owner = target as l9.k_2
                // Chains two m_2 transforms onto g: the first built from the owner, the second
                // wrapping the l_2 transform. The resulting flow is collected into j.
                val upstream = dj.i1_2.u(owner.g, m_2(null, owner, 3))
                val transform = fm.l_2(owner, null, 9)
                val flow = dj.i1_2.u(upstream, m_2(transform as Any?, null as fi.d_2?, 1))
                flow.c(l9.j(owner))
                Unit
            }
            24 -> {
                val owner = target as lq.d_2
                // A stored job in k is passed to j before k is cleared. Then every field goes back
                // to its default value held on d_2, f becomes null and the flags become false.
                val job = owner.k
                if (job != null) {
                    aj.c0_2.j(job)
                }
                owner.k = null
                owner.c.j(lq.d_2.m)
                owner.d.j(lq.d_2.n)
                owner.e.j(lq.d_2.o)
                owner.f.j(null)
                owner.h.j(lq.d_2.p)
                owner.b = false
                owner.g = false
                owner.i.set(false)
                Unit
            }
            25 -> {
                val owner = target as w0.g_2
                aj.c0_2.k(qg.g_2(owner, null, 6))
                Unit
            }
            26 -> {
                val owner = target as n0.x0_2
                val ref = t.c0_2()
                // Collecting this flow never completes.
                owner.a.a.c(a1.d1_2(10, ref, owner))
            }
            27 -> {
                val node = target as n2.m0_2
                val handler = node.w
                // w takes precedence when it is set. Otherwise x is invoked with the node as
                // receiver.
                if (handler != null) {
                    handler.invoke(node)
                } else {
                    val pointerHandler: PointerInputEventHandler = node.x
                    with(pointerHandler) { node.invoke() }
                }
                Unit
            }
            28 -> {
                val events = (target as nn.a_2).b
                events.a(Unit)
                Unit
            }
            else -> {
                // Schedules the periodic checker node worker.
                val scheduler = target as sk.b_2 as gk.a_2
                val workManager = y8.n_2.c0(scheduler.a)
                val interval = Duration.ofHours(24)
                val builder = x8.y_2(MelraZoPeriodicWorker::class.java, interval)
                builder.d.add("MelraZoWorker TAG")
                val unit = TimeUnit.MINUTES
                builder.a = true
                val workSpec = builder.c
                workSpec.l = 1
                // One minute is 60000 ms, which lies inside the 10000 to 18000000 ms range. So
                // neither warning is logged, and z receives 60000 along with those bounds.
                val backoffMillis = unit.toMillis(1L)
                val tag = g9.q_2.y
                if (backoffMillis > 18000000L) {
                    x8.w_2.e().h(tag, "Backoff delay duration exceeds maximum value")
                }
                if (backoffMillis < 10000L) {
                    x8.w_2.e().h(tag, "Backoff delay duration less than minimum value")
                }
                workSpec.m = x8.f0_2.z(backoffMillis, 10000L, 18000000L)
                builder.c.j_2 = MelraZoPeriodicWorker.i
                val initialDelay = Duration.ofHours(6L)
                builder.c.g = initialDelay.toMillis()
                // Six hours is 21600000 ms, far below the headroom left before Long.MAX_VALUE. The
                // throw only triggers if adding the delay to the current time would overflow.
                if (Long.MAX_VALUE - System.currentTimeMillis() <= builder.c.g) {
                    throw IllegalArgumentException("The given initial delay is too large and will cause an overflow!")
                }
                workManager.b0("MelraZoWorker name", 3, builder.a() as x8.c0_2)
                ne.b_2.q("ENQUEUE", "Checker Node worker")
                Unit
            }
        }
    }
}
