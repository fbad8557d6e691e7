/*
 * Bundles many unrelated behaviours in one class: the chosen constructor sets the kind a and the
 * payload b, and most methods cast b to the type they need, so calling a method that does not fit
 * the kind can throw ClassCastException. Payloads include a HashMap of ua.t_2 states filled lazily
 * by k under this object's lock, a shared ua.q4_2 resource whose instance j acquires and o
 * releases with delayed destruction, per-segment arrays of w.r_2 built from modes, times and
 * values, a g9.n_2 used by the w methods, and a flow updated by s in a retry loop.
 */
package r4

import android.os.Build
import android.os.Parcel
import android.view.View
import android.view.autofill.AutofillManager
import java.lang.ref.WeakReference
import java.lang.reflect.Type
import java.util.HashMap
import java.util.concurrent.Executors
import java.util.concurrent.TimeUnit

class z_2 : n1.c_2, ug.p2, sc.i_2, w.d2_2, zr.f_2 {
    /**
     * Set by every constructor: the two-argument and kind-only constructors take it from the
     * caller, and the others fix it at 5, 9, 10 or 11.
     */
    @JvmField
    val a: Int

    /**
     * Assigned only by the constructors in this class; kind 1 leaves it null.
     */
    @JvmField
    var b: Any? = null

    constructor(value: Any?, kind: Int) {
        this.a = kind
        this.b = value
    }

    private fun p(value: Any?) {
    }

    /**
     * Evaluates the cast alone, which throws if b is not a g9.n_2, then returns false.
     */
    override fun a(): Boolean {
        (b as g9.n_2).javaClass
        return false
    }

    override fun accept(o: Any?, o2: Any?) {
        val data = b as tc.m_2?
        val client: tc.e_2 = o as vc.c_2
        val source = o2 as pd.i_2
        val service: com.google.android.gms.internal.measurement.x_2 = client.s() as vc.a_2
        val parcel = Parcel.obtain()
        parcel.writeInterfaceToken(service.f)
        ed.a_2.a
        // A 0 or 1 flag tells the receiver whether the data follows.
        if (data == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            data.writeToParcel(parcel, 0)
        }
        // Flag 1 is Binder's FLAG_ONEWAY, so no reply parcel is passed, and the parcel is recycled
        // even when transact throws.
        try {
            service.e.transact(1, parcel, null, 1)
        } finally {
            parcel.recycle()
        }
        // Reached only when transact returns without throwing.
        source.b(null)
    }

    /**
     * b, d, i and m pass their arguments unchanged to the g9.n_2 payload that the kind-10
     * constructor builds.
     */
    override fun b(start: w.p_2, end: w.p_2, velocity: w.p_2): Long {
        return (b as g9.n_2).b(start, end, velocity)
    }

    override fun c(call: zr.w_2): Any {
        // The future is registered with call through a ValueHolder and then returned to the
        // caller.
        val future = zr.h_2(call)
        call.v(app.transfer.ValueHolder(future, 16))
        return future
    }

    override fun d(start: w.p_2, end: w.p_2, velocity: w.p_2): w.p_2 {
        return (b as g9.n_2).d(start, end, velocity)
    }

    /**
     * Valid only when b holds a java.lang.reflect.Type; otherwise the cast throws.
     */
    override fun e(): Type {
        return b as Type
    }

    /**
     * Feeds each key's events to the state that k returns, in list order; keys for which k gives
     * null are skipped with their events. k runs under the same monitor, which the JVM lets this
     * thread re-enter.
     */
    @Synchronized
    fun f(events: ua.s_2) {
        var entries: Set<Map.Entry<*, *>>? = null
        if (!nb.a_2.b(events)) {
            try {
                entries = events.a.entries
            } catch (th: Throwable) {
                nb.a_2.a(th, events)
            }
        }
        for (entry in entries!!) {
            val state = k(entry.key as ua.b_2)
            if (state != null) {
                for (event in entry.value as List<ua.e_2>) {
                    state.a(event)
                }
            }
        }
    }

    /**
     * Unlike k, this never creates an entry, so an unseen key gives null.
     */
    @Synchronized
    fun g(accessTokenAppIdPair: ua.b_2): ua.t_2? {
        return (b as HashMap<*, *>)[accessTokenAppIdPair] as ua.t_2?
    }

