/*
 * Produces graphics-layer or offset callbacks driven by one animated float, chosen by variant: a
 * vertical scale from a height ratio, a horizontal pixel offset, or a uniform scale. The value is
 * read on every invocation, so each result follows the animation at that moment.
 */
package app.flow

import app.anim.AnimatedFloat
import app.graphics.GraphicsLayerScope
import app.unit.Density
import app.unit.PixelOffset

class GraphicsLayerLambda(
    @JvmField val onTaskComplete: AnimatedFloat,
    @JvmField val variant: Int
) : Function1<Any?, Any?> {
    override fun invoke(args: Any?): Any? {
        return when (variant) {
            0 -> {
                val scope = args as GraphicsLayerScope
                val getBooleanExtraS = (onTaskComplete.value as Number).toFloat()
                val awaitPointerEvent2 = ModalSheetState.scaledHeight(scope, getBooleanExtraS)
                val awaitPointerEvent4 = ModalSheetState.fullHeight(scope, getBooleanExtraS)
                // The Y scale is the ratio of the scaled height to the full height at the current
                // value. A zero full height falls back to 1 to avoid dividing by zero.
                val contentRatio = if (awaitPointerEvent4 == 0.0f) 1f else awaitPointerEvent2 / awaitPointerEvent4
                scope.setScaleY(contentRatio)
                // Scaling is anchored at the shared origin defined on ModalSheetState.
                scope.setTransformOrigin(ModalSheetState.origin)
                Unit
            }
            1 -> {
                val density = args as Density
                // Horizontal pixel offset packed into the high 32 bits, vertical offset zero
                val packed = (density.roundToPx((onTaskComplete.value as Number).toFloat() * 8).toLong() shl 32) or
                    (0L and 0xffffffffL)
                PixelOffset(packed)
            }
            else -> {
                val scope = args as GraphicsLayerScope
                val animatable = onTaskComplete
                // X and Y get the same value, so the layer scales uniformly: 0 shrinks it to
                // nothing and 1 is full size.
                scope.setScaleX((animatable.value as Number).toFloat())
                scope.setScaleY((animatable.value as Number).toFloat())
                Unit
            }
        }
    }
}
