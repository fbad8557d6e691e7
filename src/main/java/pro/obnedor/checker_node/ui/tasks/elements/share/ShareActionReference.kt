/*
 * Wraps a named method on a receiver as a no-argument action that dispatches by the method's name.
 * Only popBackStack on a NavController is handled.
 */
package pro.obnedor.checker_node.ui.tasks.elements.share

import androidx.navigation.NavController

/**
 * A bound function reference of the compiled screens (R8's adapter): [receiver]'s [name] as a
 * no-argument action. Its callers (the graph, kind 29, and the profile and store screens) all
 * reference NavController.popBackStack.
 */
class ShareActionReference(
    private val arity: Int,
    private val receiver: Any?,
    private val owner: Class<*>,
    private val name: String,
    private val signature: String,
    private val flags: Int,
    private val kind: Int,
) : () -> Unit {
    override fun invoke() {
        // Any other name throws IllegalArgumentException carrying the kind, so an unsupported
        // reference fails only when it is invoked.
        when (name) {
            "popBackStack" -> (receiver as NavController).popBackStack()
            else -> throw IllegalArgumentException("No action $name ($kind)")
        }
    }
}
