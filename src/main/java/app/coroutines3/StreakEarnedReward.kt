package app.coroutines3

/**
 * Reward earned from reaching a milestone
 */
data class StreakEarnedReward(
    val milestone: StreakMilestone,
    val streakDay: Int,
)
