/*
 * Formats a scaled rate as short text followed by its unit suffix.
 */
package numbers

import exchange.ExchangeRate
import java.util.Locale

/** The scaled number with at most one decimal and its unit's suffix: 1.5K, 7, 12.3M. */
fun ExchangeRate.formatCompactNumber(): String {
    // Locale.US keeps a dot as the decimal separator. Rounding happens first, so 1.96 becomes
    // "2.0" and then "2".
    val text = String.format(Locale.US, "%.1f", value).removeSuffix(".0")
    return text + unit.suffix
}
