/*
 * Draws a tinted ring around content: the background painter goes under the content, and the track
 * goes over it. Then, for each LightSpecs entry, a dot and an arc are drawn, each rotated about
 * its own centre. The arc's alpha is fraction on even entries and 1 - fraction on odd ones.
 */
package app.ui.compose2

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.drawscope.ContentDrawScope
import androidx.compose.ui.graphics.drawscope.scale
import androidx.compose.ui.graphics.drawscope.withTransform
import androidx.compose.ui.graphics.painter.Painter

class RingDrawer(
        val background: Painter,
        val color: Color,
        val track: Painter,
        val fraction: Float,
        val strokeWidth: Float,
        val dotBrush: Painter,
        val arcBrush: Painter
) : (ContentDrawScope) -> Unit {
    override fun invoke(scope: ContentDrawScope) {
        val imageSize = scope.size
        val width = imageSize.width
        val height = imageSize.height

        // The tinted layers are skipped at zero width or height, while the content is drawn either
        // way.
        if (width > 0 && height > 0) {
            scope.scale(1f, 1f) {
                with(background) {
                    draw(Size(width, height), colorFilter = ColorFilter.tint(color))
                }
            }
        }
        scope.drawContent()
        if (width > 0 && height > 0) {
            scope.scale(1f, 1f) {
                with(track) {
                    draw(Size(width, height), colorFilter = ColorFilter.tint(color))
                }
            }
        }

        // Half the dot's size (12 by 15 stroke widths), used to centre it; strokeWidth 2 gives a
        // 24 by 30 dot offset by 12 and 15.
        val vertical12 = 12f * strokeWidth / 2f
        val circularSize = 15f * strokeWidth / 2f
        // The arc measures 13.2 by 16.5 stroke widths and is centred the same way, with half of
        // each.
        val arcStrokeWidth = 13.200001f * strokeWidth
        val arcSize = 16.5f * strokeWidth

        LightSpecs.lightSpecs.forEachIndexed { index, dot ->
            // Odd entries run the progress the other way round.
            val sideFraction = if (index % 2 == 0) fraction else (1 - fraction)

            // The translation puts the dot's centre at the entry's fractional position, e.g.
            // positionX 0.5 in a 200 px width gives x 100; rotation pivots on that centre.
            scope.withTransform({
                translate(dot.positionX * width - vertical12, dot.positionY * height - circularSize)
                rotate(dot.rotation, Offset(vertical12, circularSize))
            }) {
                with(dotBrush) {
                    draw(Size(12f * strokeWidth, 15f * strokeWidth))
                }
            }
            scope.withTransform({
                translate(dot.positionX * width - arcStrokeWidth / 2f, dot.positionY * height - arcSize / 2f)
                rotate(dot.rotation, Offset(arcStrokeWidth / 2f, arcSize / 2f))
            }) {
                with(arcBrush) {
                    draw(Size(arcStrokeWidth, arcSize), alpha = sideFraction)
                }
            }
        }
    }
}
