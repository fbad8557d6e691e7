package app.content

import pro.obnedor.core.domain.model.ContentActionState
import pro.obnedor.core.domain.model.ContentMode

data class Content(
    val originKey: String,
    val dirKey: String,
    val name: String,
    val ext: String,
    val timeUpload: Long,
    val movedTime: Long,
    val sizeFile: Long,
    val mode: ContentMode,
    val actionState: ContentActionState?,
    val share: ContentShare?
) {
    /** Name with the extension appended, unless this is a folder or the extension is empty. */
    val fileName: String
        get() = when {
            // Example: name "report" with ext "pdf" gives "report.pdf". A folder keeps its bare
            // name even when ext is set.
            mode.isFolder || ext == "" -> name
            else -> "$name.$ext"
        }
}