    /**
     * Sums the size of each state's c, locking each state in turn while this object's lock is
     * held; a state counts as 0 when nb.a_2.b reports it or the read throws.
     */
    @Synchronized
    fun h(): Int {
        var count = 0
        for (value in (b as HashMap<*, *>).values) {
            val state = value as ua.t_2
            var size = 0
            synchronized(state) {
                if (!nb.a_2.b(state)) {
                    try {
                        size = state.c.size
                    } catch (th: Throwable) {
                        nb.a_2.a(th, state)
                    }
                }
            }
            count += size
        }
        return count
    }

    override fun i(time: Long, start: w.p_2, end: w.p_2, velocity: w.p_2): w.p_2 {
        return (b as g9.n_2).i(time, start, end, velocity)
    }

    /**
     * Kind 5 returns b as is. Otherwise, under the holder's lock, the first call for a resource
     * creates and caches an entry; any pending task on the entry is cancelled without interrupting
     * it, so an instance released less than a second ago is reused; the counter is raised and the
     * cached instance returned. Each o call undoes one such acquisition.
     */
    fun j(): Any? {
        when (a) {
            5 -> return b
            else -> {
                val resource = b as ug.q4_2
                val holder = ug.r4_2.d
                val instance = synchronized(holder) {
                    var entry = holder.a.get(resource) as ug.p4_2?
                    if (entry == null) {
                        entry = ug.p4_2(resource.create())
                        holder.a.put(resource, entry)
                    }
                    val task = entry.c
                    if (task != null) {
                        task.cancel(false)
                        entry.c = null
                    }
                    entry.b++
                    entry.a
                }
                return instance
            }
        }
    }

    /**
     * When no state is stored, one is built only if ib.g_2.b yields a value for the context from
     * ta.s_2.a(); otherwise null is returned and nothing is stored. The put also runs for an
     * existing entry, rewriting the same value.
     */
    @Synchronized
    fun k(key: ua.b_2): ua.t_2? {
        var state = (b as HashMap<Any?, Any?>)[key] as ua.t_2?
        if (state == null) {
            val context = ta.s_2.a()
            val identifiers = ib.g_2.b(context)
            if (identifiers != null) {
                state = ua.t_2(identifiers, ri.a_2.J(context))
            }
        }
        if (state == null) {
            return null
        }
        (b as HashMap<Any?, Any?>)[key] = state
        return state
    }

    /**
     * Returns the map's live key view rather than a snapshot; the lock covers only obtaining it.
     */
    @Synchronized
    fun l(): Set<*> {
        return (b as HashMap<*, *>).keys
    }

    override fun m(time: Long, start: w.p_2, end: w.p_2, velocity: w.p_2): w.p_2 {
        return (b as g9.n_2).m(time, start, end, velocity)
    }

    fun n(
        view: View,
        code: Int,
        isClickable: Boolean
    ) {
        // Below API 27 this does nothing, since this overload of notifyViewVisibilityChanged
        // exists only from API 27; the third argument is passed as the visibility flag.
        if (Build.VERSION.SDK_INT >= 27) {
            val autofillManager: AutofillManager = b as AutofillManager
            autofillManager.notifyViewVisibilityChanged(
                view,
                code,
                isClickable
            )
        }
    }

    /**
     * Kind 5 ignores releases. Otherwise a missing entry throws IllegalArgumentException, and the
     * conditions that value is the cached instance and that the counter is above zero are passed
     * to ua.o_2 for checking.
     */
    fun o(value: Any?) {
        when (a) {
            5 -> return
            else -> {
                val resource = b as ug.q4_2
                val holder = ug.r4_2.d
                synchronized(holder) {
                    val entry = holder.a.get(resource) as ug.p4_2?
                        ?: throw IllegalArgumentException("No cached instance found for $resource")
                    val instance = entry.a
                    ua.o_2.E("Releasing the wrong instance", value === instance)
                    ua.o_2.Q("Refcount has already reached zero", entry.b > 0)
                    // Only the release that brings the counter to 0 schedules destruction, one
                    // second later, so a j call within that second can cancel it.
                    if (--entry.b == 0) {
                        ua.o_2.Q("Destroy task already scheduled", entry.c == null)
                        // The single-thread scheduler is created on first need and then kept in
                        // the holder for later releases.
                        if (holder.c == null) {
                            holder.b.javaClass
                            holder.c = Executors.newSingleThreadScheduledExecutor(ug.a1_2.e("grpc-shared-destroyer-%d"))
                        }
                        entry.c = holder.c.schedule(
                            ug.r1_2(c8.w_2(holder, entry, resource, value, 10, false)),
                            1L,
                            TimeUnit.SECONDS
                        )
                    }
                }
            }
        }
    }

    fun q(isEnabled: Boolean) {
        val channel = b as ug.i2_2
        channel.Y.J(channel.E, isEnabled)
        if (isEnabled) {
            channel.o()
        }
    }

