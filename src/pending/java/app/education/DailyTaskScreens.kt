/*
 * Builds a tappable, rounded daily-task card whose row pairs a progress ring with a caption. The
 * ring fills from one Animatable that an effect keyed on isLoading drives. Once that value reaches
 * 1f, the counter in the ring's centre gives way to a lighting icon, which a second effect
 * animates through two more Animatables.
 */
package app.education

import androidx.compose.animation.core.Animatable
import androidx.compose.foundation.Canvas
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.DpOffset
import androidx.compose.ui.unit.dp
import app.checker.NavigationPairAction
import app.glow.noRippleClickable
import pro.obnedor.storage.R
import app.theme.ColorPalette
import app.theme.ShapeDefaults
import app.support2.CaptionText
import app.shared3.AppText

@Composable
fun drawProgressBanner(modifier: Modifier = Modifier, count: Long, radius: Float = 4f, color: Color = ShapeDefaults.cardShapes.current.trackColor, accent: Color = ColorPalette.navy, isLoading: Boolean,) {
    Box(
        modifier = modifier,
        contentAlignment = Alignment.Center
    ) {
        // Remembered so progress survives recomposition; the effect below restarts on this same
        // Animatable whenever isLoading changes.
        val burstProgress = remember { Animatable(0f) }
        LaunchedEffect(isLoading) {
            ScreenState(isLoading, burstProgress)
        }
        // Read from the live value on each recomposition, so the centre switches to the icon as
        // soon as progress hits 1f.
        val isComplete = burstProgress.value >= 1f

        // Progress ring drawn behind the counter or the lighting icon
        Canvas(modifier = Modifier.size(44.dp)) {
            // The radius parameter sets the stroke thickness in dp, not the circle's size; the
            // default 4 gives a 4dp stroke on a 44dp canvas.
            val strokeWidth = radius.dp.toPx()
            drawCircle(color = color, style = Stroke(width = strokeWidth))
            // Sweeps clockwise from 12 o'clock: progress 0.25 gives 90 degrees, ending at 3
            // o'clock.
            drawArc(
                color = accent,
                startAngle = -90f,
                sweepAngle = 360f * burstProgress.value,
                useCenter = false,
                style = Stroke(width = strokeWidth, cap = StrokeCap.Round),
            )
        }

        if (isComplete) {
            // These are created only when this branch is entered, and they are dropped if progress
            // falls back below 1f.
            val heightFade = remember { Animatable(60f) }
            val bounceBackTrigger = remember { Animatable(0f) }
            LaunchedEffect(isLoading) {
                runLightingAnimation(isLoading, heightFade, bounceBackTrigger)
            }
            // Starts invisible, because its scale begins at 0 and its alpha is 0 while the
            // rotation value sits at its initial 60. Any value below 60, such as 59.5, shows it
            // fully, and that same value is also its rotation in degrees.
            Image(
                painter = painterResource(R.drawable.im_lighting),
                contentDescription = null,
                modifier = Modifier.size(24.dp).graphicsLayer(
                    scaleX = bounceBackTrigger.value,
                    scaleY = bounceBackTrigger.value,
                    alpha = if (heightFade.value < 60f) 1f else 0f,
                    rotationZ = heightFade.value,
                ),
            )
        } else {
            // Shows count on both sides of the slash, so 3 renders as 3/3.
            AppText(
                modifier = modifier.width(30.dp),
                text = "$count/$count",
                textAlign = TextAlign.Center,
            )
        }
    }
}

@Composable
fun showDailyTaskPanel(count: Long, offset: DpOffset, isLoading: Boolean, navigateTo: (Function1<BottomBarState, Unit>) -> Unit, onEvent: (Function1<EventHandler, Unit>) -> Unit,) {
    // A dark theme gets snow, otherwise azure; the background below draws it at 85% opacity.
    val borderColor = if (ShapeDefaults.cardShapes.current.isDark) ColorPalette.snow else ColorPalette.azure
    // Keyed on both callbacks, so the action is rebuilt only when one of them changes.
    val onClick = remember(onEvent, navigateTo) { NavigationPairAction(onEvent, navigateTo, 2) }
    Box(
        modifier = Modifier
            .offset(y = offset.y)
            .fillMaxWidth()
            .padding(horizontal = 16.dp)
            .background(borderColor.copy(alpha = 0.85f), RoundedCornerShape(12.dp))
            .noRippleClickable(onClick = onClick),
    ) {
        Row(
            modifier = Modifier.padding(16.dp),
            horizontalArrangement = Arrangement.spacedBy(12.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            drawProgressBanner(
                count = count,
                isLoading = isLoading,
            )

            CaptionText(
                text = stringResource(R.string.daily_task_toast),
            )
        }
    }
}
