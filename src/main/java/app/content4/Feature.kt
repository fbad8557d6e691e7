/*
 * Pairs a line of display text with the Compose color used for it.
 */
package app.content4

import androidx.compose.ui.graphics.Color

data class Feature(val text: String, val color: Color)
