/*
 * Runs a one-step action on a captured target, shaped as a three-argument suspend lambda. invoke
 * ignores its first two arguments and builds a fresh DeferredActionLambda with the same target,
 * continuation and case. It then runs invokeSuspend at once and returns Unit. invokeSuspend does
 * the actual work.
 */
package app.flow

import app.coroutines2.CoroutineResultHelper
import app.coroutines2.SuspendLambda2
import app.coroutines2.UnitObject
import kotlin.coroutines.Continuation
import kotlin.jvm.functions.Function3
import kotlin.jvm.internal.Ref

class DeferredActionLambda(val target: Any?, completion: Continuation<Any?>?, val caseIndex: Int) :
    SuspendLambda2(3, completion), Function3<Any?, Any?, Any?, Any?> {

    /**
     * Each call builds a new instance instead of reusing this one, so every call carries the
     * continuation it was given.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: Any?, value: Any?, continuation: Any?): Any? {
        when (caseIndex) {
            0 -> {
                val lambda = DeferredActionLambda(target as SliderData, continuation as Continuation<Any?>?, 0)
                val result = UnitObject.INSTANCE
                lambda.invokeSuspend(result)
                return result
            }
            else -> {
                val lambda = DeferredActionLambda(target as Ref.BooleanRef, continuation as Continuation<Any?>?, 1)
                val result = UnitObject.INSTANCE
                lambda.invokeSuspend(result)
                return result
            }
        }
    }

    /**
     * Neither case suspends, so both finish within a single call and return Unit.
     */
    override fun invokeSuspend(result: Any?): Any? {
        val caseIndex = this.caseIndex
        val unit = UnitObject.INSTANCE
        val target = this.target
        when (caseIndex) {
            0 -> {
                // A failed result is rethrown before the slider callback fires, so
                // onValueChangeFinished runs only on success.
                CoroutineResultHelper.throwOnFailure(result)
                (target as SliderData).onValueChangeFinished.invoke()
                return unit
            }
            else -> {
                CoroutineResultHelper.throwOnFailure(result)
                (target as Ref.BooleanRef).element = true
                return unit
            }
        }
    }
}
