/*
 * A single callable whose kind picks one of four handlers. Kinds 0 and 1 convert a measured height
 * to Dp with the given density and store it in the shared state. Kind 2 builds a magnifier
 * modifier, and any other kind stores a DpSize back as a pixel IntSize. For example, at density
 * 2.0 a 200-pixel height becomes 100.dp.
 */
package pro.obnedor.checker_node.ui.tasks.everywhere

import androidx.compose.foundation.magnifier
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.DpSize
import androidx.compose.ui.unit.IntSize

internal class MagnifierController(
    private val density: Density,
    private val magnifierState: MutableState<Any>,
    private val kind: Int
) : (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? {
        when (kind) {
            0 -> {
                val coordinates = p1 as LayoutCoordinates
                magnifierState.value = with(density) { coordinates.size.height.toDp() }
            }
            1 -> {
                val size = p1 as IntSize
                magnifierState.value = with(density) { size.height.toDp() }
            }
            2 -> {
                @Suppress("UNCHECKED_CAST")
                val magnifierCenter = p1 as () -> Offset
                @Suppress("UNCHECKED_CAST")
                val onSizeChanged = MagnifierController(density, magnifierState, 3) as (DpSize) -> Unit
                return Modifier.magnifier(
                    sourceCenter = { magnifierCenter() },
                    onSizeChanged = onSizeChanged
                )
            }
            else -> {
                val size = p1 as DpSize
                magnifierState.value = IntSize(
                    with(density) { size.width.roundToPx() },
                    with(density) { size.height.roundToPx() }
                )
            }
        }
        // Every kind except 2 returns Unit.
        return Unit
    }
}
