/*
 * Bundles a target view model, an optional extra and a kind into one suspend function. Invoking it
 * casts the target to the view model its kind expects and runs that kind's body. An unknown kind
 * throws IllegalArgumentException.
 */
package pro.obnedor.checker_node.ui.tasks.social

import androidx.lifecycle.asFlow
import kotlin.coroutines.Continuation
import kotlinx.coroutines.withContext
import passcode.PincodeCheckTask
import pro.obnedor.feature.pincode.ui.confirm.ConfirmPinCodeErrorHandler
import pro.obnedor.feature.pincode.ui.confirm.ConfirmPinCodeViewModel
import pro.obnedor.feature.pincode.ui.create.CreatePinCodeViewModel
import pro.obnedor.feature.pincode.ui.unlock.UnlockPinCodeViewModel
import toast.ErrorToastPresenter

/**
 * Coroutine bodies of the PIN screens; [kind] picks the body and [target] is the view model it works
 * on. The argument is the launching scope, or for 26 the PIN entered twice.
 */
class TaskSuspendLambda(
    val target: Any?,
    val extra: Any?,
    val completion: Continuation<*>?,
    val kind: Int
) : suspend (Any?) -> Unit {

    /**
     * This constructor leaves extra null, so it suits kind 26 only; kinds 24 and 29 cast extra to
     * ErrorToastPresenter and fail on null.
     */
    constructor(target: Any?, completion: Continuation<*>?, kind: Int) : this(target, null, completion, kind)

    override suspend fun invoke(argument: Any?) {
        // The 24 and 29 bodies collect a LiveData as a flow, which does not complete on its own,
        // so they stay suspended until the launching coroutine is cancelled.
        when (kind) {
            // Confirm screen: every error of the model is shown as a toast.
            24 -> (target as ConfirmPinCodeViewModel).state.asFlow().collect(ConfirmPinCodeErrorHandler(extra as ErrorToastPresenter, 1))
            // Create screen: both entries matched, the PIN is stored and the app unlocked.
            26 -> {
                // Kind 26 requires the argument to be a String, and the check task runs with the
                // repository's scope as its context.
                val store = (target as CreatePinCodeViewModel).pinCodeRepository
                withContext(store.scope, PincodeCheckTask(store, argument as String, 1))
            }
            // Unlock screen: every error of the model is shown as a toast.
            29 -> (target as UnlockPinCodeViewModel).state.asFlow().collect(ConfirmPinCodeErrorHandler(extra as ErrorToastPresenter, 0))
            else -> throw IllegalArgumentException("kind $kind")
        }
    }
}
