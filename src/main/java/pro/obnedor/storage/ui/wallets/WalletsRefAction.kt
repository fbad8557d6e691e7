/*
 * Wraps a bound NavHostController.popBackStack reference as a no-argument function. invoke casts
 * the bound receiver and returns popBackStack's Boolean.
 */
package pro.obnedor.storage.ui.wallets

import androidx.navigation.NavHostController
import kotlin.jvm.internal.FunctionReferenceImpl

/**
 * A bound reference to NavHostController.popBackStack, as the graph passes it for onBack
 * (arity, receiver, owner, name, signature, flags; the last value is the call site's id).
 */
class WalletsRefAction(
    arity: Int,
    receiver: Any?,
    owner: Class<*>,
    name: String,
    signature: String,
    flags: Int,
    val site: Int,
) : FunctionReferenceImpl(arity, receiver, owner, name, signature, flags), () -> Any? {
    /**
     * A receiver that is not a NavHostController fails the cast with ClassCastException.
     */
    override fun invoke(): Any? = (receiver as NavHostController).popBackStack()
}
