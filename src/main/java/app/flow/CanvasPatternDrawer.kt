/*
 * Draws a fill pattern into a DrawScope and is passed around as a plain draw callback. Each
 * invocation converts [size] to pixels with the scope's density, so the result follows the current
 * screen density. Kind 0 draws one stroke. Any other kind walks a grid with a step of one fifth of
 * [size], and picks a dot, a dash or nothing for each cell from that cell's coordinates.
 */
package app.flow

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.unit.Dp

// Kind 0 draws a horizontal line through the middle, [size] thick; any other kind tiles a [size] square
// with dots and short vertical dashes.
class CanvasPatternDrawer(private val size: Dp, private val kind: Int, private val color: Color) : (DrawScope) -> Unit {
    override fun invoke(d: DrawScope) {
        when (kind) {
            0 -> {
                val strokeWidth = with(d) { this@CanvasPatternDrawer.size.toPx() }
                // The center is half of [size], not half of the canvas height. With a stroke
                // [size] thick, the line covers y from 0 to size at the top of the canvas.
                val centerY = with(d) { this@CanvasPatternDrawer.size.toPx() } / 2
                d.drawLine(
                    color = color,
                    start = Offset(0f, centerY),
                    end = Offset(d.size.width, with(d) { this@CanvasPatternDrawer.size.toPx() } / 2),
                    strokeWidth = strokeWidth,
                )
            }
            else -> {
                // For size 50px the step is 10px, so x and y visit 0, 10, 20, 30 and 40. That
                // gives 5 by 5 cells inside the size square. A zero size gives a zero step, and
                // then neither loop runs.
                val step = with(d) { this@CanvasPatternDrawer.size.toPx() } * 0.2f
                var y = 0f
                while (y < with(d) { this@CanvasPatternDrawer.size.toPx() }) {
                    var x = 0f
                    while (x < with(d) { this@CanvasPatternDrawer.size.toPx() }) {
                        // Cell coordinates pick the mark. For y=10 and x=20, 130+140=270 and 270
                        // mod 3 is 0, so the cell gets a dot. For y=0 and x=10, the result is 70
                        // mod 3 = 1, so it gets a dash. A remainder of 2 leaves the cell empty.
                        when ((13 * y + 7 * x).toInt() % 3) {
                            // The dot is centered in its cell, with a radius of 30% of the step.
                            0 -> d.drawCircle(color, radius = 0.3f * step, center = Offset(x + step / 2, step / 2 + y))
                            // The dash sits on the cell's left edge and leaves 2px of gap above
                            // and below.
                            1 -> d.drawLine(
                                color = color,
                                start = Offset(x, y + step - 2f),
                                end = Offset(x, 2f + y),
                                strokeWidth = 1.5f,
                            )
                        }
                        x += step
                    }
                    y += step
                }
            }
        }
    }
}
