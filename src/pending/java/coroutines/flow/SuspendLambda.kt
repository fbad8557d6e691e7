/*
 * Holds three coroutine bodies in one class, chosen by variant. create makes a fresh instance with
 * the same tracker and variant that carries the argument, and invoke builds one and starts it.
 * Variant 0 delegates to o0_2.a with a connection. Variant 1 returns ci.x_2.a when database.c
 * reports true, and otherwise runs a variant-0 block through database.b with IMMEDIATE and returns
 * its Set. Variant 2, when database.c reports false, turns the tracker's per-index counts into
 * actions under its lock and runs an n0_2 block if any action changed.
 */
package coroutines.flow

import android.database.SQLException
import java.util.concurrent.locks.ReentrantLock

// Three separate suspend blocks share this class; variant selects which one runs.
@Suppress("UNCHECKED_CAST")
class SuspendLambda(
    @JvmField val tracker: o0_2,
    completion: fi.d_2<*>?,
    @JvmField val variant: Int
) : hi.j(2, completion as fi.d_2<Any?>?), pi.e_2<Any?, Any?, Any?> {

    /**
     * 0 on first entry, 1 once database.c or o0_2.a has been called, and 2 once database.b has
     * been called. Resuming with any other value throws.
     */
    @JvmField
    var label: Int = 0

    /**
     * Holds the value passed to create. Variants 1 and 2 keep the database here across the first
     * suspension and set it to null before calling database.b, since the label-2 resume path does
     * not use it.
     */
    @JvmField
    var argument: Any? = null

    /**
     * The branches differ only in the variant number, so the new instance runs the same body as
     * this one.
     */
    override fun create(value: Any?, completion: fi.d_2<*>): fi.d_2<bi.i0_2> {
        when (variant) {
            0 -> {
                val lambda = SuspendLambda(tracker, completion, 0)
                lambda.argument = value
                return lambda as fi.d_2<bi.i0_2>
            }
            1 -> {
                val lambda = SuspendLambda(tracker, completion, 1)
                lambda.argument = value
                return lambda as fi.d_2<bi.i0_2>
            }
            else -> {
                val lambda = SuspendLambda(tracker, completion, 2)
                lambda.argument = value
                return lambda as fi.d_2<bi.i0_2>
            }
        }
    }

    /**
     * p1 is cast to e8.m_2 for variant 0 and to e0_2 otherwise, and the body starts with unit as
     * its result.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? {
        return when (variant) {
            0 -> (create(p1 as e8.m_2, p2 as fi.d_2<*>) as SuspendLambda).invokeSuspend(bi.i0_2.a)
            1 -> (create(p1 as e0_2, p2 as fi.d_2<*>) as SuspendLambda).invokeSuspend(bi.i0_2.a)
            else -> (create(p1 as e0_2, p2 as fi.d_2<*>) as SuspendLambda).invokeSuspend(bi.i0_2.a)
        }
    }

    public override fun invokeSuspend(result: Any?): Any? {
        when (variant) {
            0 -> {
                // The value from o0_2.a is returned whether or not it suspended. On a resume at
                // label 1, the delivered result is returned.
                var outcome: Any? = gi.a_2.COROUTINE_SUSPENDED
                val label = this.label
                if (label != 0) {
                    if (label != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    y8.p_2.f0(result)
                    outcome = result
                } else {
                    y8.p_2.f0(result)
                    val connection = argument as e8.m_2
                    this.label = 1
                    val value = o0_2.a(tracker, connection, this)
                    if (value !== outcome) {
                        outcome = value
                    }
                }
                return outcome
            }
            1 -> {
                val suspended: Any = gi.a_2.COROUTINE_SUSPENDED
                val label = this.label
                val tables: Any?
                if (label == 2) {
                    try {
                        y8.p_2.f0(result)
                        tables = result
                    } catch (e: SQLException) {
                        return ci.x_2.a
                    }
                } else {
                    val database: e0_2
                    val inTransaction: Any?
                    if (label != 0) {
                        if (label != 1) {
                            throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                        }
                        database = argument as e0_2
                        y8.p_2.f0(result)
                        inTransaction = result
                    } else {
                        y8.p_2.f0(result)
                        database = argument as e0_2
                        argument = database
                        this.label = 1
                        // label is set to 1 before the call, so a resume lands in the label-1
                        // branch with the database taken from argument.
                        inTransaction = database.c(this)
                        if (inTransaction === suspended) {
                            return suspended
                        }
                    }
                    // When c reports true, the block is skipped and ci.x_2.a is returned.
                    if (inTransaction as Boolean) {
                        return ci.x_2.a
                    }
                    try {
                        val type = d0_2.IMMEDIATE
                        // The inner block is a variant-0 lambda with no completion that shares
                        // this tracker.
                        val block = SuspendLambda(tracker, null, 0)
                        argument = null
                        this.label = 2
                        tables = database.b(type, block, this)
                        if (tables === suspended) {
                            return suspended
                        }
                    } catch (e: SQLException) {
                        return ci.x_2.a
                    }
                }
                return tables as Set<*>
            }
            else -> {
                val suspended: Any = gi.a_2.COROUTINE_SUSPENDED
                val label = this.label
                val unit = bi.i0_2.a
                var observed = true
                val database: e0_2
                val inTransaction: Any?
                if (label != 0) {
                    if (label != 1) {
                        if (label != 2) {
                            throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                        }
                        y8.p_2.f0(result)
                        return unit
                    }
                    database = argument as e0_2
                    y8.p_2.f0(result)
                    inTransaction = result
                } else {
                    y8.p_2.f0(result)
                    database = argument as e0_2
                    argument = database
                    this.label = 1
                    inTransaction = database.c(this)
                    if (inTransaction === suspended) {
                        return suspended
                    }
                }
                // The state comparison runs only when database.c reports false.
                if (!(inTransaction as Boolean)) {
                    val tracker = this.tracker
                    val states = tracker.h
                    val counts = states.secondary as LongArray
                    val lock = states.primary as ReentrantLock
                    // The lock guards the counts, the state array and flag. unlock sits in
                    // finally, so an exception still releases it.
                    lock.lock()
                    // One action per table, or null when no observed state changed
                    var actions: Array<j?>?
                    try {
                        // A false flag means no recompute is pending. Clearing it here means the
                        // next pass runs only if something sets it again.
                        if (!states.flag) {
                            actions = null
                        } else {
                            states.flag = false
                            val length = counts.size
                            actions = arrayOfNulls(length)
                            var index = 0
                            var changed = false
                            while (index < length) {
                                // An index counts as observed when its count is above zero. For
                                // example, counts [2, 0, 1] with stored states [true, true, false]
                                // give actions [NO_OP, REMOVE, ADD], and the states become [true,
                                // false, true].
                                if (counts[index] <= 0L) {
                                    observed = false
                                }
                                val observedStates = states.tertiary as BooleanArray
                                val action: j
                                if (observed != observedStates[index]) {
                                    observedStates[index] = observed
                                    action = if (observed) j.ADD else j.REMOVE
                                    changed = true
                                } else {
                                    action = j.NO_OP
                                }
                                actions[index] = action
                                // observed is reset to true after each index, so a zero count
                                // affects only its own index.
                                index++
                                observed = true
                            }
                            // If every action is NO_OP, actions becomes null and the database.b
                            // call below is skipped.
                            if (!changed) {
                                actions = null
                            }
                        }
                    } finally {
                        lock.unlock()
                    }
                    if (actions != null) {
                        val type = d0_2.IMMEDIATE
                        val block = n0_2(actions, tracker, database, null)
                        argument = null
                        this.label = 2
                        // This is the second suspension point, and a resume at label 2 returns
                        // unit.
                        if (database.b(type, block, this) === suspended) {
                            return suspended
                        }
                    }
                }
                return unit
            }
        }
    }
}
