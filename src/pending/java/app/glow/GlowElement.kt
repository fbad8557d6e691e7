/*
 * Carries glow settings from a modifier call into a GlowNode: Compose calls create once to build
 * the node, then calls update on later recompositions to copy changed settings onto that same
 * node. Any changed setting triggers a single restartPulse call. A change to enabled also sets the
 * node's enabledState target, which runGlowTransition reads to choose between fading in and fading
 * out.
 */
package app.glow

import androidx.compose.animation.core.AnimationSpec
import androidx.compose.animation.core.InfiniteRepeatableSpec
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.node.ModifierNodeElement
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.DpOffset

internal data class GlowElement(
    val shape: Shape,
    val maxGlowRadius: Dp,
    val glowColor: Color,
    val glowAlpha: Float = 1f,
    val lightColor: Color,
    val maxLightOpacity: Float,
    val offset: DpOffset = DpOffset.Unspecified,
    val enabled: Boolean,
    val enter: AnimationSpec<Float>,
    val exit: AnimationSpec<Float>,
    val pulseSpec: InfiniteRepeatableSpec<Float>
) : ModifierNodeElement<GlowNode>() {
    override fun create(): GlowNode = GlowNode(
        shape = shape,
        maxGlowRadius = maxGlowRadius,
        glowColor = glowColor,
        lightColor = lightColor,
        maxLightOpacity = maxLightOpacity,
        enabled = enabled,
        enter = enter,
        exit = exit,
        pulseSpec = pulseSpec
    )

    override fun update(node: GlowNode) {
        // Records whether any field differed, so restartPulse runs at most once per update even
        // when several settings change together.
        var needRestart = false
        if (node.shape != shape) {
            node.shape = shape
            needRestart = true
        }
        if (node.maxGlowRadius != maxGlowRadius) {
            node.maxGlowRadius = maxGlowRadius
            needRestart = true
        }
        if (node.glowColor != glowColor) {
            node.glowColor = glowColor
            needRestart = true
        }
        if (node.lightColor != lightColor) {
            node.lightColor = lightColor
            needRestart = true
        }
        if (node.maxLightOpacity != maxLightOpacity) {
            node.maxLightOpacity = maxLightOpacity
            needRestart = true
        }
        if (node.enabled != enabled) {
            node.enabled = enabled
            // Setting the target is what lets runGlowTransition see the switch: a true target with
            // a false current state picks the grow-from-zero path.
            node.enabledState.targetState = enabled
            needRestart = true
        }
        if (node.enter != enter) {
            node.enter = enter
            needRestart = true
        }
        if (node.exit != exit) {
            node.exit = exit
            needRestart = true
        }
        if (node.pulseSpec != pulseSpec) {
            node.pulseSpec = pulseSpec
            needRestart = true
        }
        // When nothing differs, the running animation is left alone.
        if (needRestart) {
            node.restartPulse()
        }
    }
}
