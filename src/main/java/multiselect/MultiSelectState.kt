/*
 * Holds whether multi-selection is on and which items are selected.
 */
package multiselect

data class MultiSelectState(
    val isEnabled: Boolean = false,
    val selected: List<Any> = emptyList()
)
