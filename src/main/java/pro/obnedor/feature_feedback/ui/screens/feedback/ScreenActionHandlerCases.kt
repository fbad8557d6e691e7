/*
 * A one-argument function object that chooses its call by kind. Kind 9 casts receiver to
 * MainWebViewViewModel and value to NodeSaleEvent, then calls onEvent, so a value of another type
 * throws ClassCastException. Any other kind throws IllegalStateException through error.
 */
package pro.obnedor.feature_feedback.ui.screens.feedback

import pro.obnedor.node_sale.ui.MainWebViewViewModel
import pro.obnedor.node_sale.ui.NodeSaleEvent

/**
 * The project's case of the R8-merged function references ScreenActionHandler
 * (src/pending/java/.../ScreenActionHandler.kt, which holds other parts' and stays pending),
 * under the constructor its caller uses: [receiver]'s [name] as a one-argument action. 9:
 * MainWebViewViewModel.onEvent. Add the cases your callers make (union).
 */
class ScreenActionHandler(
    private val arity: Int,
    private val receiver: Any?,
    private val owner: Class<*>,
    private val name: String,
    private val signature: String,
    private val flags: Int,
    private val kind: Int,
) : (Any?) -> Unit {
    override fun invoke(value: Any?) {
        when (kind) {
            9 -> (receiver as MainWebViewViewModel).onEvent(value as NodeSaleEvent)
            else -> error("ScreenActionHandler case $kind is not in the build")
        }
    }
}
