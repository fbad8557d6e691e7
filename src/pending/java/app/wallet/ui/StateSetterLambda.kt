/*
 * A single callback class that writes its argument into one shared MutableState, with kind
 * choosing how. It can store the value as given, cut text to 255 characters, keep layout
 * coordinates, their size or their window offset, set a fixed true or false after a type check, or
 * store whether no map value is true.
 */
package app.wallet.ui

import androidx.compose.runtime.MutableState
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.text.input.TextFieldValue
import l9.f_2
import l9.g_2
import l9.h_2

@Suppress("UNCHECKED_CAST")
class StateSetterLambda(
    private val state: MutableState<Any>,
    private val kind: Int
) : Function1<Any, Unit> {
    override fun invoke(arg: Any) {
        when (kind) {
            0 -> {
                val value = arg as Boolean
                state.value = value

            }

            1 -> {
                val value = arg as TextFieldValue
                // take(255) keeps the first 255 characters, so a 300-character input is stored as
                // its first 255; shorter text is unchanged.
                val limited = value.copy(text = value.text.take(255))
                state.value = limited

            }

            2 -> {
                val coordinates = arg as LayoutCoordinates
                state.value = coordinates

            }

            3 -> {
                val coordinates = arg as LayoutCoordinates
                // size is the measured width and height in pixels.
                val size = coordinates.size
                state.value = size

            }

            4 -> {
                val value = arg as TextFieldValue
                state.value = value

            }

            5 -> {
                // The cast throws ClassCastException for any other type; otherwise the argument is
                // not used, and the state is always set to true.
                arg as g_2
                state.value = true

            }

            6 -> {
                arg as h_2
                state.value = false

            }

            7 -> {
                arg as f_2
                state.value = true

            }

            8 -> {
                val coordinates = arg as LayoutCoordinates
                // Converting the local origin gives the window position of the layout's top-left
                // corner.
                val offset = coordinates.localToWindow(Offset.Zero)
                state.value = offset

            }

            9 -> {
                val map = arg as Map<String, Boolean>
                // Stores true only when no value is true, so an empty map also yields true.
                state.value = !map.values.any { it }

            }

            else -> {
                // Any kind outside 0 to 9 behaves like kind 0.
                val value = arg as Boolean
                state.value = value

            }
        }
    }
}
