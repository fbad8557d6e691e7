/*
 * A flat block in the track colour that holds the place of content still loading.
 */
package shimmer

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Shape
import theme.LocalAppColors

/** A placeholder card in the shape of the content to come. */
@Composable
fun ShimmerPlaceholder(modifier: Modifier = Modifier, shape: Shape) {
    // The Box has no content, so its size comes only from modifier; without a size it draws
    // nothing. The shape clips the fill.
    Box(modifier.background(LocalAppColors.current.diagramTrack, shape))
}
