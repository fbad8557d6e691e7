/*
 * Draws an animated ring diagram. animateDiagram keeps the last percents and colors in remembered
 * state and pads each new list so that segments which vanish animate down to zero. It then drives
 * every index through one transition and passes the animated values to drawDiagram. drawDiagram
 * paints a full track ring in the given color and then lays the colored segments clockwise from
 * the top, each one starting where the last one ended.
 */
@file:JvmName("CircleDiagramView")

package ui.circlediagram

import androidx.compose.animation.core.TweenSpec
import androidx.compose.animation.core.animateFloat
import androidx.compose.animation.core.tween
import androidx.compose.animation.core.updateTransition
import androidx.compose.foundation.Canvas
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.dp
import theme.LocalAppColors

const val diagramSize = 124f
const val strokeWidth = 3f
/**
 * This comes to 121, and with the 1.5 inset on each side the stroked ring spans the full 124
 * canvas.
 */
const val innerSize = diagramSize - strokeWidth
/**
 * One 400 ms tween is shared by every segment's animation.
 */
val animationSpec: TweenSpec<Float> = tween(durationMillis = 400)

@Composable
fun animateDiagram(
    modifier: Modifier = Modifier,
    state: CircleDiagramState,
    color: Color = LocalAppColors.current.diagramTrack
) {
    // On the first composition this holds the incoming list; afterwards it holds the padded list
    // from the previous composition.
    val percentsState = remember { mutableStateOf(state.percents) }

    // Entries that disappeared are kept as zero so they can animate out.
    val percents: List<Float> = state.percents.let {
        // Example: previous [40, 60] and new [100] give [100, 0]. Because a shorter list is padded
        // back out, the stored list's size never shrinks.
        if (it.size < percentsState.value.size) {
            List(percentsState.value.size) { index -> it.getOrNull(index) ?: 0f }
        } else it
    }
    // Stores the padded list so the next recomposition pads against it.
    percentsState.value = percents
    // Colors of entries that disappeared are kept from the earlier states, for their animation out.
    val colorsState = remember { mutableStateOf(state.colors) }
    // Example: new colors [red] and previous [red, blue] give [red, blue], so the colors stay as
    // long as the padded percents.
    val colors = state.colors + colorsState.value.drop(state.colors.size)
    colorsState.value = colors

    // The transition targets the whole list, so any change in it restarts every per-index
    // animation at once.
    val transition = updateTransition(percentsState.value, label = "animatedPercents")
    // One animateFloat is created per index, in index order on each composition; an index beyond
    // the target list animates toward 0.
    val animatedState = percentsState.value.indices.map { index ->
        transition.animateFloat(
            transitionSpec = { animationSpec }
        ) { target -> target.getOrNull(index) ?: 0f }.value
    }

    // Colors are padded like the percents, so they cover every index of the padded list.
    drawDiagram(modifier, CircleDiagramState(animatedState, colors), color)
}


@Composable
fun drawDiagram(modifier: Modifier, state: CircleDiagramState, color: Color)
{
    androidx.compose.foundation.layout.Box(
        modifier = modifier,
        contentAlignment = Alignment.Center
    ) {
        val percents = state.percents
        val colors = state.colors
        val density = LocalDensity.current

        // Arc bounds in pixels, inset by half the stroke so the stroke stays inside the canvas.
        val arcRect = remember {
            with(density) {
                Rect(
                    Offset(strokeWidth.dp.toPx() / 2, strokeWidth.dp.toPx() / 2),
                    Size(innerSize.dp.toPx(), innerSize.dp.toPx())
                )
            }
        }

        Canvas(modifier = Modifier.size(diagramSize.dp)) {
            // The background track is drawn as a full 360-degree ring beneath the segments.
            drawArc(
                color = color,
                startAngle = 0f,
                sweepAngle = 360f,
                useCenter = false,
                topLeft = arcRect.topLeft,
                size = arcRect.size,
                style = Stroke(width = strokeWidth.dp.toPx())
            )

            // In Compose arcs, 0 degrees is at three o'clock and angles grow clockwise, so -90
            // starts at twelve o'clock.
            var startAngle = -90f
            // Each percent becomes degrees, so 25 gives 90. Percents that sum to 100 close the
            // ring exactly.
            percents.forEachIndexed { index, percent ->
                val sweepAngle = (360f * (percent / 100f))

                // colors must have at least as many entries as percents, or this index throws.
                drawArc(
                    color = colors[index],
                    startAngle = startAngle,
                    sweepAngle = sweepAngle,
                    useCenter = false,
                    topLeft = arcRect.topLeft,
                    size = arcRect.size,
                    style = Stroke(width = strokeWidth.dp.toPx())
                )

                startAngle += sweepAngle
            }
        }
    }
}
