package app.store

/** A store-to-earn amount in DE and TBY, already scaled from base units. */
data class EarnBalance(
    val de: Double,
    val tby: Double,
)
