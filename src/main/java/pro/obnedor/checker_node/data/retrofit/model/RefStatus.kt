/*
 * Gson reads a referral status reply into this: the referrer, reward amounts, per-level referrals
 * and percentages, claim limit.
 */
package pro.obnedor.checker_node.data.retrofit.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName as b_2

@Keep
data class RefStatus(
    @b_2("referred_by") val referred_by: String,
    @b_2("set_referrer_reward") val set_referrer_reward: Long,
    @b_2("referrals") val referrals: ReferralsResponse,
    @b_2("referral_reward_percent") val referral_reward_percent: ReferralsRewardResponse,
    @b_2("pending_reward") val pending_reward: Long,
    @b_2("ref_claim_limit") val ref_claim_limit: Long
)
