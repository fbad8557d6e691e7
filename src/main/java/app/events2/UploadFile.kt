/*
 * Describes an uploadFile event as an Event2 with key, dirKey, size, extension and an isAuto flag
 * as params. All five fields drive equals and hashCode, and toString lists them in map order.
 */
package app.events2

import kotlin.Pair as DailyTaskPopupState

class UploadFile(
    val key: String,
    val dirKey: String,
    val size: Long,
    val ext: String,
    val isAuto: Boolean
) : Event2() {

    override val name: String get() = "uploadFile"

    /**
     * size and isAuto are turned into text, so a 10-byte automatic upload sends "10" and "true".
     */
    override val params: Map<String, String> get() = mapOf(
        DailyTaskPopupState("key", key),
        DailyTaskPopupState("dirKey", dirKey),
        DailyTaskPopupState("size", size.toString()),
        DailyTaskPopupState("ext", ext),
        DailyTaskPopupState("isAuto", isAuto.toString())
    )

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is UploadFile) return false

        if (key != other.key) return false
        if (dirKey != other.dirKey) return false
        if (size != other.size) return false
        if (ext != other.ext) return false
        if (isAuto != other.isAuto) return false

        return true
    }

    override fun hashCode(): Int {
        var result = key.hashCode()
        result = 31 * result + dirKey.hashCode()
        result = 31 * result + size.hashCode()
        result = 31 * result + ext.hashCode()
        // isAuto adds 1231 when true and 1237 when false, so the same upload with a different flag
        // hashes differently.
        result = 31 * result + isAuto.hashCode()
        return result
    }

    override fun toString(): String {
        return "UploadFile(key=$key, dirKey=$dirKey, size=$size, ext=$ext, isAuto=$isAuto)"
    }
}
