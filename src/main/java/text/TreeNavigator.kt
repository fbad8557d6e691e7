/*
 * Renders a plain Material Text in the given composer, turning an Int size into sp and a Long
 * colour into a Color.
 */
package text

import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.sp
import app.main.compose
import theme.LocalAppColors

/**
 * The project's label text under the merged name the first commit calls it by (only the member
 * called is here). Its compiled call gives the flags, the font size in sp, the colour (0: the
 * theme's text colour), the composer, modifier, text, style and one more argument.
 */
object TreeNavigator {
    @JvmStatic
    fun showLabelText(changed: Int, fontSize: Int, color: Long, composer: Composer, modifier: Modifier?, text: String, style: Any?, extra: Any?) =
        composer.compose {
            // A colour of 0 picks the theme's textPrimary; any other value is converted to ULong
            // and used as the Color's packed value. A null modifier becomes the empty Modifier.
            Text(
                text,
                modifier ?: Modifier,
                color = if (color == 0L) LocalAppColors.current.textPrimary else Color(color.toULong()),
                fontSize = fontSize.sp,
            )
        }
}
