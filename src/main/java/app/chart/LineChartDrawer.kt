/*
 * Draws a line chart onto a Compose DrawScope: dashed vertical grid lines with a UTC date under
 * each point, five horizontal grid lines with numeric labels on the left, a gradient-filled area
 * under the values and a thin outline along them. LineChartDrawer is itself a (DrawScope) -> Unit,
 * so it can be handed straight to any API that takes a draw lambda, and create builds one from a
 * packed colour long. Every x position comes from one shared spacing, scaleX, derived from the
 * number of series points. Every y position comes from the fraction value / maxValue, measured up
 * from the bottom edge.
 */
package app.chart

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.text.TextMeasurer
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.drawText
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import java.time.Instant
import java.time.ZoneId
import java.time.format.DateTimeFormatter
import java.util.Locale
import app.stats.StatsChart as StatSeries
import app.theme.PaletteColors as ColorPalette

class LineChartDrawer(
    val values: ArrayList<Int>,
    val series: StatSeries,
    val lineColor: Color,
    val textStyle: TextStyle,
    val scale: Float,
    val textMeasurer: TextMeasurer,
    val labels: ArrayList<Int>,
    val maxValue: Int
) : (DrawScope) -> Unit {

    /**
     * The long is read as Color's packed ULong bits, so it must carry those bits (as Color.value
     * gives them), not a plain ARGB number.
     */
    companion object {
        /** The drawer as the compiled chart builds it, with the line colour packed in a long. */
        @JvmStatic
        fun create(
            values: ArrayList<Int>, series: StatSeries, lineColor: Long, textStyle: TextStyle, scale: Float,
            textMeasurer: TextMeasurer, labels: ArrayList<Int>, maxValue: Int,
        ) = LineChartDrawer(values, series, Color(lineColor.toULong()), textStyle, scale, textMeasurer, labels, maxValue)
    }

    /**
     * Draws in a fixed order: vertical grid and dates, then horizontal grid and labels, then the
     * filled area, then the outline, so each later layer paints over the earlier ones. An empty
     * values list draws nothing.
     */
    override fun invoke(drawScope: DrawScope) {

        if (values.isNotEmpty()) with(drawScope) {
            val screenWidth = size.width
            val screenHeight = size.height

            // Spacing between points. For example, a width of 300 with 4 points gives 100 px. With
            // 0 or 1 points the divisor is forced up to 1, which avoids dividing by zero.
            val scaleX = size.width / (series.points.size - 1).coerceAtLeast(1)
            // Four bands give five horizontal lines at 0, h/4, h/2, 3h/4 and h. A height of 200
            // puts them at 0, 50, 100, 150 and 200.
            val scaleY = size.height / 4
            // Y grows downward, so the bottom edge is the zero baseline for every value.
            val startY = screenHeight

            repeat(series.points.size) { i ->
                // Dashed vertical grid line reaching slightly below the chart
                val dashEnd = screenHeight + 12
                val dashLength = 1.dp.toPx()
                val gapLength = 1.dp.toPx()
                val strokeWidth = 1.dp.toPx()
                val currentX = i * scaleX
                var pointer = 0f
                while (pointer < dashEnd) {
                    var pointer2 = pointer + dashLength
                    if (pointer2 > dashEnd) {
                        pointer2 = dashEnd
                    }
                    drawLine(
                        lineColor,
                        Offset(currentX, pointer),
                        Offset(currentX, pointer2),
                        strokeWidth,
                        cap = StrokeCap.Round
                    )
                    pointer = dashLength + gapLength + pointer
                }

                if (i < series.points.size) {
                    val pointTimeStamp = series.points[i].timestamp
                    // The point timestamp is taken as seconds since the epoch.
                    val instant = Instant.ofEpochSecond(pointTimeStamp)

                    val formatter = DateTimeFormatter.ofPattern("dd.MM", Locale.getDefault())

                    // Formatting in UTC keeps the day.month label the same whatever the device
                    // time zone is.
                    val zonedDateTime = instant.atZone(ZoneId.of("UTC"))

                    val time: String = zonedDateTime.format(formatter)

                    // The font size is divided by scale, so 12sp at a scale of 1.5 becomes 8sp.
                    // The text box is limited to 35dp by 20dp.
                    val layoutResult = textMeasurer.measure(
                        text = time,
                        style = textStyle.copy(
                            color = ColorPalette.jade,
                            fontSize = (textStyle.fontSize.value / scale).sp
                        ),
                        constraints = Constraints(
                            maxWidth = 35.dp.roundToPx(),
                            maxHeight = 20.dp.roundToPx()
                        )
                    )
                    // These are raw pixel offsets: the label sits 28 px left of its grid line and
                    // 18 px below the drawing area. It shows only if that area is not clipped.
                    val topLeft = Offset(
                        currentX - 28,
                        size.height + 18
                    )
                    drawText(
                        layoutResult,
                        topLeft = topLeft
                    )
                }
            }

            // labels must hold at least five entries. labels[0] is drawn beside the top line and
            // labels[4] beside the bottom one, so the list runs from the top value down.
            repeat(5) { indexValue ->
                val currentHeight = indexValue * scaleY
                // Each line starts 12.5 px left of the chart, reaching toward its label.
                drawLine(
                    lineColor,
                    Offset(-12.5f, currentHeight),
                    Offset(
                        size.width,
                        currentHeight
                    ),
                    1.dp.toPx(),
                    cap = StrokeCap.Round
                )
                // The label box is limited to 12dp wide and 20dp high, in the same reduced font
                // size as the dates.
                val labelLayoutResult = textMeasurer.measure(
                    text = labels[indexValue].toString(),
                    style = textStyle.copy(
                        color = ColorPalette.jade,
                        fontSize = (textStyle.fontSize.value / scale).sp
                    ),
                    constraints = Constraints(
                        maxWidth = 12.dp.roundToPx(),
                        maxHeight = 20.dp.roundToPx()
                    )
                )
                // The label is placed 48 px left of the chart and 18 px above its line.
                val labelTopLeft = Offset(
                    -48f,
                    currentHeight - 18
                )
                drawText(
                    labelLayoutResult,
                    topLeft = labelTopLeft
                )
            }

            // Starts at the bottom-right corner, runs along the baseline to the bottom-left,
            // climbs through each value point, then drops back to the baseline under the last
            // point. For example, with maxValue 100 and a height of 200, a value of 25 maps to y =
            // 200 − 50 = 150. A value above maxValue lands above the top edge.
            val greyAreaPath = Path().apply {
                moveTo(screenWidth, startY)
                lineTo(0f, startY)
                // X spacing comes from series.points, so the area lines up with the dates only
                // when values and points have the same count.
                values.forEachIndexed { indexed, value ->
                    val currentX = indexed * scaleX
                    val yPoint = startY - value.toFloat() / maxValue * startY
                    lineTo(currentX, yPoint)
                    if (indexed == values.lastIndex) {
                        lineTo(currentX, startY)
                    }
                }
                close()
            }

            // The vertical gradient runs from the first colour at the top of the drawing area to
            // the second at the bottom.
            drawPath(
                path = greyAreaPath,
                brush = Brush.verticalGradient(
                    colors = listOf(
                        Color(0xFF00EB25),
                        Color(0x005BC06B)
                    )
                )
            )

            // Safe from an empty-list exception here because this block only runs when values is
            // non-empty.
            val max = values.max()

            // When no value is above zero, the outline is skipped and only the flat fill remains.
            if (max != 0) {

                // The path runs forward through the points and then back over the same points
                // before closing. The closed shape therefore lies on the polyline, and the stroke
                // draws no extra segment from the last point to the first.
                val firstPoint = Path().apply {
                    values.forEachIndexed { index, value ->
                        if (index == 0) {
                            moveTo(0f, startY - value.toFloat() / maxValue * startY)
                        }
                        lineTo(index * scaleX, startY - value.toFloat() / maxValue * startY)
                    }
                    for (index in values.lastIndex downTo 0) {
                        val currentX = index * scaleX
                        val yPoint = startY - values[index].toFloat() / maxValue * startY
                        lineTo(currentX, yPoint)
                    }
                    close()
                }

                // Stroked, not filled, 0.5dp wide, so only the line along the values shows.
                drawPath(
                    path = firstPoint,
                    color = ColorPalette.navy,
                    style = Stroke(
                        width = 0.5.dp.toPx(),
                        cap = StrokeCap.Round
                    )
                )
            }
        }
    }
}
