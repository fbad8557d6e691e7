/*
 * Describes a startUploadFile event as an Event2 with five string params: key, dirKey, size,
 * extension and uploadType. Every field takes part in equals, hashCode and toString, so two starts
 * that differ only in uploadType stay distinct.
 */
package app.events2

import kotlin.Pair as DailyTaskPopupState

class StartUploadFile(
    val key: String,
    val dirKey: String,
    val ext: String,
    val size: Long,
    val uploadType: String
) : Event2() {

    override val name: String get() = "startUploadFile"

    /**
     * Map order differs from constructor order: size comes before ext here, and the Long becomes
     * decimal text.
     */
    override val params: Map<String, String> get() = mapOf(
        DailyTaskPopupState("key", key),
        DailyTaskPopupState("dirKey", dirKey),
        DailyTaskPopupState("size", size.toString()),
        DailyTaskPopupState("ext", ext),
        DailyTaskPopupState("uploadType", uploadType)
    )

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is StartUploadFile) return false

        if (key != other.key) return false
        if (dirKey != other.dirKey) return false
        if (size != other.size) return false
        if (ext != other.ext) return false
        if (uploadType != other.uploadType) return false

        return true
    }

    override fun hashCode(): Int {
        // Each step multiplies the running result by 31 and then adds the next field's hash, in
        // the same order that equals checks.
        var result = key.hashCode()
        result = 31 * result + dirKey.hashCode()
        result = 31 * result + size.hashCode()
        result = 31 * result + ext.hashCode()
        result = 31 * result + uploadType.hashCode()
        return result
    }

    override fun toString(): String {
        return "StartUploadFile(key=$key, dirKey=$dirKey, size=$size, ext=$ext, uploadType=$uploadType)"
    }
}
