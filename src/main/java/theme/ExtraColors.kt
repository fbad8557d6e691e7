package theme

import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.graphics.Color

/** Colours of the checker cards besides the app theme's (absent in the first commit). */
class ExtraColors(private val card: Color, private val icon: Color) {
    /** The fill of a card. */
    fun cardBackground(): Color = card

    /** The tint of a card's decorative icon. */
    fun iconTint(): Color = icon
}

/** The theme file's locals (absent in the first commit). */
object ThemeKt {
    /** The checker cards' colours: the app theme's surface and text colours unless provided. */
    val LocalExtraColors = staticCompositionLocalOf { ExtraColors(LightAppColors.surface, LightAppColors.textPrimary) }
}

/** Fixed colours of the theme (absent in the first commit). */
object ThemeColors {
    /** A card's divider line. */
    val Divider = CardBorder
}
