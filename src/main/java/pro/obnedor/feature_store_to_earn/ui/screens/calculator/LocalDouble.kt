package pro.obnedor.feature_store_to_earn.ui.screens.calculator

/** The number as it reads in decimal (a Float 10.1 gives 10.1, not 10.100000381...). */
internal fun Number.toLocalDouble(): Double = toString().toDouble()
