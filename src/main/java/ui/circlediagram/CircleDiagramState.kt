/*
 * Holds the segment percentages and the color for each segment of one circle diagram.
 */
package ui.circlediagram

import androidx.compose.ui.graphics.Color

data class CircleDiagramState(
    val percents: List<Float>,
    val colors: List<Color>
)
