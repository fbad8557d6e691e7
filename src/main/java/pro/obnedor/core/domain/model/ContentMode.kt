/*
 * Eight boolean content flags, each paired with a one-bit mask constant in a single byte. For
 * example, a mode value of 0x03 has the ModeDir and ModeVisible bits set.
 */
package pro.obnedor.core.domain.model

import kotlinx.serialization.Serializable

@Serializable
data class ContentMode(
    val isFolder: Boolean,
    val isVisible: Boolean,
    val isDeleted: Boolean,
    val isShared: Boolean,
    val isImported: Boolean,
    val isAutoBackup: Boolean,
    val empty1: Boolean,
    val empty2: Boolean,
) {
    companion object {
        const val ModeDir = 0x01
        const val ModeVisible = 0x02
        const val ModeDeleted = 0x04
        const val ModeShared = 0x08
        const val ModeImported = 0x10
        const val ModeAutoBackup = 0x20
        const val ModeEmpty1 = 0x40
        const val ModeEmpty2 = 0x80
    }
}
