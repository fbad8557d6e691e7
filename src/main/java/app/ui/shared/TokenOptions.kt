/*
 * Supplies the buy-from-crypto screen with its token list and number formatting. buildTokenOptions
 * returns a new list on each call: the same four tokens in a fixed order, with only DE's address
 * read from the network's deContract. formatWithPrecision truncates to a digit budget, then strips
 * trailing zeros and any dangling dot, so whole results print without a decimal point.
 */
package app.ui.shared

import app.content.Network2
import java.math.BigDecimal
import java.math.RoundingMode
import java.util.Locale
import pro.obnedor.feature_buy_tby.ui.screens.buy_from_crypto_new.SwapToken
import pro.obnedor.storage.R

/*
 * Project members of the R8-merged app/ui/shared/AppUtilsKt.kt (which stays pending) that the
 * buy-from-crypto screen uses.
 */

/**
 * The tokens TBY can be bought with. Only the DE entry depends on the network; POL, the network's
 * own coin, is the gas token.
 */
internal fun Network2.buildTokenOptions(): List<SwapToken> = listOf(
    SwapToken("POL", "POL", "0x0000000000000000000000000000000000001010", R.drawable.ic_matic, gasToken = true),
    SwapToken("DE", "DE", deContract.address, R.drawable.ic_24_de),
    SwapToken("DAI", "DAI", "0x8f3Cf7ad23Cd3CaDbD9735AFf958023239c6A063", R.drawable.ic_dai),
    SwapToken("WMATIC", "WMATIC", "0x0d500B1d8E8eF31E21C99d1Db9A6444d3ADf1270", R.drawable.ic_matic),
)

/**
 * Values up to 1 get exactly digits decimals. Above 1, one decimal is dropped per integer digit
 * beyond the first. Example with digits 4: 1234.5678 has magnitude 3, so one decimal remains,
 * 12345.678 truncates to 12345, and dividing by 10 gives "1234.5". With digits 3, 0.98765 keeps
 * three decimals and gives "0.987".
 */
fun formatWithPrecision(digits: Int, d: Double): String {
    // The integer cast truncates log10, so 9.99 has magnitude 0 and 10.0 has magnitude 1.
    // Values of 1 or below, negatives included, use magnitude 0.
    val magnitude = if (d > 1.0) Math.log10(d).toInt() else 0
    // Once the magnitude reaches digits, no decimals are kept at all.
    val decimals = if (magnitude >= digits) 0 else digits - magnitude
    // the value is truncated, not rounded, to the given number of decimals
    val truncated = BigDecimal.valueOf(d).setScale(decimals, RoundingMode.DOWN)
    // Locale.ENGLISH forces '.' as the decimal separator, which the trailing-dot check below
    // relies on.
    var s = String.format(Locale.ENGLISH, "%.${decimals}f", truncated)
        .let { if (it.contains('.')) it.trimEnd('0') else it }
    // Trimming zeros can leave a dangling dot. With digits 3, d 2.0 formats as "2.000", trims to
    // "2.", and this step returns "2"; 0.0 likewise ends as "0".
    if (s.length > 1 && s.last() == '.') {
        s = s.substring(0, s.length - 1)
    }
    // The zero trim runs only on strings that contain a dot, so a whole result such as "20000"
    // from "%.0f" keeps its zeros.
    return s
}
