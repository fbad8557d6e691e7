/*
 * Supplies an indication whose nodes draw a colored focus overlay under a material ripple.
 * Equality and hash depend only on color, so instances with equal colors count as the same
 * indication.
 */
package ripple

import androidx.compose.foundation.IndicationNodeFactory
import androidx.compose.foundation.interaction.InteractionSource
import androidx.compose.material3.ripple
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.node.DelegatableNode
import theme.RippleColor

class RippleIndication(val color: Color) : IndicationNodeFactory {

    override fun create(interactionSource: InteractionSource): DelegatableNode {
        // The wrapped ripple always uses the theme's RippleColor, and the color given here is used
        // only for RippleNode's overlay.
        val delegatableNode = ripple(color = RippleColor).create(interactionSource)

        return RippleNode(
            interactionSource = interactionSource,
            color = color,
            delegatableNode = delegatableNode,
        )
    }

    override fun equals(other: Any?): Boolean {
        return if (other?.hashCode() == hashCode() && other is RippleIndication) {
            color == other.color
        } else {
            false
        }
    }

    override fun hashCode(): Int {
        return color.hashCode()
    }
}
