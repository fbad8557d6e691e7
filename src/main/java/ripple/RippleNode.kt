/*
 * Draws a rectangle overlay whose opacity follows focus, then the content, then a wrapped ripple
 * node on top. onAttach collects focus interactions and animates overlayAlpha, and draw reads that
 * value on each frame.
 */
package ripple

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.VectorConverter
import androidx.compose.animation.core.tween
import androidx.compose.foundation.interaction.FocusInteraction
import androidx.compose.foundation.interaction.InteractionSource
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.ContentDrawScope
import androidx.compose.ui.node.DelegatableNode
import androidx.compose.ui.node.DrawModifierNode
import kotlinx.coroutines.launch

class RippleNode(
    val interactionSource: InteractionSource,
    val color: Color,
    val delegatableNode: DelegatableNode
) : Modifier.Node(), DrawModifierNode {

    /**
     * In draw this value replaces the color's own alpha, so when focused even a half-transparent
     * color is drawn fully opaque.
     */
    val overlayAlpha = Animatable(0f, Float.VectorConverter)

    override fun onAttach() {
        // Collection runs in the node's coroutine scope, which is cancelled when the node
        // detaches.
        coroutineScope.launch {
            interactionSource.interactions.collect { interaction ->
                when (interaction) {
                    is FocusInteraction.Focus -> {
                        overlayAlpha.animateTo(1f, tween())
                    }

                    is FocusInteraction.Unfocus -> {
                        // Fading out takes 3000 ms, while focusing uses the default tween
                        // duration.
                        overlayAlpha.animateTo(0f, tween(3000))
                    }
                }
            }
        }
    }

    override fun ContentDrawScope.draw() {
        // Reading the animated value here makes the draw step run again while the animation
        // changes it.
        val alpha = overlayAlpha.value
        drawRect(
            color = color.copy(alpha = alpha), size = size
        )

        drawContent()
        // Draws the wrapped ripple node on top of the content.
        val node = delegatableNode.node
        // Only a wrapped node that implements DrawModifierNode is drawn, and otherwise just the
        // overlay and content appear.
        if (node is DrawModifierNode) {
            with(node) {
                draw()
            }
        }
    }

}
