/*
 * Holds the display state of one stored file or folder and formats it for the UI. Sizes scale by
 * repeated division by 1024, and the name gains the extension only for non-folders. Predicates
 * combine mode flags with any pending action. Because the class and its nested share state are
 * serializable, the companion Saver can store an instance as a JSON string.
 */
package pro.obnedor.core_compose.elements.content

import androidx.compose.runtime.saveable.Saver
import kotlinx.serialization.Serializable
import kotlinx.serialization.decodeFromString
import kotlinx.serialization.encodeToString
import kotlinx.serialization.json.Json
import pro.obnedor.core.domain.model.ContentActionState
import pro.obnedor.core.domain.model.ContentMode

@Serializable
data class ContentUiState(
    val originKey: String,
    val dirKey : String,
    val name: String,
    val timeUpload: Long,
    val movedTime: Long,
    val sizeFile: Long,
    val mode: ContentMode,
    val ext: String,
    val actionState: ContentActionState? = null,
    val isSelected: Boolean = false,
    val share: ContentShareUiState? = null,
) {
    /**
     * Divides while the value is strictly above 1024, so 1024 stays "1024.00 B" while 1536 becomes
     * "1.50 KB".
     */
    fun sizeString(): String {
        var size = sizeFile.toFloat()
        val unit = listOf("B", "KB", "MB", "GB", "TB")
        var index = 0
        while (size > 1024 && index != unit.size) {
            size /= 1024
            index++
        }
        return "${"%.2f".format(size)} ${unit[index]}"
    }

    /**
     * The unit comes from the full size, and the shown part is scaled the same way; e.g. 2048
     * bytes at 0.25 gives "0.50 / 2.00 KB".
     */
    fun sizeStringWithPercent(percent: Double): String {
        var size: Float = sizeFile.toFloat()
        var sizeU = sizeFile.toFloat() * percent
        val unit = listOf("B", "KB", "MB", "GB", "TB")
        var index = 0
        while (size > 1024 && index != unit.size) {
            size /= 1024
            sizeU /= 1024
            index++
        }
        return "${"%.2f".format(sizeU)} / ${"%.2f".format(size)} ${unit[index]}"
    }
    /**
     * A folder, or an empty extension, keeps the bare name; otherwise "photo" plus "jpg" gives
     * "photo.jpg".
     */
    fun fullName() = if (!mode.isFolder && ext != "") "$name.$ext" else name
    /**
     * An item with a pending action, or an auto-backup folder, cannot be selected.
     */
    fun isSelectable() = actionState == null && !(mode.isAutoBackup && mode.isFolder)
    fun isShowInFolder() = mode.isVisible && !mode.isDeleted

    /**
     * The nullable type argument lets a null state round-trip as JSON null.
     */
    companion object {
        // Persists the state across recompositions as a JSON line
        val Saver = Saver<ContentUiState?, String>(
            save = { state -> Json.encodeToString<ContentUiState?>(state) },
            restore = { serializedLine -> Json.decodeFromString<ContentUiState?>(serializedLine) }
        )
    }
}
