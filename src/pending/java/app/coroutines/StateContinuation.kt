/*
 * Continuation object for ScrollSession.run. Its fields keep the values run needs across a
 * suspension, and resuming passes the result back into run with this object as its continuation.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.coroutines

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

class StateContinuation(continuation: Continuation<Any?>?) : ContinuationImpl(continuation) {
    @JvmField var owner: ScrollSession? = null
    @JvmField var lastRef: kotlin.jvm.internal.e0_2? = null
    @JvmField var flagRef: kotlin.jvm.internal.b0_2? = null
    @JvmField var delegate: ScrollDriver? = null
    @JvmField var sameRef: kotlin.jvm.internal.e0_2? = null
    @JvmField var result: Any? = null
    @JvmField var suspendFlags: Int = 0

    override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result.value
        // marks the continuation as resumed before re-entering the suspend function
        suspendFlags = suspendFlags or Int.MIN_VALUE
        // Whatever re-entering run returns becomes this step's result.
        return ScrollSession.run(null, null, null, null, null, 0L, this)
    }
}
