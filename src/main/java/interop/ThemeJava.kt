package interop

import androidx.compose.runtime.Composer
import androidx.compose.ui.graphics.BlendMode
import androidx.compose.ui.graphics.BlendModeColorFilter
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import app.main.compose
import theme.LocalAppColors

/** The app theme's values and colour filters for the compiled Java screens (their Kotlin forms have mangled names). */
object ThemeJava {
    /** The theme's screen background, packed. */
    @JvmStatic
    fun background(composer: Composer): Long = composer.compose { LocalAppColors.current.background.value.toLong() }

    /** A tint: [color] (packed) in the source-in blend mode. */
    @JvmStatic
    fun tint(color: Long): ColorFilter = BlendModeColorFilter(Color(color.toULong()), BlendMode.SrcIn)
}
