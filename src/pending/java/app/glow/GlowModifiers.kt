/*
 * Public modifier helpers. animateGlow packs fixed enter, exit and pulse timings with the caller's
 * look into a GlowElement, and halo appends a HaloElement. onClick wraps clickable with a
 * remembered interaction source, and two small helpers guard floats and forward to graphicsLayer.
 */
package app.glow

import androidx.compose.animation.core.RepeatMode
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.tween
import androidx.compose.foundation.Indication
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.material3.ripple
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.GraphicsLayerScope
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import app.theme.ColorPalette

/**
 * Adds an animated glow around [shape] that fades in and out with [enabled] and pulses while shown.
 */
fun Modifier.animateGlow(
    shape: Shape,
    glowRadius: Dp = 10.dp,
    glowColor: Color = ColorPalette.cobalt,
    lightColor: Color = Color.White,
    lightOpacity: Float = 0.2f,
    enabled: Boolean
): Modifier {
    // Specs are rebuilt on every call, and GlowElement.update compares them with != against the
    // node's copies, so they count as unchanged only when they compare equal.
    val enter = tween<Float>(600)
    val exit = tween<Float>(600)
    // Reverse repeat runs 1200 ms toward the target and 1200 ms back, a full swing of 2400 ms,
    // with no end.
    val pulse = infiniteRepeatable<Float>(
        animation = tween(1200),
        repeatMode = RepeatMode.Reverse
    )

    return this.then(
        GlowElement(
            shape = shape,
            maxGlowRadius = glowRadius,
            glowColor = glowColor,
            lightColor = lightColor,
            maxLightOpacity = lightOpacity,
            enabled = enabled,
            enter = enter,
            exit = exit,
            pulseSpec = pulse
        )
    )
}

// Halo variant of the glow
fun Modifier.halo(
    shape: Shape,
    radius: Dp = 10.dp,
    color: Color,
    alpha: Float = 1f
): Modifier = this.then(HaloElement(shape = shape, radius = radius, color = color, alpha = alpha))

/**
 * Clickable with a remembered interaction source and a ripple indication by default.
 */
@Composable
fun Modifier.onClick(
    indication: Indication = ripple(),
    role: Role? = null,
    enabled: Boolean = true,
    onClick: () -> Unit
): Modifier {
    // Remembered so that the same source, and any press in progress, survives recomposition.
    val interactionSource = remember { MutableInteractionSource() }
    return clickable(
        interactionSource = interactionSource,
        indication = indication,
        enabled = enabled,
        role = role,
        onClick = onClick
    )
}

/**
 * Returns the fallback for NaN and both infinities: (0f / 0f).finiteOr(1f) gives 1f, while
 * 3f.finiteOr(1f) stays 3f.
 */
fun Float.finiteOr(fallback: Float): Float = if (isFinite()) this else fallback

fun Modifier.withGraphicsLayer(block: GraphicsLayerScope.() -> Unit): Modifier = graphicsLayer { block() }
