/*
 * Describes a halo modifier as an element that Compose turns into a HaloNode and later refreshes.
 * create assigns the node's properties after constructing it, and update rewrites all of them on
 * every call without checking for differences. The offset cannot be configured, because both paths
 * set it to DpOffset.Unspecified.
 */
package pro.obnedor.core_compose.modifier

import K.d_2

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.node.ModifierNodeElement
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.DpOffset

import effects.HaloNode

private class HaloElement(
    private val shape: d_2,
    private val radius: Dp,
    private val color: Color,
    private val alpha: Float,
    private val enabled: Boolean,
) : ModifierNodeElement<HaloNode>() {

    /**
     * Constructs the node without arguments and then makes the same assignments that update makes,
     * so a new node and an updated one hold identical values.
     */
    override fun create(): HaloNode {
        val node = HaloNode()
        node.shape = shape
        node.radius = radius
        node.color = color
        node.alpha = alpha
        node.offset = DpOffset.Unspecified
        node.enabled = enabled
        return node
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is HaloElement) return false

        if (shape != other.shape) return false
        if (radius != other.radius) return false
        if (color != other.color) return false
        // With compareTo, NaN alphas count as equal and 0.0f differs from -0.0f, which is
        // consistent with alpha.hashCode below.
        if (alpha.compareTo(other.alpha) != 0) return false
        if (enabled != other.enabled) return false

        return true
    }

    /**
     * Unlike GlowElement, this compares no property and calls no change callback. The node
     * receives every value, including the fixed offset, each time Compose finds this element
     * unequal to the previous one.
     */
    override fun update(node: HaloNode) {
        node.shape = shape
        node.radius = radius
        node.color = color
        node.alpha = alpha
        node.offset = DpOffset.Unspecified
        node.enabled = enabled
    }

    override fun hashCode(): Int {
        // The offset is always unspecified
        var result = shape.hashCode()
        result = 31 * result + radius.hashCode()
        result = 31 * result + color.hashCode()
        result = 31 * result + alpha.hashCode()
        result = 31 * result + DpOffset.Unspecified.hashCode()
        result = 31 * result + enabled.hashCode()

        return result
    }

    override fun toString(): String =
        "HaloElement(shape=$shape, radius=$radius, color=$color, alpha=$alpha, " +
            "offset=${DpOffset.Unspecified}, enabled=$enabled)"
}
