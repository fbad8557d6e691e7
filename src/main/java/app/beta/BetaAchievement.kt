/*
 * Holds one achievement's display data, with separate light and dark images.
 */
package app.beta

data class BetaAchievement(
    val id: Long,
    val lightImageUrl: String,
    val darkImageUrl: String,
    val title: String,
    val description: String,
    val unlockedDescription: String?,
    val unlocked: Boolean,
)
