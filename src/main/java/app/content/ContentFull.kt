/*
 * A stored content entry with its storage details, plus helpers for its display name and action
 * state.
 */
package app.content

import pro.obnedor.core.domain.model.ContentActionState
import pro.obnedor.core.domain.model.ContentMode

data class ContentFull(
    val originKey: String,
    val dirKey: String,
    val name: String,
    val ext: String,
    val timeUpload: Long,
    val movedTime: Long,
    val sizeFile: Long,
    val mode: ContentMode,
    val actionState: ContentActionState? = null,
    val share: ContentShare? = null,
    val seed: String,
    val poolId: Int,
    val hashes: List<ByteArray>,
    val parityShards: Int? = null
) {
    fun getFullName(): String {
        // Folders and entries with no extension keep the bare name, while a name "report" with ext
        // "pdf" gives "report.pdf".
        return if (mode.isFolder || ext == "")  name else name + '.' + ext
    }

    /**
     * Returns a Content, not a ContentFull, so seed, poolId, hashes and parityShards are dropped;
     * a null state keeps the current actionState.
     */
    fun withActionState(state: ContentActionState?): Content = Content(
        originKey, dirKey, name, ext, timeUpload, movedTime, sizeFile,
        mode, state ?: actionState, share
    )
}
