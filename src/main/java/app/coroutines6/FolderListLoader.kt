/*
 * Builds the auto-backup settings that list gallery folders, starting from the stored settings or
 * the defaults. Each distinct album name from the media list becomes a folder, except the app's
 * own folder. Folders are sorted and keep their stored enabled flag. Every other setting is copied
 * unchanged.
 */
package app.coroutines6

import backup.BackupRepository
import app.backup2.AutoBackupSettings
import app.content.StoragePaths.getDevPrefix as storageRoot

class FolderListLoader(
    private val repository: BackupRepository
) {
    suspend fun loadFolders(): AutoBackupSettings {
        // When nothing is stored, the loaded folders are matched against the default settings
        // instead.
        val settings = repository.loadSettings() ?: AutoBackupSettings.DEFAULT

        // The app's own folder is never offered for backup
        val folderNames = repository.listMedia()
            .map { it.album }
            .filter { it != storageRoot() + "Nimbus Files" }
            .toSet()
            .sorted()
            .toList()
        val enabledNames = settings.galleryFolders.filter { it.second }.map { it.first }
        // For example, stored [("A",true),("B",false)] with albums B, A, C gives
        // [("A",true),("B",false),("C",false)]. New folders start disabled, and stored folders
        // with no media are dropped.
        val galleryFolders = folderNames.map { name ->
            Pair(name, enabledNames.contains(name))
        }
        return AutoBackupSettings(
            backupPhoto = settings.backupPhoto,
            backupVideo = settings.backupVideo,
            backupWithMobileInternet = settings.backupWithMobileInternet,
            galleryFolders = galleryFolders,
            inCharge = settings.inCharge,
            interval = settings.interval,
            fsFolders = settings.fsFolders,
        )
    }
}
