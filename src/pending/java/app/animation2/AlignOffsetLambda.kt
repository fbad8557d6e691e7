/*
 * Placement callback that derives a horizontal position from the area width and the packed offset,
 * while the vertical position always comes out as zero.
 */
package app.animation2

import app.flow.MeasureScope
import app.flow.Placeable
import app.flow.PlacementScope
import app.unit.LayoutDirection
import kotlin.jvm.internal.Lambda

/** Places [placeable] at the start-top corner of a [width] x [height] area, mirrored for right-to-left layouts. */
class AlignOffsetLambda(
    node: SizeAlignmentNode,
    val offset: Long, val width: Int, val height: Int,
    val measureScope: MeasureScope, val placeable: Placeable
) : Lambda<Unit>(1), (PlacementScope) -> Unit {

    override fun invoke(p1: PlacementScope) {
        val size = (width.toLong() shl 32) or (height.toLong() and 0xffffffffL)
        val layoutDirection = measureScope.layoutDirection
        // The offset's x sits in the high 32 bits; with width 100 and offset x 40, centerX is 30.
        val centerX = ((size shr 32).toInt() - (offset shr 32).toInt()) / 2f
        val centerY = ((size and 0xffffffffL).toInt() - (offset and 0xffffffffL).toInt()) / 2f
        // Evaluates to -1 for left-to-right and to +1 for any other direction.
        val right = if (layoutDirection == LayoutDirection.Ltr) -1f else -1 * -1f
        val one = 1f
        // The factor is zero, so y is 0 whatever centerY holds.
        val resultY = (one + -1f) * centerY
        // Left-to-right gives 0; otherwise 2 * centerX, so width 100 and offset x 40 give 60.
        val resultX = Math.round((right + one) * centerX)
        // Packs x into the high 32 bits and y into the low 32, the same layout that offset uses.
        PlacementScope.place(p1, placeable, (Math.round(resultY).toLong() and 0xffffffffL) or (resultX.toLong() shl 32))
    }
}
