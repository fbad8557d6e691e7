/*
 * Describes a createFolder event as an Event2 with two string params, the folder key and its
 * dirKey. Equality and hashing use both fields, so two instances with the same keys count as one
 * event in sets or maps.
 */
package app.events2

import kotlin.Pair as DailyTaskPopupState

class CreateFolder(
    val key: String,
    val dirKey: String
) : Event2() {

    override val name: String get() = "createFolder"

    override val params: Map<String, String> get() = mapOf(
        DailyTaskPopupState("key", key),
        DailyTaskPopupState("dirKey", dirKey)
    )

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is CreateFolder) return false

        if (key != other.key) return false
        if (dirKey != other.dirKey) return false

        return true
    }

    override fun hashCode(): Int {
        var result = key.hashCode()
        result = 31 * result + dirKey.hashCode()
        return result
    }

    override fun toString(): String {
        return "CreateFolder(key=$key, dirKey=$dirKey)"
    }
}
