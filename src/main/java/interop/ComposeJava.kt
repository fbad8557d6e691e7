package interop

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.TextFieldValue

/**
 * Compose functions and values for the app's Java code: Kotlin gives functions that take or
 * return value classes (Color, FontStyle, Dp ...) mangled names that Java cannot call, so the
 * compiled code's calls to them come here.
 */
object ComposeJava {
    /** The packed value of a boxed Color. */
    @JvmStatic
    fun colorValue(color: Any?): Long = (color as Color).value.toLong()

    /** Font(resId, weight) in the normal style. */
    @JvmStatic
    fun font(resId: Int, weight: FontWeight): Font = Font(resId, weight)

    /** TextFieldValue(text) with the cursor at the start; null text gives an empty value. */
    @JvmStatic
    fun textFieldValue(text: String?): TextFieldValue = TextFieldValue(text ?: "")
}
