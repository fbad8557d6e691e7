/*
 * Describes a restoreItem event as an Event2 with the item key and folder flag as string params.
 */
package app.events2

import kotlin.Pair as DailyTaskPopupState

class RestoreItem(
    val key: String,
    val isFolder: Boolean
) : Event2() {

    override val name: String get() = "restoreItem"

    override val params: Map<String, String> get() = mapOf(
        DailyTaskPopupState("key", key),
        DailyTaskPopupState("isFolder", isFolder.toString())
    )

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is RestoreItem) return false

        if (key != other.key) return false
        if (isFolder != other.isFolder) return false

        return true
    }

    /**
     * key is hashed first and multiplied by 31 before the flag is added. Swapping the field order
     * would change every hash but not equality.
     */
    override fun hashCode(): Int {
        var result = key.hashCode()
        result = 31 * result + isFolder.hashCode()
        return result
    }

    override fun toString(): String {
        return "RestoreItem(key=$key, isFolder=$isFolder)"
    }
}
