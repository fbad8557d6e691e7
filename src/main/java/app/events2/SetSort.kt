/*
 * Describes a setSort event as an Event2 with one param, type, passed through unchanged. Equality
 * and hashCode rest on type alone, so SetSort("x").hashCode() equals "x".hashCode().
 */
package app.events2

import kotlin.Pair as DailyTaskPopupState

class SetSort(
    val type: String
) : Event2() {

    override val name: String get() = "setSort"

    override val params: Map<String, String> get() = mapOf(
        DailyTaskPopupState("type", type)
    )

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is SetSort) return false

        if (type != other.type) return false

        return true
    }

    override fun hashCode(): Int {
        var result = type.hashCode()
        return result
    }

    override fun toString(): String {
        return "SetSort(type=$type)"
    }
}
