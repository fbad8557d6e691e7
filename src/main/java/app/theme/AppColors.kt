/*
 * Fixed colour constants, plus the typography local read under the Typography type.
 */
package app.theme

import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.ui.graphics.Color

/**
 * The app's fixed colours as the screens read them (AppColors.Accent ...; absent in the first
 * commit): the accent yellow, amber, and the dark surface, background and text of the app's cards.
 */
object AppColors {
    /**
     * Each literal is ARGB with alpha FF, so all these colours are fully opaque.
     */
    val Accent = Color(0xFFFFDF53)
    val AccentSecondary = Color(0xFFFFB800)
    val Background = Color(0xFF14171A)
    val Surface = Color(0xFF22262B)
    val TextPrimary = Color(0xFFFFFFFF)
}

/** The app's typography as StorageTheme provides it (FontDefaults.buttonShapes). */
@Suppress("UNCHECKED_CAST")
val LocalTypography: ProvidableCompositionLocal<Typography>
    get() = FontDefaults.buttonShapes as ProvidableCompositionLocal<Typography>
