/*
 * A holder written by a positioned element: it keeps the reported inset as observable state and
 * the reporter's coordinates as a plain field.
 */
package app.storage.widgets

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.ui.layout.LayoutCoordinates

/**
 * Bottom inset remembered at the root of the app: the navigation bar inset in pixels and the
 * coordinates of the element that reported it.
 */
class BottomInsetState {
    /**
     * Starts at 0 until reported; writing it recomposes its readers.
     */
    val bottomInset: MutableState<Int> = mutableIntStateOf(0)

    /**
     * This is not snapshot state, so replacing it triggers no recomposition.
     */
    var coordinates: LayoutCoordinates? = null
        private set

    fun onPositioned(coordinates: LayoutCoordinates) {
        this.coordinates = coordinates
    }
}
