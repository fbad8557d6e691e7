/*
 * Holds the calculator's slider values together with the store-to-earn settings they were computed
 * from.
 */
package pro.obnedor.feature_store_to_earn.ui.screens.calculator

import app.store.StoreToEarnSettings

data class CalculateData(
    val depositedSlide: SliderCalculateData,
    val settings: StoreToEarnSettings
) {
    init {
        val calculateDepositDeSpeedSettings = settings.growthRateConfig.monthlyGrowthRate
    }
}
