package app.store

/**
 * With defaults, referralByApy (20000) is twice baseApy; maxApy is six times baseApy.
 */
data class StoreToEarnSettings(
    val growthRateConfig: GrowthRateConfig = GrowthRateConfig(),
    /** The calculator's figures: gigabytes stored and how many times they may grow. */
    val balance: Double = 0.0,
    val maxFactor: Double = 1.0,
    val maxApy: Long = 60000,
    val baseApy: Long = 10000,
    val referralTaskApy: Long = 500,
    val referralAmbassadorApy: Long = 2000,
    val referralByApy: Long = 20000,
    val factor: Long = 100,
    val ratio: ConversionRatio = ConversionRatio(33.3, 0.47, 67.0)
)
