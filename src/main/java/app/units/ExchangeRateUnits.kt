/*
 * Lists the thousand-power scales with their suffixes. MAX_POWER equals TRILLION's power, 4, the
 * last entry.
 */
package app.units

/** The powers of 1000 a compact number is written in, with the suffix of each. */
enum class ExchangeRateUnits(val power: Int, val suffix: String) {
    ONE(0, ""), THOUSAND(1, "K"), MILLION(2, "M"), BILLION(3, "B"), TRILLION(4, "T");

    companion object {
        /** The largest power a number is scaled to. */
        const val MAX_POWER = 4
    }
}
