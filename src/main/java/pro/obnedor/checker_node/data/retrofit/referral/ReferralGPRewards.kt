/*
 * One reward per currency; JSON currency_image_url maps to logoUrl, and total_reward stays a
 * string, not a number.
 */
package pro.obnedor.checker_node.data.retrofit.referral

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName as b_2

@Keep
data class ReferralGPRewards(
    @field:b_2("currency")
    val currency : String,
    @field:b_2("currency_image_url")
    val logoUrl : String,
    @field:b_2("total_reward")
    val totalReward : String
)
