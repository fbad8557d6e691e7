/*
 * Defines fixed colours, two theme holders whose defaults derive later roles from earlier ones,
 * the light and dark colour sets, and the composition locals screens read them through. Overriding
 * one role moves every role derived from it: another textPrimary changes textSecondary, iconTint,
 * diagramTrack and both button colours, and another surface changes cardBackground.
 */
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
/** Text on light cards. */
val TextDark = Color(0xFF14171A)
/** Secondary text on light cards. */
val TextGray = Color(0xFF5F6670)
/** Text on dark cards. */
val TextLight = Color(0xFFFFFFFF)
/** Outline of light cards. */
val CardBorder = Color(0x1F14171A)

/** Colours of the app theme that the screens read through [LocalAppColors]. */
data class AppColors(
    val isLight: Boolean,
    val background: Color,
    val textPrimary: Color,
    /** Track under the arcs of a circle diagram. */
    val diagramTrack: Color = textPrimary.copy(alpha = 0.1f),
    /** Secondary text, such as subtitles. */
    val textSecondary: Color = textPrimary.copy(alpha = 0.6f),
    /** Surface of cards and round buttons. */
    val surface: Color = if (isLight) SurfaceLight else SurfaceDark,
    /** Background of the task cards. */
    val cardBackground: Color = surface,
    /** Tint of a card's trailing icons. */
    val iconTint: Color = textSecondary,
    /** The accent of the checker tab's tasks. */
    val accent: Color = Accent,
    /** Background and content of a secondary filled button. */
    val buttonBackground: Color = textPrimary.copy(alpha = 0.08f),
    val buttonContent: Color = textPrimary,
)

/** Text styles of the app theme that the screens read through [LocalAppTypography]. */
data class AppTypography(
    val title: TextStyle,
    /** Large heading of an onboarding page. */
    val headline: TextStyle = title.copy(fontSize = 28.sp, lineHeight = 34.sp, fontWeight = FontWeight.Bold),
    /** Big numbers, such as an amount. */
    val display: TextStyle = title.copy(fontSize = 40.sp, lineHeight = 48.sp, fontWeight = FontWeight.Bold),
    /** Second-level heading. */
    val H2: TextStyle = title.copy(fontSize = 24.sp, lineHeight = 30.sp, fontWeight = FontWeight.Bold),
)

/**
 * Only isLight, background and textPrimary are given; isLight true makes surface, and with it
 * cardBackground, SurfaceLight.
 */
val LightAppColors = AppColors(isLight = true, background = Color(0xFFF4F5F7), textPrimary = Color(0xFF14171A))
/**
 * isLight false selects SurfaceDark; the text-derived roles take this textPrimary at their default
 * alphas.
 */
val DarkAppColors = AppColors(isLight = false, background = Color(0xFF14171A), textPrimary = Color(0xFFFFFFFF))

/**
 * A static local: with no provider screens get LightAppColors, and providing a new value
 * recomposes everything under the provider rather than only its readers.
 */
val LocalAppColors = staticCompositionLocalOf { LightAppColors }
/**
 * headline, display and H2 are copies of this title, so they keep its other attributes and
 * override only size, line height and weight.
 */
val LocalAppTypography = staticCompositionLocalOf {
    AppTypography(title = TextStyle(fontSize = 20.sp, lineHeight = 26.sp, fontWeight = FontWeight.SemiBold))
}
