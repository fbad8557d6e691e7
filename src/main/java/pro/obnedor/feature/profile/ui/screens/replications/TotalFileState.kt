package pro.obnedor.feature.profile.ui.screens.replications

/** The summary row: parts of all files per replication level, in reverse of the source order. */
data class TotalFileState(
    val originKey: String,
    val total: Long,
    val replications: List<Long>,
    val percents: List<Float>,
)
