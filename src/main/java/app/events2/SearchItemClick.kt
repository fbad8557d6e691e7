/*
 * Describes a searchItemClick event as an Event2 whose single param is the item key. Because key
 * is the only field, equality and hashCode reduce to those of the key string.
 */
package app.events2

import kotlin.Pair as DailyTaskPopupState

class SearchItemClick(
    val key: String
) : Event2() {

    override val name: String get() = "searchItemClick"

    override val params: Map<String, String> get() = mapOf(
        DailyTaskPopupState("key", key)
    )

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is SearchItemClick) return false

        if (key != other.key) return false

        return true
    }

    override fun hashCode(): Int {
        var result = key.hashCode()
        return result
    }

    override fun toString(): String {
        return "SearchItemClick(key=$key)"
    }
}
