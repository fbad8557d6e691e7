/*
 * Creates and updates an `InlineSheetNode` from five inputs. `create` builds a fresh node, and
 * `update` writes the current values into a reused one. `equals` and `hashCode` cover the same
 * five fields, so elements with equal inputs compare and hash alike.
 */
package app.sheet

import interaction.InteractionChannel
import lambdas.Lambda1
import node.NodeElement
import node.NodeUpdates
import semantics.NodeRole
import app.chars.ModifierNode

internal class InlineSheetElement(
    val autoClear: Boolean,
    val currentScreen: InteractionChannel?,
    val noAnimation: Boolean,
    val properties: NodeRole,
    val onScreenKey: Lambda1,
) : NodeElement() {

    override fun create(): ModifierNode = InlineSheetNode(
        autoClear = autoClear,
        currentScreen = currentScreen,
        noAnimation = noAnimation,
        properties = properties,
        onScreenKey = onScreenKey,
    )

    override fun update(node: ModifierNode) {
        val sheetNode = node as InlineSheetNode
        // Semantics are invalidated only when `autoClear` really changes, which avoids a semantics
        // pass on every update.
        if (sheetNode.autoClear != autoClear) {
            sheetNode.autoClear = autoClear
            NodeUpdates.invalidateSemantics(sheetNode)
        }

        // The scrim-tap handler passed on is the node's own `toggleAction`, read after
        // `onScreenKey` is replaced. `drawBehindScrim` and `alignment` are always null and
        // `popBack` is always false.
        sheetNode.onScreenKey = onScreenKey
        val toggleAction = sheetNode.toggleAction
        sheetNode.updateSheet(
            currentScreen = currentScreen,
            drawBehindScrim = null,
            popBack = false,
            noAnimation = noAnimation,
            alignment = null,
            properties = properties,
            onScrimTap = toggleAction,
        )
    }

    /**
     * `onScreenKey` is compared by reference, so a new lambda instance makes two elements unequal
     * even if it behaves the same.
     */
    override fun equals(other: Any?): Boolean = this === other || (
        other != null && this::class == other::class &&
            autoClear == (other as InlineSheetElement).autoClear &&
            currentScreen == other.currentScreen &&
            noAnimation == other.noAnimation &&
            properties == other.properties &&
            onScreenKey === other.onScreenKey
        )

    /**
     * The hash is built from the same fields as `equals`, so equal elements hash equally.
     * `properties` contributes its `value`, and the constant false stands for the fixed `popBack`.
     */
    override fun hashCode(): Int {
        var result = autoClear.hashCode()
        result = 31 * result + (currentScreen?.hashCode() ?: 0)
        // Empty slot where the other elements hash their indication.
        result = 31 * result
        result = 31 * result + false.hashCode()
        result = 31 * result + noAnimation.hashCode()
        result = 31 * result + properties.value
        return 31 * result + onScreenKey.hashCode()
    }
}
