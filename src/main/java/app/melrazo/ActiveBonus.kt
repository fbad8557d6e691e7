/*
 * Immutable bonus record: code, light and dark image URLs, description and remaining seconds.
 */
package app.melrazo

data class ActiveBonus(
    val code: String,
    val lightImageUrl: String,
    val darkImageUrl: String,
    val description: String,
    val remainingTimeSec: Long
)
