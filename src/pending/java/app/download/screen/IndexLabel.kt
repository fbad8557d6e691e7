/*
 * Draws an animated count as its decimal text in the palette's cobalt color, so a target of 12
 * shows "12".
 */
package app.download.screen

import androidx.compose.runtime.Composable
import app.animation2.AnimatedContentScope
import app.theme.ColorPalette
import com.google.android.gms.internal.measurement.c3_2

object IndexLabel {

    @Composable
    operator fun AnimatedContentScope.invoke(targetState: Int) {
        c3_2.r(
            text = targetState.toString(),
            color = ColorPalette.cobalt,
        )
    }
}
