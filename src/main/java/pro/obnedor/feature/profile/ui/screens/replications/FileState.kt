/*
 * Holds one file's key, name, size, replicated part counts and percentage chunks, ready for
 * display.
 */
package pro.obnedor.feature.profile.ui.screens.replications

data class FileState(
    val originKey: String,
    val fileName: String,
    val total: Long,
    val replications: List<Long>,
    val percents: List<Float>,
)
