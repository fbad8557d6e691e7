package exchange

import app.units.ExchangeRateUnits

/** A number scaled down by powers of 1000, with the unit of the power it was scaled by. */
data class ExchangeRate(val value: Double, val unit: ExchangeRateUnits)
