/*
 * Describes an always-visible blurred shadow of a shape as a Compose modifier element backed by
 * BlurShadowNode. create builds the node from the four inputs, and update copies them onto an
 * existing node. equals and hashCode cover the same four inputs, and Compose uses them to decide
 * whether update has to run.
 */
package app.glow

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.node.ModifierNodeElement
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.DpOffset

internal class HaloElement(
    private val shape: Shape,
    private val radius: Dp,
    private val color: Color,
    private val alpha: Float,
) : ModifierNodeElement<BlurShadowNode>() {
    override fun create(): BlurShadowNode =
        BlurShadowNode(
            shape = shape,
            blurRadius = radius,
            color = color,
            alpha = alpha,
            offset = DpOffset.Unspecified,
            visible = true,
        )

    /**
     * The constant offset and visibility are reassigned as well, so an updated node ends up as
     * create would have built it.
     */
    override fun update(node: BlurShadowNode) {
        node.apply {
            this.shape = this@HaloElement.shape
            blurRadius = radius
            color = this@HaloElement.color
            alpha = this@HaloElement.alpha
            offset = DpOffset.Unspecified
            visible = true
        }
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is HaloElement) return false
        return shape == other.shape &&
            radius == other.radius &&
            color == other.color &&
            alpha.compareTo(other.alpha) == 0
    }

    override fun hashCode(): Int {
        var r = shape.hashCode()
        r = 31 * r + radius.hashCode()
        r = 31 * r + color.hashCode()
        r = 31 * r + alpha.hashCode()
        // These constant terms shift every element's hash by the same amount and never tell two
        // elements apart.
        r = 31 * r + DpOffset.Unspecified.hashCode()
        r = 31 * r + true.hashCode()
        return r
    }

    override fun toString(): String =
        "HaloElement(" +
            "shape=$shape, " +
            "radius=" + radius + ", " +
            "color=" + color + ", " +
            "alpha=$alpha, " +
            "offset=" + DpOffset.Unspecified + ", " +
            "enabled=true" +
            ")"
}
