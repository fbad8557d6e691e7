/*
 * Holds the store-to-earn settings as whole numbers parsed from JSON. SettingsResponse copies them
 * into StoreToEarnSettings, sending referral_percent to referralTaskApy and the ambassador amplify
 * value to referralAmbassadorApy.
 */
package pro.obnedor.feature_store_to_earn.data.retrofit.model

import androidx.annotation.Keep

import com.google.gson.annotations.SerializedName as b_2

@Keep
data class Settings(
    @field:b_2("base_apy") val base_apy: Long,
    @field:b_2("max_apy") val max_apy: Long,
    @field:b_2("ambassador_referral_amplify_percent") val ambassador_referral_amplify_percent: Long,
    @field:b_2("factor") val factor: Long,
    @field:b_2("referral_percent") val referral_percent: Long,
    @field:b_2("referred_by_apy") val referred_by_apy: Long
)
