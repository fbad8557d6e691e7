/*
 * Bundles a string resource id, a display value and an urgency flag.
 */
package app.gas

data class ExpirationPresentation(
    val titleRes: Int,
    val value: String,
    val isUrgent: Boolean
)
