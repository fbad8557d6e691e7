/*
 * Adapts the palette and typography provided by the storage theme into two small role classes for
 * checker-node screens. Each getter reads its composition local and builds a fresh object on every
 * access.
 */
package theme

import androidx.compose.runtime.Composable
import androidx.compose.runtime.ReadOnlyComposable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import app.theme.MelraZoColors
import app.theme.ShapeDefaults
import app.theme.LocalTypography

/** The colour roles the checker-node styled screens read (absent in the first commit). */
class CheckerNodeColors(
    val isDark: Boolean,
    val background: Color,
    val surface: Color,
    val border: Color,
    val secondaryText: Color,
)

/** Those roles taken from the palette StorageTheme provides (MelraZoColors). */
object LocalCheckerNodeColors {
    val current: CheckerNodeColors
        @Composable @ReadOnlyComposable
        get() {
            // The cardShapes local's value is cast to MelraZoColors and each palette entry's value
            // to Color; a provider of any other type makes this read throw ClassCastException.
            val palette = ShapeDefaults.cardShapes.current as MelraZoColors
            return CheckerNodeColors(
                isDark = palette.isDark(),
                background = palette.background.value as Color,
                surface = palette.surface.value as Color,
                border = palette.outline.value as Color,
                secondaryText = palette.placeholder.value as Color,
            )
        }
}

/** The text styles the checker-node styled screens read (absent in the first commit). */
class CheckerNodeTypography(val button: TextStyle)

/** Those styles taken from the typography StorageTheme provides. */
object LocalCheckerNodeTypography {
    /**
     * Only reads LocalTypography, so as a ReadOnlyComposable it adds no group to the composition.
     */
    val current: CheckerNodeTypography
        @Composable @ReadOnlyComposable
        get() = CheckerNodeTypography(button = LocalTypography.current.titleSmall)
}
