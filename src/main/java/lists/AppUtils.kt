/*
 * Lays out strings as a numbered column in the theme's primary text colour, each row a fixed-width
 * number cell followed by the item text.
 */
package lists

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.widthIn
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import theme.LocalAppColors

/**
 * List composables as the compiled wallet calls them (lists.AppUtilsKt, absent under this name;
 * the body is the first commit's NumberedList in the R8 bag app/ui/shared/AppUtilsKt, which stays
 * pending).
 */
object AppUtilsKt {
    /**
     * [list] numbered from 1, a row per item followed by a 4 dp gap: the number in tabular figures
     * in a column at least 1.5 times the font size wide, so every text starts at the same place.
     */
    @JvmStatic
    @Composable
    fun NumberedList(list: List<*>, style: TextStyle) {
        Column(verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start) {
            // An empty list draws an empty column; numbering follows list order, so the item at
            // index 0 shows 1.
            list.forEachIndexed { index, element ->
                Row(horizontalArrangement = Arrangement.Start, verticalAlignment = Alignment.Top) {
                    val textColor = LocalAppColors.current.textPrimary
                    // The minimum width is the style's font size value taken as dp, times 1.5: a
                    // 16 sp style gives 24 dp. widthIn(min) lets a wider label such as 100. grow
                    // past it, and tnum gives every digit the same advance.
                    Text(
                        "${index + 1}.", Modifier.widthIn(min = (style.fontSize.value * 1.5f).dp), textColor,
                        fontWeight = FontWeight.Normal, style = style.copy(fontFeatureSettings = "\"tnum\""),
                    )
                    // element is cast to String, so any non-string item throws ClassCastException.
                    Text(element as String, color = textColor, fontWeight = FontWeight.Normal, style = style)
                }
                // The gap follows every item, the last one too, so the column ends with 4 dp of
                // space.
                Spacer(Modifier.height(4.dp))
            }
        }
    }
}
