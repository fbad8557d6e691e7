/*
 * Referral summary: the referer, three Referrals tiers, reward info, pending reward and claim
 * limit.
 */
package app.melrazo

data class RefData(
    val referer: Referer,
    val referrals1: Referrals,
    val referrals2: Referrals,
    val referrals3: Referrals,
    val referralsReward : ReferralsReward,
    val refPendingReward: Long,
    val refClaimLimit : Long
)
