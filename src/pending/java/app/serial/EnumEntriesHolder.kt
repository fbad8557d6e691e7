package app.serial

import app.util.AppHelpers

import java.io.Serializable

/**
 * Only the enum class is serialized. readResolve rebuilds the entries from its constants on load.
 */
class EnumEntriesHolder(entries: Array<out Enum<*>>) : Serializable {

    @JvmField
    val enumClass: Class<out Enum<*>> = entries.javaClass.componentType as Class<out Enum<*>>

    companion object {
        private const val serialVersionUID: Long = 0
    }

    @Suppress("UNUSED")
    private fun readResolve(): Any = AppHelpers.createEnumEntries(enumClass.enumConstants!!)
}
