package util

import android.icu.text.DecimalFormat

/** A DecimalFormat of this pattern. */
fun String.createDecimalFormat(): DecimalFormat = DecimalFormat(this)
