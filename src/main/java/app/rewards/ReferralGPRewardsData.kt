/*
 * Holds a reward's currency, logo URL and total reward as plain strings.
 */
package app.rewards

data class ReferralGPRewardsData(
    val currency: String,
    val logoUrl: String,
    val totalReward: String
)
