/*
 * Runs one of two node actions, chosen by kind. Kind 0 resolves the indication factory from
 * LocalIndication and fails when none is found. It then stores the factory on the node and
 * rebuilds the indication node only when a previously set factory is replaced, returning Unit. Any
 * other kind calls the node's onClick and returns true.
 */
package app.ui.indication

import app.ui.checks.Preconditions
import app.ui.compose.UiRefresher

class ClickableAction(
    private val node: ClickableNode,
    private val kind: Int
) : Function0<Any> {
    override fun invoke(): Any {
        return when (kind) {
            0 -> {
                val factory = UiRefresher.readLocal(node, LocalIndication) as PointerSource?
                if (factory == null) {
                    Preconditions.fail(
                        "clickable only supports IndicationNodeFactory instances provided to LocalIndication, but Indication was provided instead. Either migrate the Indication implementation to implement IndicationNodeFactory, or use the other clickable overload that takes an Indication parameter, and explicitly pass LocalIndication.current there. The Indication instance provided here was: "
                                + factory
                    )
                }
                val previous = node.indicationFactory
                node.indicationFactory = factory
                // Rebuild the indication node when the provided factory changed
                if (previous != null && factory != previous) {
                    val indicationNode = node.indicationNode
                    // A lazy indication that has not been created yet is left untouched. Otherwise
                    // the old node is undelegated and initIndication builds one for the new
                    // factory.
                    if (indicationNode != null || !node.lazyIndication) {
                        if (indicationNode != null) {
                            node.undelegate(indicationNode)
                        }
                        node.indicationNode = null
                        node.initIndication()
                    }
                }
                Unit
            }
            else -> {
                node.onClick.invoke()
                true
            }
        }
    }
}
