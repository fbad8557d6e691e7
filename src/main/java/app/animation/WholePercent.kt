/*
 * Writes the whole percentage straight into the text with a percent sign, ignoring the
 * DecimalFormat passed in.
 */
package app.animation

import android.icu.text.DecimalFormat

data class WholePercent(val value: Int) : FormattableText {
    override fun format(decimalFormat: android.icu.text.DecimalFormat): String {
        return "$value%"
    }

    override fun toString(): String = "Whole(value=$value)"
}
