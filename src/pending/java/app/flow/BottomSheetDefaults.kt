/*
 * Gives bottom sheet constants and a drag handle composable. The composable wraps caller content
 * as the anchor of a tooltip that shows the localized drag handle description.
 */
package app.flow

import androidx.compose.animation.core.TweenSpec
import androidx.compose.animation.core.tween
import androidx.compose.foundation.layout.Box
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import app.ui.lambdas.Defaults
import app.ui.lambdas.StringResources
import pro.obnedor.storage.R

object BottomSheetDefaults {

    val DragHandleVerticalPadding: Dp = 22.0.dp

    /**
     * Despite its name, this is a 300 ms float tween spec, not a shape.
     */
    val DragHandleShape: TweenSpec<Float> = tween(durationMillis = 300, easing = w.y_2.a)

    /**
     * Places [content] as the anchor of a tooltip that shows the drag handle description.
     */
    @Composable
    fun DragHandle(content: @Composable () -> Unit) {
        val description = StringResources.getString(R.string.m3c_bottom_sheet_drag_handle_description)

        Box(modifier = e0.s0_2(s1.c_2.p)) {
            val spacing = SizeTokens.tooltipSpacing
            // The tooltip spacing is rounded to whole pixels with the current density. The slider
            // state is keyed on that value, so it is rebuilt when density or spacing changes.
            val spacingPx = with(LocalDensity.current) { spacing.roundToPx() }
            val sliderState = remember(spacingPx) {
                SliderState2(spacingPx)
            }

            val sharedMutex = Defaults.sharedMutex
            SizeTokens.TooltipHost(
                sliderState,
                { Text(description) },
                remember(false, sharedMutex) { SliderStateHolder(sharedMutex) },
                null,
                false,
                content,
            )
        }
    }
}
