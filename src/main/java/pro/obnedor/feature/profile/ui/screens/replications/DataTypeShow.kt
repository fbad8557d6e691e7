/*
 * Selects percents or counts for the replications table's level values.
 */
package pro.obnedor.feature.profile.ui.screens.replications

/** How the replications table shows each level: as a share of parts, or as a count. */
enum class DataTypeShow {
    PERCENTS,
    QUANTITY,
}
