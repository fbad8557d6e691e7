package text

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import app.main.compose
import components.AppText
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text

/**
 * The project's text composables under the merged name the first commit calls them by (only the
 * members called are here), as its compiled calls give their arguments.
 */
object TextComponents {
    /** The app's body text in the given colour (text, modifier, colour, then defaulted arguments, composer, flags). */
    @JvmStatic
    fun ThemedText(
        text: String, modifier: Modifier?, color: ULong, a: Int, b: Int, c: Any?, d: Any?, e: Long, f: Long,
        composer: Composer, changed: Int, defaults: Int
    ) = composer.compose { AppText(text, modifier ?: Modifier, color = Color(color)) }

    /** A semi-bold label (defaulted arguments, composer, modifier, style, text, and two more). */
    @JvmStatic
    fun BodySemiBoldText(
        a: Float, b: Int, c: Int, d: Int, e: Int, f: Int, g: Long, h: Long, composer: Composer,
        modifier: Modifier?, style: Any?, text: String, i: Any?, j: Any?
    ) = composer.compose { Text(text, modifier ?: Modifier, fontWeight = FontWeight.SemiBold, style = MaterialTheme.typography.bodyMedium) }
}
