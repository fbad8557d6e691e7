/*
 * Formats a double for display with at most four decimals, cut off rather than rounded.
 */
package fh

import java.util.Locale
import java.math.BigDecimal
import java.math.RoundingMode

/**
 * The project's part of the R8-merged holder fh.b_2 (its library members are called by their real
 * names), with the compiled signature its callers use.
 */
object b_2 {
    /** An amount with up to four decimals and no trailing zeros: 2500.0 gives "2500", 0.12345 gives "0.1234". */
    @JvmStatic
    fun R(value: Double): String {
        // FLOOR rounds toward negative infinity, so negative amounts move away from zero: -0.12345
        // gives -0.1235.
        val truncated = BigDecimal.valueOf(value).setScale(4, RoundingMode.FLOOR)
        // Locale.ENGLISH fixes '.' as the separator, so zero-trimming stops at it and 2500.0000
        // keeps its integer zeros.
        return String.format(Locale.ENGLISH, "%.4f", truncated).trimEnd('0').trimEnd('.')
    }
}
