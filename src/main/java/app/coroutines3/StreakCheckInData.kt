package app.coroutines3

/**
 * Result of a streak check-in.
 */
data class StreakCheckInData(
    val currentStreak: Int,
    val recordStreak: Int,
    val days: List<StreakDay>,
    val nextStreakDayAt: Long?,
    val nextMilestone: StreakMilestone?,
    val earnedReward: StreakEarnedReward?,
)
