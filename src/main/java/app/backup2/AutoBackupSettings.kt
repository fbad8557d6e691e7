/*
 * Immutable automatic-backup options: media-type switches, mobile-data and charging flags, an
 * interval, and per-folder gallery toggles and file-system locations.
 */
package app.backup2

import android.net.Uri

data class AutoBackupSettings(
    val backupPhoto: Boolean, val backupVideo: Boolean, val backupWithMobileInternet: Boolean,
    val galleryFolders: List<Pair<String, Boolean>>, val inCharge: Boolean, val interval: Int, val fsFolders: List<Pair<String, Uri>>
) {
    companion object {
        /**
         * All switches off, both lists empty, interval 6.
         */
        @JvmField
        val DEFAULT = AutoBackupSettings(false, false, false, emptyList(), false, 6, emptyList())
    }
}
