/*
 * Parses the settings payload, which holds a Ratio and a Settings object, and mapToSettings builds
 * the app's StoreToEarnSettings from them.
 */
package pro.obnedor.feature_store_to_earn.data.retrofit.model

import androidx.annotation.Keep

import app.store.ConversionRatio
import app.store.StoreToEarnSettings

import com.google.gson.annotations.SerializedName as b_2

@Keep
data class SettingsResponse(
    @field:b_2("ratio") val ratio: Ratio,
    @field:b_2("settings") val settings: Settings
) {
    /**
     * Values are copied unchanged, with no scaling. The ratio fields are renamed: dai_per_tby
     * becomes teddyPerUsdt, dai_per_de becomes apyPerUsdt and de_per_tby becomes apyPerTeddy.
     */
    fun mapToSettings() =
        StoreToEarnSettings(
            maxApy = settings.max_apy,
            baseApy = settings.base_apy,
            referralTaskApy = settings.referral_percent,
            referralByApy = settings.referred_by_apy,
            referralAmbassadorApy = settings.ambassador_referral_amplify_percent,
            factor = settings.factor,
            ratio = ConversionRatio(
                teddyPerUsdt = ratio.dai_per_tby,
                apyPerUsdt = ratio.dai_per_de,
                apyPerTeddy = ratio.de_per_tby
            )
        )
}
