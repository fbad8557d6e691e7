/*
 * Holds a title, a value text and an urgency flag.
 */
package app.compose.bindings

data class ExpirationDisplay(
    val title: String,
    val value: String,
    val isUrgent: Boolean,
)
