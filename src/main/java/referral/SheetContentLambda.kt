/*
 * Small composable wrappers: one that just emits its content, a shadowed tooltip bubble, and a
 * bottom-sheet body with a fixed spacer below it. The receiver types limit where each one can be
 * called.
 */
package referral

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import theme.LocalAppColors
import theme.SurfaceDark

/** Shows [content] while the animated visibility is visible. */
@Composable
fun AnimatedVisibilityScope.VisibleContent(content: @Composable () -> Unit) {
    // The AnimatedVisibilityScope receiver is not used here. It only restricts callers to an
    // animated-visibility block.
    content()
}

/** Shadowed rounded bubble around [content]. */
@Composable
fun AnimatedVisibilityScope.TooltipBubble(content: @Composable BoxScope.() -> Unit) {
    // Light or dark comes from the app's colour scheme, not from the system theme.
    val background = if (LocalAppColors.current.isLight) Color.White else SurfaceDark
    val shape = RoundedCornerShape(10.dp)
    // The shadow comes before the background so both use the same 10 dp shape. The padding comes
    // after, so it pads the content inside the bubble.
    Box(
        Modifier
            .shadow(8.dp, shape)
            .background(background, shape)
            .padding(horizontal = 16.dp, vertical = 8.dp)
    ) {
        content()
    }
}

/** Bottom sheet body followed by a 48.dp spacer. */
@Composable
fun ColumnScope.BottomSheetContent(content: @Composable ColumnScope.() -> Unit) {
    content()
    // The 48 dp spacer always follows the content, leaving room at the bottom of the sheet.
    Spacer(Modifier.height(48.dp))
}
