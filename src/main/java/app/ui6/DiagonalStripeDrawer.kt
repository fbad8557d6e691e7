/*
 * Draws a block's decoration from dp settings: a rounded outline around the block's full bounds in
 * startColor, then four filled endColor rectangles, one centred on each edge. The class is itself
 * a (DrawScope) -> Unit, so an instance can be passed to any callback of that type, and all
 * drawing happens in invoke.
 */
package app.ui6

import androidx.compose.ui.geometry.CornerRadius
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.unit.dp

/**
 * Рисует скруглённую обводку блока и четыре полосы вдоль его краёв.
 */
class DiagonalStripeDrawer(
    private val offsetX: Float,
    private val offsetY: Float,
    private val strokeWidth: Float,
    private val startColor: Color,
    private val endColor: Color
) : (DrawScope) -> Unit {
    override fun invoke(scope: DrawScope) {
        // These conversions run on every call using the scope's density, so the constructor values
        // are in dp and the pixel sizes follow the current screen.
        val offsetXPx = with(scope) { offsetX.dp.toPx() }
        val offsetYPx = with(scope) { offsetY.dp.toPx() }
        val strokeWidthPx = with(scope) { strokeWidth.dp.toPx() }
        
        // Рисуем скруглённую обводку по размеру блока
        scope.drawRoundRect(
            color = startColor,
            topLeft = Offset.Zero,
            size = scope.size,
            cornerRadius = CornerRadius(offsetXPx),
            style = Stroke(width = strokeWidthPx)
        )
        
        // Все 4 полосы: верхняя, нижняя, левая, правая
        val stripesToDraw = listOf(
            Pair(
                Offset(offsetYPx, -offsetXPx),
                Size(scope.size.width - offsetYPx * 2, offsetXPx * 2)
            ), // Верхняя полоса
            Pair(
                Offset(offsetYPx, scope.size.height - offsetXPx),
                Size(scope.size.width - offsetYPx * 2, offsetXPx * 2)
            ), // Нижняя полоса
            Pair(
                Offset(-offsetXPx, offsetYPx),
                Size(offsetXPx * 2, scope.size.height - offsetYPx * 2)
            ), // Левая полоса
            Pair(
                Offset(scope.size.width - offsetXPx, offsetYPx),
                Size(offsetXPx * 2, scope.size.height - offsetYPx * 2)
            ) // Правая полоса
        )
        
        // Each stripe reaches offsetXPx to both sides of its edge and is inset by offsetYPx at
        // both ends. For a 200×100 px block with offsetXPx 4 and offsetYPx 10, the top stripe sits
        // at (10, -4) with size 180×8. The stripes are drawn after the outline, so they cover it
        // wherever they overlap.
        stripesToDraw.forEach { (position, dimensions) ->
            val (width, height) = dimensions
            scope.drawRect(
                color = endColor,
                topLeft = position,
                size = Size(width, height)
            )
        }
    }
}
