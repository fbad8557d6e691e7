/*
 * Paints a pill shape in two passes: a solid fill, then a dashed gradient outline on top. It
 * implements (DrawScope) -> Unit, so an instance can be passed wherever a draw lambda is expected.
 */
package referral

import androidx.compose.ui.geometry.CornerRadius
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.PathEffect
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.unit.dp

/** Fills a pill shape with [lineColor] and outlines it with a dashed gradient from [firstColor] to [secondColor]. */
class DashedDividerDrawer(
    val firstColor: Color,
    val secondColor: Color,
    val lineColor: Color
) : (DrawScope) -> Unit {

    override fun invoke(drawScope: DrawScope) {
        // 1 dp is converted with the scope's density, so the outline stays one dp thick on any
        // screen.
        val strokeWidth = drawScope.run { 1.dp.toPx() }
        // Dashes are 8 px on and 8 px off, starting at phase 0.
        val effect = PathEffect.dashPathEffect(floatArrayOf(8.0f, 8.0f), 0.0f)
        // The gradient runs from the bottom-left corner to the top-right corner.
        val brush = Brush.linearGradient(
            listOf(firstColor, secondColor),
            start = Offset(0.0f, drawScope.size.height),
            end = Offset(drawScope.size.width, 0.0f)
        )
        // The corner radius is half the width, so the short ends become full semicircles when the
        // area is taller than it is wide.
        drawScope.drawRoundRect(
            color = lineColor,
            size = drawScope.size,
            cornerRadius = CornerRadius(drawScope.size.width / 2)
        )
        // The outline is drawn after the fill so that the dashes sit on top of it.
        drawScope.drawRoundRect(
            brush = brush,
            size = drawScope.size,
            cornerRadius = CornerRadius(drawScope.size.width / 2),
            style = Stroke(width = strokeWidth, pathEffect = effect)
        )
    }
}