    /**
     * Rereads the flow value and retries until flow.i(current, updated) returns true. j0_2 or
     * q0_2.b is replaced by newState, c_2 only when newState.a is larger, i0_2 is kept, and any
     * other state throws. Example: current c_2 with a of 2 becomes newState with a of 5, but stays
     * against a of 1.
     */
    fun s(newState: p0_2) {
        val flow = b as dj.t1_2
        var current: Any?
        var updated: p0_2
        do {
            current = flow.value
            updated = current as p0_2
            if (updated is j0_2 || updated == q0_2.b) {
                updated = newState
            } else if (updated is c_2) {
                if (newState.a > updated.a) {
                    updated = newState
                }
            } else if (updated !is i0_2) {
                throw a5.w_2(0)
            }
        } while (!flow.i(current, updated))
    }

    /**
     * Kind 1 leaves b null, kinds 3, 4 and 12 build their own payloads, and every other kind gets
     * a flow started at q0_2.b. Kind 3 calls store.a and sets store.c only when store.b is false,
     * reporting to o1.a_2.a if store.c was already set.
     */
    constructor(kind: Int) {
        this.a = kind
        when (kind) {
            1 -> {
            }
            3 -> {
                val store = io.grpc.stub.f_2()
                b = store
                if (!store.b) {
                    if (store.c) {
                        o1.a_2.a("ManagedValuesStore tried to enter composition twice. Did you attempt to install the same store multiple times or into two compositions?")
                    }
                    store.a()
                    store.c = true
                }
            }
            4 -> b = HashMap<Any?, Any?>()
            12 -> b = q1.r_2()
            else -> b = dj.i1_2.b(q0_2.b)
        }
    }

    /**
     * For kind 5, j hands back this value directly and o does nothing, so no counting applies.
     */
    constructor(value: ug.y1_2) {
        this.a = 5
        ua.o_2.J(value, "object")
        this.b = value
    }

    /**
     * Builds one segment per gap between consecutive times, so times and values need count + 1
     * entries and modes needs count.
     */
    constructor(modes: IntArray, times: FloatArray, values: Array<FloatArray>) {
        this.a = 9
        val count = times.size - 1
        val arcs = arrayOfNulls<Array<w.r_2?>>(count)
        var lastMode = 1
        var mode = 1
        for (index in 0 until count) {
            // Mode 3 flips between 1 and 2 relative to the last 1 or 2 seen, starting from 1, so
            // modes 3, 3 give 2 then 1; 0 maps to 3 without changing that memory, 4 and 5 pass
            // through, and any other value keeps the previous mode.
            when (modes[index]) {
                0 -> mode = 3
                1 -> {
                    lastMode = 1
                    mode = lastMode
                }
                2 -> {
                    lastMode = 2
                    mode = lastMode
                }
                3 -> {
                    lastMode = if (lastMode == 1) 2 else 1
                    mode = lastMode
                }
                4 -> mode = 4
                5 -> mode = 5
            }
            val start = values[index]
            val end = values[index + 1]
            val startTime = times[index]
            val endTime = times[index + 1]
            // Each element takes a pair of coordinates; example: 4 values per row give 4 % 2 + 4 /
            // 2 = 2 elements, reading indices 0, 1 and 2, 3.
            val dimensions = start.size % 2 + start.size / 2
            val segment = arrayOfNulls<w.r_2>(dimensions)
            for (dimension in 0 until dimensions) {
                val offset = dimension * 2
                segment[dimension] = w.r_2(
                    mode,
                    startTime,
                    endTime,
                    start[offset],
                    start[offset + 1],
                    end[offset],
                    end[offset + 1]
                )
            }
            arcs[index] = segment
        }
        this.b = arcs
    }

    /**
     * Keeps only a weak reference, so the target can be collected while this object is still
     * alive.
     */
    constructor(target: p1.b_2) {
        this.a = 11
        this.b = WeakReference(target)
    }

    constructor(dampingRatio: Float, stiffness: Float, threshold: w.p_2?) {
        this.a = 10
        w.b2_2.a
        val animations: w.q_2
        // Without a threshold, an o5.a_2 built from the damping ratio and stiffness is used in
        // place of l0_2.
        if (threshold != null) {
            animations = l0_2(dampingRatio, stiffness, threshold)
        } else {
            val single = o5.a_2()
            animations = single
            single.a = w.c0_2(dampingRatio, stiffness, 0.01f)
        }
        this.b = g9.n_2(animations)
    }
}
