package app.coroutines3

/**
 * Represents a milestone in the streak system
 */
data class StreakMilestone(
    val day: Int,
    val type: String,
    val amount: Int,
    val text: String,
    val imageUrl: String?,
    val status: String,
)
