/*
 * Holds one auto-backup configuration as an immutable value: media types, network and charging
 * conditions, interval and folders.
 */
package app.sharedlink

data class AutoBackupSettingsDB(
    val address: String,
    val backupPhoto: Boolean,
    val backupVideo: Boolean,
    val backupWithMobileInternet: Boolean,
    val foldersBackup: Map<*, *>,
    val interval: Int,
    val inCharge: Boolean,
    val foldersFsUri: List<*>,
)
