package app.rewards2

/**
 * Reward attached to a task
 * @property logoUrl logo url for reward
 * @property rewardDescription reward description
 */

data class Reward(
    val logoUrl: String,
    val rewardDescription: String,
)
