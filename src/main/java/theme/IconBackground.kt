package theme

import androidx.compose.ui.graphics.Color

/** Circle behind the small icons of info rows: the accent, faint. */
val IconBackground = Accent.copy(alpha = 0.16f)
