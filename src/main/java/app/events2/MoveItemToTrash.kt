/*
 * Describes a moveItemToTrash event as an Event2. Its params carry the item key and the folder
 * flag as text, and equality and hashing use both fields.
 */
package app.events2

import kotlin.Pair as DailyTaskPopupState

class MoveItemToTrash(
    val key: String,
    val isFolder: Boolean
) : Event2() {

    override val name: String get() = "moveItemToTrash"

    override val params: Map<String, String> get() = mapOf(
        DailyTaskPopupState("key", key),
        DailyTaskPopupState("isFolder", isFolder.toString())
    )

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is MoveItemToTrash) return false

        if (key != other.key) return false
        if (isFolder != other.isFolder) return false

        return true
    }

    override fun hashCode(): Int {
        // With key "a" (hash 97) and isFolder true (hash 1231), the result is 31*97+1231 = 4238.
        var result = key.hashCode()
        result = 31 * result + isFolder.hashCode()
        return result
    }

    override fun toString(): String {
        return "MoveItemToTrash(key=$key, isFolder=$isFolder)"
    }
}
