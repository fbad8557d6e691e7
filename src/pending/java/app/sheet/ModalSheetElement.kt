/*
 * Drives a `ModalSheetNode` from a Boolean `autoClear`, an optional interaction channel, an
 * optional scrim indication, a `NodeRole` and a scrim-tap lambda. `create` and `update` both pass
 * `popBack` false, `noAnimation` true and `alignment` null along with the current fields. `create`
 * sets `autoClear` after construction, and `update` sets it only when it differs, also
 * invalidating semantics.
 */
package app.sheet

import interaction.InteractionChannel
import lambdas.Lambda0
import node.NodeElement
import node.NodeUpdates
import semantics.NodeRole
import app.chars.ModifierNode
import visual.IndicationFactory

internal class ModalSheetElement(
    val autoClear: Boolean,
    val currentScreen: InteractionChannel?,
    val drawBehindScrim: IndicationFactory?,
    val properties: NodeRole,
    val onScrimTap: Lambda0,
) : NodeElement() {

    override fun create(): ModifierNode {
        val sheetNode = ModalSheetNode(
            currentScreen = currentScreen,
            drawBehindScrim = drawBehindScrim,
            popBack = false,
            noAnimation = true,
            alignment = null,
            properties = properties,
            onScrimTap = onScrimTap,
        )
        // Setting it here gives a new node the same `autoClear` that `update` would later compare
        // against.
        sheetNode.autoClear = autoClear
        return sheetNode
    }

    override fun update(node: ModifierNode) {
        val sheetNode = node as ModalSheetNode
        if (sheetNode.autoClear != autoClear) {
            sheetNode.autoClear = autoClear
            NodeUpdates.invalidateSemantics(sheetNode)
        }
        // `noAnimation` is fixed to true here, whereas the inline and state elements forward their
        // own flag.
        sheetNode.updateSheet(
            currentScreen = currentScreen,
            drawBehindScrim = drawBehindScrim,
            popBack = false,
            noAnimation = true,
            alignment = null,
            properties = properties,
            onScrimTap = onScrimTap,
        )
    }

    /**
     * The channel and the indication compare with `==`, so two nulls count as equal. `onScrimTap`
     * compares by reference.
     */
    override fun equals(other: Any?): Boolean = this === other || (
        other != null && this::class == other::class &&
            autoClear == (other as ModalSheetElement).autoClear &&
            currentScreen == other.currentScreen &&
            drawBehindScrim == other.drawBehindScrim &&
            properties == other.properties &&
            onScrimTap === other.onScrimTap
        )

    /**
     * The constants false and true stand for the fixed `popBack` and `noAnimation`, so only the
     * five constructor fields change the hash.
     */
    override fun hashCode(): Int {
        var result = autoClear.hashCode()
        result = 31 * result + (currentScreen?.hashCode() ?: 0)
        result = 31 * result + (drawBehindScrim?.hashCode() ?: 0)
        result = 31 * result + false.hashCode()
        result = 31 * result + true.hashCode()
        result = 31 * result + properties.value
        return 31 * result + onScrimTap.hashCode()
    }
}
