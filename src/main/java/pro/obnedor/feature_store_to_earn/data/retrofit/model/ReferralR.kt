/*
 * Holds one referral entry as parsed from JSON, with the amounts left raw so ReferralsResponseDto
 * can scale them when mapping.
 */
package pro.obnedor.feature_store_to_earn.data.retrofit.model

import androidx.annotation.Keep

import com.google.gson.annotations.SerializedName as b_2

@Keep
data class ReferralR(
    @field:b_2("from") val from: String,
    @field:b_2("to") val to: String,
    @field:b_2("referred_de") val referred_de: Double,
    @field:b_2("referred_tby") val referred_tby: Double,
    @field:b_2("de_per_month") val de_per_month: Double
)
