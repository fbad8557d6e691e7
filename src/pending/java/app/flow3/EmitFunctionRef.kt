package app.flow3

import app.flow2.FlowCollector2
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

/**
 * Wraps the suspending emit as a plain function with an explicit continuation.
 */
object EmitFunctionRef : Function3<FlowCollector2, Any?, Continuation<Unit>, Any?> {
    // Runs the suspending emit with the given continuation and returns its raw result
    override fun invoke(collector: FlowCollector2, value: Any?, continuation: Continuation<Unit>): Any? {
        // If emit suspends, this returns COROUTINE_SUSPENDED and resumes the continuation later;
        // otherwise it returns the result directly.
        return (suspend { collector.emit(value) }).startCoroutineUninterceptedOrReturn(continuation)
    }
}
