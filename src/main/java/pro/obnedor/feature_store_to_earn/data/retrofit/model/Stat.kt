/*
 * Holds the referral summary that arrives with ReferralsResponseDto: claimed and reward amounts as
 * doubles, a count and a whole-number reward percent. mapToListReferral never reads it, so these
 * amounts stay unscaled.
 */
package pro.obnedor.feature_store_to_earn.data.retrofit.model

import androidx.annotation.Keep

import com.google.gson.annotations.SerializedName as b_2

@Keep
data class Stat(
    @field:b_2("stat") val claimed_de: Double,
    @field:b_2("claimed_tby") val claimed_tby: Double,
    @field:b_2("count") val count: Long,
    @field:b_2("reward_de") val reward_de: Double,
    @field:b_2("reward_percent") val reward_percent: Long,
    @field:b_2("reward_tby") val reward_tby: Double,
    @field:b_2("de_per_month") val de_per_month: Double
)
