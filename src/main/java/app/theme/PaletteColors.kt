/*
 * Wraps the palette's packed long colours as Compose colours, once, when the object is first used.
 */
package app.theme

import androidx.compose.ui.graphics.Color

/**
 * The fixed colours of [ColorPalette] as Compose colours, for Kotlin screens (the Java palette
 * holds them as packed longs). muted and contrast have no field there: the grey of secondary
 * labels and the light fill of a button on a light theme; cardDark and cardLight, a card's fill on
 * a dark and on a light theme (the rewards list's cards: azure and snow).
 */
object PaletteColors {
    /**
     * Color(ULong) keeps the bits as they are, so each palette long must already be a packed
     * Compose colour.
     */
    val cobalt = Color(ColorPalette.cobalt.toULong())
    val snow = Color(ColorPalette.snow.toULong())
    val coral = Color(ColorPalette.coral.toULong())
    val mint = Color(ColorPalette.mint.toULong())
    val sand = Color(ColorPalette.sand.toULong())
    val peach = Color(ColorPalette.peach.toULong())
    /**
     * muted reads the palette's sage, and contrast reads its ivory.
     */
    val muted = Color(ColorPalette.sage.toULong())
    val contrast = Color(ColorPalette.ivory.toULong())
    val jade = Color(ColorPalette.jade.toULong())
    val azure = Color(ColorPalette.azure.toULong())
    val navy = Color(ColorPalette.navy.toULong())
    /**
     * cardDark and cardLight take the same values as azure and snow, so editing those palette
     * entries changes the cards too.
     */
    val cardDark = Color(ColorPalette.azure.toULong())
    val cardLight = Color(ColorPalette.snow.toULong())
}
