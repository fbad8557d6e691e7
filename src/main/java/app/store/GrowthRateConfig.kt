package app.store

/**
 * How the Store & Earn calculator lets a deposit grow: by [monthlyGrowthRate] percent a month,
 * the reward scaled by [multiplier]. The rewards API sends neither, so growth is off by default.
 */
data class GrowthRateConfig(
    val monthlyGrowthRate: Double = 0.0,
    val multiplier: Double = 1.0,
)
