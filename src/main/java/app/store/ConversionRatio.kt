package app.store

/** Exchange ratios between TBY (teddy), DE (apy) and USDT, as the settings endpoint sends them. */
data class ConversionRatio(
    val teddyPerUsdt: Double,
    val apyPerUsdt: Double,
    val apyPerTeddy: Double,
)
