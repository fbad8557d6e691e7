/*
 * Holds what the auto-backup screen draws: galleryFolders pair each name with an on/off flag, and
 * fsFolders pair each name with a Uri.
 */
package app.autobackup.screen

import android.net.Uri

data class BackupScreenState(
    val state: ScreenTab,
    val backupWithMobileInternet: Boolean,
    val backupPhoto: Boolean,
    val backupVideo: Boolean,
    val interval: Int,
    val inCharge: Boolean,
    val galleryFolders: List<Pair<String, Boolean>>,
    val fsFolders: List<Pair<String, Uri>>,
    )
