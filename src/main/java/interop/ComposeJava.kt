package interop

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.Updater
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.dp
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

    /** Updater.set of a layout node being emitted (measure policy, locals, modifier). */
    @JvmStatic
    fun <T, V> setNode(composer: Composer, value: V, block: T.(V) -> Unit) = Updater<T>(composer).set(value, block)

    /** Updater.set of an int value of a layout node being emitted (its composite key hash). */
    @JvmStatic
    fun <T> setNodeInt(composer: Composer, value: Int, block: T.(Int) -> Unit) = Updater<T>(composer).set(value, block)

    /** Updater.reconcile of a layout node being emitted. */
    @JvmStatic
    fun <T> reconcileNode(composer: Composer, block: T.() -> Unit) = Updater<T>(composer).reconcile(block)

    /** Modifier.background in the packed colour [color], in [shape]. */
    @JvmStatic
    fun background(modifier: Modifier, color: Long, shape: Shape): Modifier = modifier.background(Color(color.toULong()), shape)

    /** Modifier.shadow of [elevation] dp in [shape]. */
    @JvmStatic
    fun shadow(modifier: Modifier, elevation: Int, shape: Shape): Modifier = modifier.shadow(elevation.dp, shape)

    /** Modifier.padding of [all] dp on every side. */
    @JvmStatic
    fun padding(modifier: Modifier, all: Float): Modifier = modifier.padding(all.dp)

    /** Modifier.padding in dp per side. */
    @JvmStatic
    fun padding(modifier: Modifier, start: Float, top: Float, end: Float, bottom: Float): Modifier =
        modifier.padding(start.dp, top.dp, end.dp, bottom.dp)

    /** Modifier.height of [height] dp. */
    @JvmStatic
    fun height(modifier: Modifier, height: Float): Modifier = modifier.height(height.dp)

    /** Material Text of [text] in the theme's style. */
    @JvmStatic
    @Composable
    fun text(text: String) = Text(text)

    /** RoundedCornerShape with corners of [radius] dp. */
    @JvmStatic
    fun roundedCorners(radius: Float): Shape = RoundedCornerShape(radius.dp)

    /** Modifier.size of [size] dp. */
    @JvmStatic
    fun size(modifier: Modifier, size: Float): Modifier = modifier.size(size.dp)

    /** Modifier.clickable running [onClick]. */
    @JvmStatic
    fun clickable(modifier: Modifier, onClick: () -> Unit): Modifier = modifier.clickable(onClick = onClick)

    /** Material Icon of [painter] tinted in the packed colour [tint]. */
    @JvmStatic
    @Composable
    fun icon(painter: Painter, modifier: Modifier, tint: Long) = Icon(painter, null, modifier, Color(tint.toULong()))

    /** A dialog's title: Material Text in the theme's title style. */
    @JvmStatic
    @Composable
    fun title(text: String) = Text(text, style = MaterialTheme.typography.titleMedium)

    /** Material Text of [text], centred. */
    @JvmStatic
    @Composable
    fun centeredText(text: String) = Text(text, textAlign = TextAlign.Center)
}
