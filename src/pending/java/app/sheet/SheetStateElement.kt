/*
 * Drives a `SheetStateNode` whose `autoClear` is a `ToggleState` object rather than a Boolean.
 * `create` passes `popBack` false and `alignment` null, forwards `noAnimation`, then attaches the
 * state object. `update` pushes the same values into an existing node. Equality and change
 * detection for the state depend on the identity of that object, not on what it holds.
 */
package app.sheet

import interaction.InteractionChannel
import lambdas.Lambda0
import node.NodeElement
import node.NodeUpdates
import semantics.NodeRole
import state.ToggleState
import app.chars.ModifierNode
import visual.IndicationFactory

internal class SheetStateElement(
    val autoClear: ToggleState,
    val currentScreen: InteractionChannel?,
    val drawBehindScrim: IndicationFactory?,
    val noAnimation: Boolean,
    val properties: NodeRole,
    val onScrimTap: Lambda0,
) : NodeElement() {

    override fun create(): ModifierNode {
        val stateNode = SheetStateNode(
            currentScreen = currentScreen,
            drawBehindScrim = drawBehindScrim,
            popBack = false,
            noAnimation = noAnimation,
            alignment = null,
            properties = properties,
            onScrimTap = onScrimTap,
        )
        stateNode.autoClear = autoClear
        return stateNode
    }

    override fun update(node: ModifierNode) {
        val stateNode = node as SheetStateNode
        // Reference comparison means a different `ToggleState` instance counts as a change even if
        // it holds the same value, while the same instance never does.
        if (stateNode.autoClear !== autoClear) {
            stateNode.autoClear = autoClear
            NodeUpdates.invalidateSemantics(stateNode)
        }

        // Every update forwards all sheet inputs whether they changed or not. Only `autoClear`
        // decides whether semantics are invalidated.
        stateNode.updateSheet(
            currentScreen = currentScreen,
            drawBehindScrim = drawBehindScrim,
            popBack = false,
            noAnimation = noAnimation,
            alignment = null,
            properties = properties,
            onScrimTap = onScrimTap,
        )
    }

    /**
     * `autoClear` and `onScrimTap` compare by identity, so elements are equal only when they share
     * the same state object and the same lambda instance.
     */
    override fun equals(other: Any?): Boolean = this === other || (
        other != null && this::class == other::class &&
            autoClear === (other as SheetStateElement).autoClear &&
            currentScreen == other.currentScreen &&
            drawBehindScrim == other.drawBehindScrim &&
            noAnimation == other.noAnimation &&
            properties == other.properties &&
            onScrimTap === other.onScrimTap
        )

    /**
     * The hash follows `equals` field by field, with a constant false in place of `popBack`.
     * `properties` contributes its `value`.
     */
    override fun hashCode(): Int {
        var result = autoClear.hashCode()
        result = 31 * result + (currentScreen?.hashCode() ?: 0)
        result = 31 * result + (drawBehindScrim?.hashCode() ?: 0)
        result = 31 * result + false.hashCode()
        result = 31 * result + noAnimation.hashCode()
        result = 31 * result + properties.value
        return 31 * result + onScrimTap.hashCode()
    }
}
