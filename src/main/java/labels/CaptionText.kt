/*
 * Renders one ellipsized caption whose colour falls back to the theme.
 */
package labels

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.sp
import theme.LocalAppColors

/** A small caption under a title (13 sp), in the secondary text colour unless [color] is given. */
@Composable
fun CaptionText(text: String, modifier: Modifier = Modifier, maxLines: Int = Int.MAX_VALUE, color: Color = Color.Unspecified) {
    // Passing Color.Unspecified explicitly also picks textSecondary, since it is the default's own
    // value; with the default maxLines the lines are not capped.
    Text(
        text = text, modifier = modifier, maxLines = maxLines, overflow = TextOverflow.Ellipsis,
        fontSize = 13.sp, lineHeight = 18.sp,
        color = if (color == Color.Unspecified) LocalAppColors.current.textSecondary else color,
    )
}
