package app.coroutines3

/**
 * Streak status data of the account.
 */
data class StreakStatusData(
    val currentStreak: Int,
    val recordStreak: Int,
    val days: List<StreakDay>,
    val lastManualScanDate: String?,
    val scannedToday: Boolean,
    val totalKeys: Int,
    val hasUnclaimedReward: Boolean,
    val nextMilestone: StreakMilestone?,
    val daysUntilNext: Int?,
    val nextStreakDayAt: Long?,
    val milestones: List<StreakMilestone>,
    val timezone: String,
)
