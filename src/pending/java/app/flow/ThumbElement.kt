/*
 * Describes a thumb modifier whose ThumbNode holds an interaction source, a checked flag and an
 * animation spec. create seeds a new node with NaN velocity and target value, which keeps update
 * from creating either Animatable yet. update copies the new parameters, requests a new
 * measurement only when checked flips, and lazily creates each Animatable once its seed is no
 * longer NaN. equals and hashCode cover the same three fields, and the modifier system compares
 * elements to decide whether update runs.
 */
package app.flow

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.FiniteAnimationSpec
import androidx.compose.foundation.interaction.InteractionSource
import androidx.compose.ui.node.ModifierNodeElement
import androidx.compose.ui.node.invalidateMeasurement

internal class ThumbElement(
    val interactionSource: InteractionSource,
    val checked: Boolean,
    val animationSpec: FiniteAnimationSpec<Float>
) : ModifierNodeElement<ThumbNode>() {

    override fun create(): ThumbNode {
        val thumbSizeNode = ThumbNode()

        thumbSizeNode.interactionSource = interactionSource
        thumbSizeNode.checked = checked
        thumbSizeNode.animationSpec = animationSpec
        thumbSizeNode.velocity = Float.NaN
        thumbSizeNode.targetValue = Float.NaN

        return thumbSizeNode
    }

    override fun update(node: ThumbNode) {
        node.interactionSource = interactionSource

        // This is compared before the assignment below, because afterwards the old value is gone.
        if (node.checked != checked) {
            node.invalidateMeasurement()
        }

        node.checked = checked
        node.animationSpec = animationSpec

        // Each Animatable starts at whatever its seed holds when it is first created and is never
        // replaced here.
        if (node.targetSizeAnim == null && !node.velocity.isNaN()) {
            node.targetSizeAnim = Animatable(node.velocity)
        }

        if (node.sizeAnim == null && !node.targetValue.isNaN()) {
            node.sizeAnim = Animatable(node.targetValue)
        }
    }

    override fun hashCode(): Int {
        val result = 31 * interactionSource.hashCode()
        val hash = (result + checked.hashCode()) * 31
        return hash + animationSpec.hashCode()
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ThumbElement) return false

        if (interactionSource != other.interactionSource) return false
        if (checked != other.checked) return false
        if (animationSpec != other.animationSpec) return false

        return true
    }

    override fun toString(): String {
        return "ThumbElement(interactionSource=$interactionSource, checked=$checked, animationSpec=$animationSpec)"
    }

}
