/*
 * Wraps the app's content in its theme. A palette from ColorPalette.createPalette and a Typography
 * are each remembered, so they are built on first composition and kept across recompositions. They
 * are published through the ShapeDefaults.cardShapes and FontDefaults.buttonShapes locals, and
 * MaterialTheme gets the default dark or light scheme that darkTheme picks.
 */
package app.theme

import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.darkColorScheme
import androidx.compose.material3.lightColorScheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.remember

/**
 * Theme at the root of the app: the app's colours (ShapeDefaults.cardShapes) and typography
 * (FontDefaults.buttonShapes) around a Material theme.
 */
@Composable
fun StorageTheme(darkTheme: Boolean, content: @Composable () -> Unit) {
    val colors = remember { ColorPalette.createPalette() }
    val typography = remember { Typography() }
    CompositionLocalProvider(
        ShapeDefaults.cardShapes provides colors,
        FontDefaults.buttonShapes provides typography,
    ) {
        MaterialTheme(
            colorScheme = if (darkTheme) darkColorScheme() else lightColorScheme(),
            content = content,
        )
    }
}
