/*
 * Summary of the user's counters, where currentTask can hold any MakeTweetTask subtype, and both
 * it and discount may be null.
 */
package app.beta

data class BetaUserStatusData(
    val balance: Int,
    val storageExpertTarget: Int,
    val totalEarned: Int,
    val totalTasks: Int,
    val completedTasks: Int,
    val shopItemsCount: Int,
    val totalAchievements: Int,
    val unlockedAchievements: Int,
    val currentStage: Int,
    val currentTask: MakeTweetTask?,
    val discount: Int?
)
