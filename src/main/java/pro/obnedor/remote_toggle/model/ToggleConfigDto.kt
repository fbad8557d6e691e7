/*
 * Gson model of remote toggle settings: feature flags and minimum version strings, plus a nested
 * shortcut banner. Most flags arrive as strings, so callers must interpret their text; only
 * nodeSaleEnabled is a real Boolean.
 */
package pro.obnedor.remote_toggle.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName as b_2

/**
 * Every parameter defaults to null, so Kotlin also generates a no-arg constructor that Gson can
 * call.
 */
@Keep
data class ToggleConfigDto(
    @field:b_2("crypto_payment_enabled") val cryptoPaymentEnabled: String? = null,
    @field:b_2("fiat_payment_enabled") val fiatPaymentEnabled: String? = null,
    @field:b_2("store_and_earn_enabled") val storeEndEarnEnabled: String? = null,
    @field:b_2("minimum_checker_node_version") val melraZo: String? = null,
    @field:b_2("minimum_storage_version") val minimumStorageVersion: String? = null,
    @field:b_2("node_sale_enabled") val nodeSaleEnabled: Boolean? = null,
    @field:b_2("minimum_node_sale_version") val minimumNodeSaleVersion: String? = null,
    @field:b_2("shortcut_banner") val shortcutBanner: ShortcutBannerDto? = null,
    @field:b_2("google_pay_payment_enabled") val googlePayPaymentEnabled: String? = null,
    @field:b_2("activation_code_enabled") val activationCodeEnabled: String? = null,
    @field:b_2("minimum_upload_enabled_version") val minimumUploadEnabledVersion: String? = null,
)
