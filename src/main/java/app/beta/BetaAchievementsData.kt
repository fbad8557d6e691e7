/*
 * Wraps a list of achievements as a single value.
 */
package app.beta

data class BetaAchievementsData(
    val achievements: List<BetaAchievement>,
)
