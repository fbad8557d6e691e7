package theme

import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp

/** Accent of buttons and highlights (the palette's gold). */
val Accent = Color(0xFFFFDF53)
/** Card surface in the dark theme. */
val SurfaceDark = Color(0xFF22262B)
/** Colour of the press ripple of the app's buttons. */
val RippleColor = Color(0xFFB0B5BC)
/** Card surface in the light theme. */
val SurfaceLight = Color(0xFFFFFFFF)

/** Colours of the app theme that the screens read through [LocalAppColors]. */
data class AppColors(
    val isLight: Boolean,
    val background: Color,
    val textPrimary: Color,
    /** Track under the arcs of a circle diagram. */
    val diagramTrack: Color = textPrimary.copy(alpha = 0.1f),
)

/** Text styles of the app theme that the screens read through [LocalAppTypography]. */
data class AppTypography(
    val title: TextStyle,
)

val LightAppColors = AppColors(isLight = true, background = Color(0xFFF4F5F7), textPrimary = Color(0xFF14171A))
val DarkAppColors = AppColors(isLight = false, background = Color(0xFF14171A), textPrimary = Color(0xFFFFFFFF))

val LocalAppColors = staticCompositionLocalOf { LightAppColors }
val LocalAppTypography = staticCompositionLocalOf {
    AppTypography(title = TextStyle(fontSize = 20.sp, lineHeight = 26.sp, fontWeight = FontWeight.SemiBold))
}
