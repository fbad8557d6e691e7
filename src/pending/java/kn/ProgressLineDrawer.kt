/*
 * Splits the drawing width at strokeRatio along the vertical middle. secondColor spans from the
 * left edge to the split point and firstColor from there to the right edge. A progressDot mark is
 * then placed at the split.
 */
package kn

import app.theme.ColorPalette

class ProgressLineDrawer(
    @JvmField val strokeRatio: Float,
    @JvmField val firstColor: Long,
    @JvmField val secondColor: Long
) : Function1<Any?, Any?> {
    override fun invoke(p1: Any?): Any? {
        val scope = p1 as b2.d_2
        val radius = scope.e0(4f)
        // scope.c() packs the width in the high 32 bits and the height in the low 32 bits, and
        // each point built here packs x high and y low in the same way. With a 200 by 10 size and
        // strokeRatio 0.25, y is 5 and the split is at (50, 5). The first span runs from 50 to 200
        // and the second from 0 to 50. strokeRatio is not clamped, so 1.5 would put the split at
        // 300.
        val rectHeight = Float.fromBits((scope.c() and 0xffffffffL).toInt()) / 2
        val firstWidth = (Float.fromBits((scope.c() shr 32).toInt()) * strokeRatio).toRawBits().toLong()
        val progressOffset = (rectHeight.toRawBits().toLong() and 0xffffffffL) or (firstWidth shl 32)
        val fullWidth = Float.fromBits((scope.c() shr 32).toInt()).toRawBits().toLong()
        val fullOffset = (rectHeight.toRawBits().toLong() and 0xffffffffL) or (fullWidth shl 32)

        b2.d_2.x(scope, firstColor, progressOffset, fullOffset, radius, 1, 480)

        val firstOffset = (0.0f.toRawBits().toLong() shl 32) or (rectHeight.toRawBits().toLong() and 0xffffffffL)

        b2.d_2.x(scope, secondColor, firstOffset, progressOffset, radius, 1, 480)

        b2.d_2.C(scope, ColorPalette.progressDot, scope.e0(8f), progressOffset, null, 120)

        return Unit
    }
}
