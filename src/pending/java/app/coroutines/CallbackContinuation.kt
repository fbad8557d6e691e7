/*
 * Holds the locals of a suspended CallbackRunner.run call between suspension points. When resumed,
 * invokeSuspend stores the result, marks flags and calls run again with this object and null or 0L
 * for its other arguments.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.coroutines

import input.PointerChange
import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl
import kotlin.jvm.internal.Ref

// Holds the suspended state of [CallbackRunner.run] and re-enters it when resumed.
internal class CallbackContinuation(
    completion: Continuation<Any?>?
) : ContinuationImpl(completion) {
    var callback: kotlin.jvm.functions.Function1<*, *>? = null
    var primary: PointerChange? = null
    var controller: Orientation? = null
    var secondary: PointerChange? = null
    var counter: Ref.ObjectRef<*>? = null
    var result: Any? = null
    var flags: Int = 0

    override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result
        // Int.MIN_VALUE is only the sign bit, so OR-ing it makes flags negative and keeps all its
        // lower bits.
        this.flags = this.flags or Int.MIN_VALUE
        return CallbackRunner.run(null, 0L, null, this)
    }
}
