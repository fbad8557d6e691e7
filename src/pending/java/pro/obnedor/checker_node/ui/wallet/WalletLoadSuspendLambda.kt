/*
 * Runs as a suspend block that feeds a view model's flows into a LambdaDispatcher, each through
 * i1_2.g. Kind 0 takes the errors flow wrapped by k0_2.a. Any other kind takes the updates of the
 * view model's RepositoryImpl source, delivered through e1_2.
 */
package pro.obnedor.checker_node.ui.wallet

import app.ui.dispatch.e1_2
import app.ui.dispatch.z_2
import app.flow2.i1_2
import g5.k0_2
import app.ui4.LambdaDispatcher
import repository.RepositoryImpl

/** Collects the view model's errors (kind 0) or its state updates (other kinds) into [receiver]. */
class WalletLoadSuspendLambda(
    val dispatch: WalletViewModel,
    val receiver: LambdaDispatcher,
    val kind: Int,
) : suspend (z_2) -> Unit {

    override suspend fun invoke(p1: z_2) {
        when (kind) {
            // Errors go through an adapter of kind 0, which casts each value to Throwable and
            // calls the receiver as a one-argument function.
            0 -> i1_2.g(
                k0_2.a(dispatch.errors),
                WalletReferenceAdapter(
                    2,
                    receiver,
                    kotlin.jvm.internal.q_2::class.java,
                    "suspendConversion0",
                    "invokeSuspend\$suspendConversion0(Lkotlin/jvm/functions/Function1;Ljava/lang/Throwable;Lkotlin/coroutines/Continuation;)Ljava/lang/Object;",
                    0,
                    0,
                ),
            )
            else -> i1_2.g(
                (dispatch.repository as RepositoryImpl).source.updates,
                e1_2(receiver, null, 14),
            )
        }
    }
}
