/*
 * Pairs an achievement with optional tags and an optional action button.
 */
package app.beta

data class BetaAchievementPopup(
    val achievement: BetaAchievement,
    val tags: List<String>?,
    val buttonText: String?,
    val buttonRoute: String?,
    val buttonUrl: String?,
)
