/*
 * Formats a fractional percentage with the given DecimalFormat, then appends a percent sign.
 */
package app.animation

import android.icu.text.DecimalFormat

data class FloatingPercent(val value: Float) : FormattableText {
    override fun format(decimalFormat: DecimalFormat): String = decimalFormat.format(value) + "%"

    override fun toString(): String = "Floating(value=$value)"
}
