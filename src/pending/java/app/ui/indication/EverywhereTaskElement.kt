/*
 * Builds a MagnifierNode from a layout callback adapter, a MagnifierController and an inset, and
 * refreshes an existing node on update. equals is identity, so two distinct instances never
 * compare equal. update swaps in the new arguments and reads the current view and density. While
 * the node has a tracker, it recreates the magnifier when the inset, view or density differs from
 * what the node held before. updateMagnifier runs on every update.
 */
package app.ui.indication

import app.flow.CallbackAdapter
import app.ui.compose.DpMath
import app.ui.compose.NodeElement
import app.ui.compose.UiRefresher
import app.animation2.HashCombiner
import pro.obnedor.checker_node.ui.tasks.everywhere.MagnifierController

class EverywhereTaskElement(
    private val layoutState: CallbackAdapter,
    private val taskState: MagnifierController,
    private val inset: EverywhereInset
) : NodeElement<MagnifierNode>() {
    override fun create(): MagnifierNode {
        return MagnifierNode(layoutState, taskState, inset)
    }

    override fun equals(other: Any?): Boolean {
        return this === other
    }

    override fun update(node: MagnifierNode) {
        // Captured before the new arguments are assigned, for the change check below.
        val prevInset = node.magnifierFactory
        val prevView = node.view
        val prevDensity = node.density
        node.offsetProvider = layoutState
        node.onSizeChange = taskState
        node.magnifierFactory = inset
        val view = UiRefresher.requireView(node)
        val density = UiRefresher.requireLayoutNode(node).density
        if (node.tracker != null) {
            val key = MagnifierSupport.positionKey
            if ((!Float.NaN.isNaN() || !Float.NaN.isNaN()) && !inset.canUpdate() ||
                !DpMath.isEqual(Float.NaN, Float.NaN) ||
                !DpMath.isEqual(Float.NaN, Float.NaN) ||
                inset != prevInset || view != prevView || density != prevDensity
            ) {
                node.recreateMagnifier()
            }
        }

        node.updateMagnifier()
    }

    /**
     * Mixes fixed constants with the hashes of layoutState, taskState and inset, so only those
     * three make hash values differ between instances.
     */
    override fun hashCode(): Int {
        val g = HashCombiner.mixBoolean(
            HashCombiner.mixFloat(
                Float.NaN,
                HashCombiner.mixFloat(
                    Float.NaN,
                    HashCombiner.mixLong(
                        HashCombiner.mixBoolean(
                            HashCombiner.mixFloat(Float.NaN, layoutState.hashCode() * 961, 31),
                            31,
                            true
                        ),
                        31,
                        9205357640488583168L
                    ),
                    31
                ),
                31
            ),
            31,
            true
        )
        val i = (taskState.hashCode() + g) * 31
        return inset.hashCode() + i
    }
}
