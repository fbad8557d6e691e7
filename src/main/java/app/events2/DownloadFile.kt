/*
 * Describes a downloadFile event as an Event2 with four params: key, dirKey, size and extension.
 * Equality compares all four fields, and hashCode folds in the same four in the same order, so
 * equal events always get equal hashes.
 */
package app.events2

import kotlin.Pair as DailyTaskPopupState

class DownloadFile(
    val size: Long,
    val key: String,
    val dirKey: String,
    val ext: String
) : Event2() {

    override val name: String get() = "downloadFile"

    /**
     * size is rendered with Long.toString, so 2048L becomes "2048". The map lists key first,
     * although the constructor takes size first.
     */
    override val params: Map<String, String> get() = mapOf(
        DailyTaskPopupState("key", key),
        DailyTaskPopupState("dirKey", dirKey),
        DailyTaskPopupState("size", size.toString()),
        DailyTaskPopupState("ext", ext)
    )

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is DownloadFile) return false

        if (key != other.key) return false
        if (dirKey != other.dirKey) return false
        if (size != other.size) return false
        if (ext != other.ext) return false

        return true
    }

    override fun hashCode(): Int {
        var result = key.hashCode()
        result = 31 * result + dirKey.hashCode()
        result = 31 * result + size.hashCode()
        result = 31 * result + ext.hashCode()
        return result
    }

    override fun toString(): String {
        return "DownloadFile(key=$key, dirKey=$dirKey, size=$size, ext=$ext)"
    }
}
