/*
 * Bundles the display mode, file and part counts, and the mapped totals and files that the screen
 * shows.
 */
package pro.obnedor.feature.profile.ui.screens.replications

data class ReplicationsScreenState(
    val dataTypeShow: DataTypeShow,
    val filesAll: Int,
    val partsAll: Long,
    val totals: List<TotalFileState>,
    val files: List<FileState>,
)
