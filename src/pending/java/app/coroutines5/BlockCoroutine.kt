/*
 * A two-step continuation that runs a suspend block once. The first resume checks the incoming
 * result and invokes block with receiver and itself as continuation. The second returns the
 * block's result, and any later resume throws.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.coroutines5

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.RestrictedContinuationImpl

class BlockCoroutine(
    completion: Continuation<Any?>,
    val receiver: Continuation<Any?>,
    val block: Function2<Any?, Any?, Any?>,
) : RestrictedContinuationImpl(completion) {
    var state = 0

    public override fun invokeSuspend(result: Result<Any?>): Any? {
        when (state) {
            0 -> {
                state = 1
                result.getOrThrow()
                return block.invoke(receiver, this)
            }

            1 -> {
                state = 2
                return result.getOrThrow()
            }

            else -> throw IllegalStateException("This coroutine had already completed")
        }
    }
}
