/*
 * Selects the device photos and videos that still need an auto backup and uploads them one at a
 * time. backupGallery keeps the media of enabled albums and wanted types. It gives each item a
 * derived key and the sync folder, then drops items already stored. uploadMedia takes that list,
 * builds a file record per item and uploads it. Items must come from backupGallery, because
 * uploadMedia forces their key and dirKey to be non-null.
 */
package app.backup

import android.content.Context
import app.backup2.AutoBackupSettings
import app.backup2.MediaData
import app.backup2.MediaType
import app.content.ContentFull
import app.transfer3.FileManager
import app.transfer3.FileRepository
import app.util3.Logger
import backup.BackupRepository
import pro.obnedor.core.domain.model.ContentMode

/**
 * The gallery part of the auto backup (AutoBackupWorker): which photos and videos of the albums
 * switched on are not backed up yet, and their upload into the account's "Auto Backup" folder
 * (its key is the repository's sync key).
 */
class GalleryBackupWorker(
    val context: Context,
    private val repository: BackupRepository,
    private val fileRepository: FileRepository,
    private val fileManager: FileManager,
) {
    /**
     * The device's media of the albums switched on in [settings], photos only when backupPhoto and
     * videos only when backupVideo is set, less those whose key is stored already. Each item gets
     * its key (derived from its uri) and the backup folder as dirKey.
     */
    suspend fun backupGallery(settings: AutoBackupSettings): List<MediaData> {
        // galleryFolders holds (album, enabled) pairs, and only enabled albums are kept. The set
        // makes the membership test below a hash lookup.
        val albums = settings.galleryFolders.filter { it.second }.map { it.first }.toSet()
        val wanted = repository.listMedia().filter {
            it.album in albums && when (it.mediaType) {
                MediaType.PHOTO -> settings.backupPhoto
                MediaType.VIDEO -> settings.backupVideo
            }
        }
        // Returning early skips both the stored-file query and the sync-key lookup when nothing
        // matches.
        if (wanted.isEmpty()) return emptyList()
        // An item counts as stored when the key derived from its uri equals some file's originKey.
        val stored = fileRepository.getAllFiles().map { it.originKey }.toSet()
        val folder = repository.getSyncKey()
        // Keys are derived for every wanted item before filtering, because the comparison with
        // stored keys needs them.
        return wanted
            .map { it.copy(key = repository.deriveKey(it.uri), dirKey = folder) }
            .filter { it.key !in stored }
    }

    /**
     * Uploads each item as an auto-backup file; [onUploaded] runs after each upload that
     * succeeded. A failed upload is logged and the next one goes on.
     */
    suspend fun uploadMedia(media: List<MediaData>, onUploaded: suspend () -> Unit) {
        for (item in media) {
            try {
                val fullName = fileManager.getFileName(item.uri)
                // The name is split at the last dot, but only when that dot is past the first
                // character. "photo.v2.jpg" gives the name "photo.v2" and the extension "jpg".
                // ".nomedia" keeps its whole name with an empty extension.
                val dot = fullName.lastIndexOf('.')
                val name = if (dot > 0) fullName.substring(0, dot) else fullName
                val ext = if (dot > 0) fullName.substring(dot + 1) else ""
                val now = System.currentTimeMillis()
                // If key or dirKey is null, this throws. The catch below then logs the error and
                // skips only that item. Creation and modification times both take the same
                // timestamp.
                val content = ContentFull(
                    item.key!!, item.dirKey!!, name, ext, now, now, fileManager.getFileSize(item.uri),
                    ContentMode(false, true, false, false, false, true, false, false),
                    null, null, "", 0, emptyList()
                )
                // The empty lambda means per-upload progress is not observed.
                fileRepository.uploadFile(content, item.uri, true) {}
                onUploaded()
            } catch (e: kotlinx.coroutines.CancellationException) {
                // Cancellation is rethrown so that stopping the worker ends the loop; every other
                // failure is only logged.
                throw e
            } catch (e: Throwable) {
                Logger.log(e.stackTraceToString(), "gallery backup")
            }
        }
    }
}
