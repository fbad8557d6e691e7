package theme

import androidx.compose.ui.graphics.Color

/** Single-use colours of screens. */
object Palette {
    /** The "+" of the feedback form's add-image tile. */
    val addIconTint: Color = Accent

    /** Circle behind the tick of a completed action. */
    val completeCircle: Color = Color(0xFF34C759)
}
