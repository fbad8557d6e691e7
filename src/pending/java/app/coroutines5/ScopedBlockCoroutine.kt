/*
 * The same two-step state machine as BlockCoroutine, but on ContinuationImpl with an explicit
 * context, so the block's continuation carries that context. Note that block precedes receiver
 * here. The first resume invokes block, the second returns its result, and later resumes throw.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.coroutines5

import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.jvm.internal.ContinuationImpl

class ScopedBlockCoroutine(
    completion: Continuation<Any?>,
    context: CoroutineContext,
    val block: Function2<Any?, Any?, Any?>,
    val receiver: Continuation<Any?>
) : ContinuationImpl(completion, context) {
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
