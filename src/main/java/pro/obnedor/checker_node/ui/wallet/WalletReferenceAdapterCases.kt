/*
 * Packs a receiver and an index into a two-argument action. Invoking it dispatches on the index
 * alone. Indexes 8 and 9 call navigate on the receiver with a route and an options builder, so the
 * receiver must be a NavController.
 */
package pro.obnedor.checker_node.ui.wallet

import androidx.navigation.NavController
import androidx.navigation.NavOptionsBuilder

/**
 * The project's cases of the R8-merged function references WalletReferenceAdapter
 * (src/pending/java/.../wallet/WalletReferenceAdapter.kt, which stays pending), under the
 * constructor their callers use: [receiver]'s [name] as a two-argument action. 8 and 9: a nav
 * controller's navigate(route, options) (the settings' app and profile graphs). Add the cases your
 * callers make (union).
 */
class WalletReferenceAdapter(
    private val arity: Int,
    private val receiver: Any?,
    private val owner: Class<*>,
    private val name: String,
    private val signature: String,
    private val flags: Int,
    private val index: Int,
) : (Any?, Any?) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(route: Any?, options: Any?) {
        when (index) {
            // A null route throws NullPointerException, and any index besides 8 and 9 throws
            // IllegalStateException.
            8, 9 -> (receiver as NavController).navigate(route!!, options as NavOptionsBuilder.() -> Unit)
            else -> error("WalletReferenceAdapter case $index is not in the build")
        }
    }
}
