package app.rewards2

/**
 * Reward from partner
 */

data class PartnerReward(
    val id: Long,
    val title: String,
    val description: String,
    val logoUrl: String,
    val iconUrl: String,
    val activated: Boolean,
)
