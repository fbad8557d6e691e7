/*
 * Draws a pulsing glow around a shape: a blurred copy of the shape's outline goes behind the
 * content, and a translucent outline of the same shape goes on top. Two Animatable values, glow
 * radius and light opacity, are changed by coroutines started from restartPulse, and draw reads
 * them on every frame. The pulse starts on attach and is cancelled on detach, so it runs only
 * while the node is in the tree.
 */
package app.glow

import android.graphics.BlurMaskFilter
import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationSpec
import androidx.compose.animation.core.MutableTransitionState
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Canvas
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.ui.graphics.Paint
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.drawOutline
import androidx.compose.ui.graphics.drawscope.ContentDrawScope
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.node.DrawModifierNode
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.DpOffset
import androidx.compose.ui.unit.takeOrElse
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlin.math.roundToInt

class GlowNode(
    shape: Shape,
    maxGlowRadius: Dp,
    glowColor: Color,
    lightColor: Color,
    maxLightOpacity: Float,
    enabled: Boolean,
    enter: AnimationSpec<Float>,
    exit: AnimationSpec<Float>,
    pulseSpec: AnimationSpec<Float>,
) : Modifier.Node(), DrawModifierNode {

    var shape: Shape = shape
    var maxGlowRadius: Dp = maxGlowRadius
    var glowColor: Color = glowColor
    var lightColor: Color = lightColor
    var maxLightOpacity: Float = maxLightOpacity
    var enabled: Boolean = enabled
    var enter: AnimationSpec<Float> = enter
    var exit: AnimationSpec<Float> = exit
    var pulseSpec: AnimationSpec<Float> = pulseSpec

    // Animated by the pulse coroutines and read while drawing; both start at 0f.
    val glowRadiusState = Animatable(0f)
    val lightOpacityState = Animatable(0f)

    // The currently running pulse coroutine, cancelled on restart and on detach.
    var pulseJob: Job? = null

    // Direction of the next pulse step.
    var direction: GlowDirection = GlowDirection.Up

    // Glow and light are drawn while either the current or the target state is enabled.
    val enabledState = MutableTransitionState(enabled)

    /**
     * With false, Compose does not redraw the node by itself after an update, so redraws come from
     * state read in draw, such as the two Animatable values.
     */
    override val shouldAutoInvalidate: Boolean
        get() = false

    // Draws the blurred glow from an offscreen bitmap behind the content,
    // then the light outline on top of it.
    override fun ContentDrawScope.draw() {
        val shouldDraw = enabledState.currentState || enabledState.targetState
        if (shouldDraw) {
            // Let the glow spill outside the node's bounds.
            drawContext.graphicsLayer?.clip = false
            // DpOffset.Unspecified has unspecified coordinates, so takeOrElse falls back to
            // DEFAULT_RADIUS, Dp.Hairline, which is zero dp; both offsets come out as 0px.
            val offsetY = DpOffset.Unspecified.y.takeOrElse { DEFAULT_RADIUS }.toPx()
            val offsetX = DpOffset.Unspecified.x.takeOrElse { DEFAULT_RADIUS }.toPx()
            val blurRadius = maxGlowRadius.toPx()
            // The bitmap gets blurRadius of room on every side so the blur is not cut off: 8.dp at
            // density 2 is 16px, so a 100x40 px node gets a 132x72 bitmap, the outline is drawn
            // translated by 16,16, and the image is placed at -16,-16 so the shape lines up with
            // the content.
            val padding = 2 * blurRadius
            val bitmap = ImageBitmap(
                (size.width + padding).roundToInt(),
                (size.height + padding).roundToInt(),
            )
            val canvas = Canvas(bitmap)
            canvas.translate(blurRadius, blurRadius)
            val paint = Paint()
            paint.asFrameworkPaint().apply {
                alpha = (1f * 255).roundToInt()
                color = glowColor.toArgb()
                // The blur uses the animated value as pixels, not maxGlowRadius; at 0f no mask
                // filter is set, because BlurMaskFilter rejects a radius that is not positive, so
                // the shape is drawn sharp.
                val currentGlowRadius = glowRadiusState.value.takeIf { it > 0f }
                maskFilter = if (currentGlowRadius != null) BlurMaskFilter(currentGlowRadius, BlurMaskFilter.Blur.NORMAL) else null
            }
            val mesh = shape.createOutline(size, layoutDirection, this)
            canvas.drawOutline(mesh, paint)
            drawImage(bitmap, Offset(offsetX - blurRadius, offsetY - blurRadius))
        }
        // The content is drawn between the two layers, so the glow sits below it and the light
        // outline above it.
        drawContent()

        if (enabledState.currentState || enabledState.targetState) {
            val outline = shape.createOutline(size, layoutDirection, this)
            // The alpha is the animated opacity, which starts at 0f, so the outline is invisible
            // until a pulse step raises it.
            drawOutline(outline, lightColor, lightOpacityState.value)
        }
    }

    /**
     * The pulse is started here because the node's coroutineScope can only be used while the node
     * is attached.
     */
    override fun onAttach() {
        restartPulse()
    }

    override fun onDetach() {
        pulseJob?.cancel(null)
        pulseJob = null
    }

    // Cancels the running pulse coroutine and starts a fresh one.
    fun restartPulse() {
        pulseJob?.cancel(null)
        pulseJob = null
        // The job runs in the node's own scope, which Compose cancels on detach; the previous job
        // is cancelled before the new one is launched.
        pulseJob = coroutineScope.launch(block = GlowStateCoroutine(this, null, 7))
    }

    /**
     * Only configuration properties are compared; Float.compareTo treats NaN as equal to NaN and
     * 0f as different from -0f, which matches Float.hashCode, and the animation values and pulse
     * job are left out.
     */
    override fun equals(other: Any?): Boolean = this === other || (
        other is GlowNode &&
        shape == other.shape &&
        maxGlowRadius == other.maxGlowRadius &&
        glowColor == other.glowColor &&
        (1f).compareTo(1f) == 0 &&
        lightColor == other.lightColor &&
        maxLightOpacity.compareTo(other.maxLightOpacity) == 0 &&
        enabled == other.enabled &&
        enter == other.enter &&
        exit == other.exit &&
        pulseSpec == other.pulseSpec
    )

    override fun hashCode(): Int {
        var r = shape.hashCode()
        r = 31 * r + maxGlowRadius.hashCode()
        r = 31 * r + glowColor.hashCode()
        // The constant terms 1f and DpOffset.Unspecified add the same amount to every node's hash,
        // so only the properties tell two hashes apart.
        r = 31 * r + (1f).hashCode()
        r = 31 * r + lightColor.hashCode()
        r = 31 * r + maxLightOpacity.hashCode()
        r = 31 * r + DpOffset.Unspecified.hashCode()
        r = 31 * r + enabled.hashCode()
        r = 31 * r + enter.hashCode()
        r = 31 * r + exit.hashCode()
        r = 31 * r + pulseSpec.hashCode()
        return r
    }

    override fun toString(): String =
        "GlowNode(" +
        "shape=$shape, " +
        "maxGlowRadius=$maxGlowRadius, " +
        "glowColor=$glowColor, " +
        "glowAlpha=1.0, " +
        "lightColor=$lightColor, " +
        "maxLightOpacity=$maxLightOpacity, " +
        "offset=${DpOffset.Unspecified}, " +
        "enabled=$enabled, " +
        "enter=$enter, " +
        "exit=$exit, " +
        "pulseSpec=$pulseSpec" +
        ")"

    companion object {
        private val DEFAULT_RADIUS = Dp.Hairline
    }
}
