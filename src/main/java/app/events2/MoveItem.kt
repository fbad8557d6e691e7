/*
 * Describes a moveItem event as an Event2 carrying the key, the folder flag and a toNew param
 * fixed at false.
 */
package app.events2

import kotlin.Pair as DailyTaskPopupState

class MoveItem(
    val key: String,
    val isFolder: Boolean
) : Event2() {

    override val name: String get() = "moveItem"

    /**
     * toNew is not a constructor field, so every instance sends "false" for it.
     */
    override val params: Map<String, String> get() = mapOf(
        DailyTaskPopupState("key", key),
        DailyTaskPopupState("isFolder", isFolder.toString()),
        DailyTaskPopupState("toNew", false.toString())
    )

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is MoveItem) return false

        if (key != other.key) return false
        if (isFolder != other.isFolder) return false

        return true
    }

    override fun hashCode(): Int {
        var result = key.hashCode()
        result = 31 * result + isFolder.hashCode()
        // The constant false hash (1237 on the JVM) shifts every result by the same amount, so
        // hashCode still agrees with equals, which ignores toNew.
        result = 31 * result + false.hashCode()
        return result
    }

    override fun toString(): String {
        return "MoveItem(key=$key, isFolder=$isFolder, toNew=false)"
    }
}
