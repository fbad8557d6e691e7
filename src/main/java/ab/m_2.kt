package ab

import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.sp
import app.main.compose
import theme.LocalAppColors

/**
 * The project's part of the R8-merged holder ab.m_2 (its library members are called by their real
 * names), with the compiled signature its callers use.
 */
object m_2 {
    /**
     * A large semibold text of [fontSize] sp in [color] (a packed Color; 0 for the theme's text
     * colour). [style] is not read.
     */
    @JvmStatic
    fun G(
        changed: Int, fontSize: Int, color: Long, composer: Composer, style: Any?, text: String,
        textAlign: Any?, modifier: Modifier?,
    ) = composer.compose {
        Text(
            text, modifier ?: Modifier,
            color = if (color == 0L) LocalAppColors.current.textPrimary else Color(color.toULong()),
            fontSize = fontSize.sp, fontWeight = FontWeight.SemiBold, textAlign = textAlign as TextAlign?,
        )
    }
}
