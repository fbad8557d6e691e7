/*
 * Bundles a gradient brush, border colour, text and icon tint together.
 */
package pro.obnedor.checker_node.ui.tasks.elements.share

import androidx.compose.ui.graphics.Color

data class Quad(
    val gradient: androidx.compose.ui.graphics.Brush,
    val border: Color,
    val text: String,
    val iconTint: Color
)
