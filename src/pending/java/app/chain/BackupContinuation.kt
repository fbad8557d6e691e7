/*
 * A suspend function of one argument whose result is a Boolean test chosen by kind. invoke builds
 * a new instance through create, which stores the argument in value. It then runs invokeSuspend
 * straight away, with no suspension between the two steps.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package app.chain

import app.network.NetworkState
import app.store.ImportantSignal
import app.view.ViewState
import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.SuspendLambda

// Several small suspend predicates share this class; [kind] selects which one runs.
internal class BackupContinuation(
    accountInfo: Int,
    completionContinuation: Continuation<Any?>?,
    val kind: Int
) : SuspendLambda(accountInfo, completionContinuation), Function2<Any?, Continuation<Any?>, Any?> {

    /**
     * Holds the argument of the current call. Each call gets its own instance, so calls don't
     * share it.
     */
    var value: Any? = null

    override fun create(
        value: Any?,
        completionContinuation: Continuation<*>
    ): Continuation<Unit> {
        // The first constructor argument goes to SuspendLambda as its arity. Here it is 2, which
        // matches Function2.
        val instance = BackupContinuation(2, completionContinuation as Continuation<Any?>, kind)
        instance.value = value
        return instance
    }

    override fun invoke(p1: Any?, p2: Continuation<Any?>): Any? {
        when (kind) {
            0 -> return (create(
                p1,
                p2
            ) as BackupContinuation).invokeSuspend(Result.success(Unit))
            1 -> return (create(
                p1,
                p2
            ) as BackupContinuation).invokeSuspend(Result.success(Unit))
            2 -> return (create(
                p1,
                p2
            ) as BackupContinuation).invokeSuspend(Result.success(Unit))
            else -> return (create(
                p1,
                p2
            ) as BackupContinuation).invokeSuspend(Result.success(Unit))
        }
    }

    public override fun invokeSuspend(p1: Result<Any?>): Any? {
        // Rethrows a failed result. invoke always passes success(Unit), so the test runs.
        p1.getOrThrow()
        when (kind) {
            // Kind 0 compares with equals, while kinds 1 and 2 compare by identity. For example,
            // kind 2 with NetworkState.ShutDown gives true.
            0 -> return value == StartState
            1 -> return value !== ViewState.START
            2 -> return value === NetworkState.ShutDown
            else -> return value !is ImportantSignal
        }
    }
}
