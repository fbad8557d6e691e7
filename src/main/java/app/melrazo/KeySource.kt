/*
 * Key source entry in which limit, both progress counts and ctaAction may be null when absent.
 */
package app.melrazo

data class KeySource(
    val sourceId: String,
    val label: String,
    val description: String,
    val earnedCount: Int,
    val limit: Int?,
    val isAvailable: Boolean,
    val progressCurrent: Int?,
    val progressTotal: Int?,
    val ctaAction: String?
)
