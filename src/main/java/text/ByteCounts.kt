/*
 * Scales a byte count down by factors of 1000 and pairs the result with the ExchangeRateUnits
 * entry whose power equals the number of steps taken.
 */
package text

import app.units.ExchangeRateUnits
import exchange.ExchangeRate

/**
 * This count scaled down by powers of 1000 with the unit of the last power (the body of the first
 * commit's formatByteCount in the R8 bag app.util3.AppUtilsKt, which stays pending; the stats
 * content calls it on a Long).
 */
fun Long.formatByteCount(): ExchangeRate {
    val count = toDouble()
    var output = count
    var index = 0
    while (true) {
        val divisor = 1000L.toDouble()
        // Steps are powers of 1000, not 1024: 1,500,000 becomes 1.5 with power 2.
        if (!(output >= divisor)) {
            break
        }
        // Stepping stops at MAX_POWER, so very large values keep a large number. Negative values
        // and NaN stay at power 0.
        if (index >= ExchangeRateUnits.MAX_POWER || !(count >= 0.0)) {
            break
        }
        output /= divisor
        index++
    }
    // first throws NoSuchElementException unless some entry has that power, so the entries must
    // cover 0 to MAX_POWER. Example: 2,500 gives 2.5 with the power-1 entry.
    return ExchangeRate(output, ExchangeRateUnits.entries.first { it.power == index })
}
