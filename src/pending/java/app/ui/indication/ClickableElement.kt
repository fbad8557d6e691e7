/*
 * Describes a clickable modifier node with long-click, double-click and key support. create builds
 * a fresh MagnifierKeyNode from the stored arguments, and update pushes new arguments into an
 * existing node. equals and hashCode cover the same ten fields, with the three callbacks compared
 * by identity. Passing a new lambda instance therefore makes the element unequal to the previous
 * one. update resets the node's pointer input handler only when a callback's presence or the
 * enabled flag changes.
 */
package app.ui.indication

import app.actions.CoroutineHost
import app.ui.compose.NodeElement
import app.ui.compose.SemanticRole
import app.ui.compose.UiRefresher
import app.animation2.HashCombiner

internal class ClickableElement(
    private val role: SemanticRole?,
    private val interactionSource: CoroutineHost?,
    private val label: String?,
    private val key: String?,
    private val onClick: () -> Unit,
    private val onLongClick: (() -> Unit)?,
    private val onDoubleClick: (() -> Unit)?,
    private val indication: PointerSource?,
    private val enabled: Boolean,
    private val indicationEnabled: Boolean
) : NodeElement<MagnifierKeyNode>() {
    override fun create(): MagnifierKeyNode {
        return MagnifierKeyNode(
            role,
            interactionSource,
            key,
            label,
            onClick,
            onLongClick,
            onDoubleClick,
            indication,
            enabled,
            indicationEnabled,
        )
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other == null || javaClass != other.javaClass) {
            return false
        }
        val element = other as ClickableElement
        return interactionSource == element.interactionSource &&
                indication == element.indication &&
                enabled == element.enabled &&
                indicationEnabled == element.indicationEnabled &&
                label == element.label &&
                role == element.role &&
                onClick === element.onClick &&
                key == element.key &&
                onLongClick === element.onLongClick &&
                onDoubleClick === element.onDoubleClick
    }

    override fun update(node: MagnifierKeyNode) {
        node.hasKeyUp = true
        val str = node.text
        var needsRemeasure = false
        if (str != key) {
            node.text = key
            UiRefresher.invalidateSemantics(node)
        }

        var previousCallback = node.onKeyDown
        // Only a switch between having and not having a long-click callback matters. Swapping one
        // long-click lambda for another leaves interactions and semantics alone.
        if ((previousCallback == null) != (onLongClick == null)) {
            node.resetInteractions()
            UiRefresher.invalidateSemantics(node)
            needsRemeasure = true
        }

        node.onKeyDown = onLongClick
        previousCallback = node.onKeyUp
        if ((previousCallback == null) != (onDoubleClick == null)) {
            needsRemeasure = true
        }

        node.onKeyUp = onDoubleClick
        // This is compared before updateCommon receives the new enabled value, so the node still
        // holds the old state here.
        if (node.enabled != enabled) {
            needsRemeasure = true
        }

        node.updateCommon(interactionSource, indication, enabled, indicationEnabled, label, role, onClick)
        // Example: adding a double-click callback where there was none sets needsRemeasure and
        // resets the handler, while changing only the label does not.
        if (needsRemeasure) {
            val delegate = node.pointerInputNode
            delegate?.resetHandler()
        }
    }

    override fun hashCode(): Int {
        var result = (interactionSource?.hashCode() ?: 0) * 31
        result = HashCombiner.mixBoolean(
            HashCombiner.mixBoolean((result + (indication?.hashCode() ?: 0)) * 31, 31, enabled),
            31,
            indicationEnabled
        )
        result = (result + (label?.hashCode() ?: 0)) * 31
        result = (result + (if (role != null) Integer.hashCode(role.value) else 0)) * 31
        result = (onClick.hashCode() + result) * 31
        result = (result + (key?.hashCode() ?: 0)) * 31
        result = (result + (onLongClick?.hashCode() ?: 0)) * 31
        result = (result + (onDoubleClick?.hashCode() ?: 0)) * 31
        // Adds the constant hash of true, which shifts every result by the same amount.
        return true.hashCode() + result
    }
}
