/*
 * Describes an uploadCancellation event as an Event2 that carries only the key. Equality and
 * hashing depend on that key alone, so cancellations for the same key compare equal.
 */
package app.events2

import kotlin.Pair as DailyTaskPopupState

class UploadCancellation(
    val key: String
) : Event2() {

    override val name: String get() = "uploadCancellation"

    override val params: Map<String, String> get() = mapOf(
        DailyTaskPopupState("key", key)
    )

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is UploadCancellation) return false

        if (key != other.key) return false

        return true
    }

    override fun hashCode(): Int {
        var result = key.hashCode()
        return result
    }

    override fun toString(): String {
        return "UploadCancellation(key=$key)"
    }
}
