/*
 * Fakes shared by the auto-backup worker tests; each keeps state that a test can read back after a
 * run. FakeBackupRepository holds saved settings that saveSettings replaces, and it derives keys
 * by prefixing "key:". That prefix links its media uris to the stored file that RecordingFiles
 * reports. RecordingFiles records uploads and keeps added folder entries, so later lookups by
 * origin key or directory find them. NamedFiles and FakeAccount supply fixed file names, sizes and
 * credentials.
 */
package pro.obnedor.feature_auto_backup.workmanager

import app.backup2.AutoBackupSettings
import app.backup2.MediaData
import app.backup2.MediaType
import app.content.AccountInfo
import app.content.Content
import app.content.ContentFull
import app.session.AccountService
import app.transfer3.DownloadFile
import app.transfer3.FileManager
import app.transfer3.FileRepository
import app.transfer3.QueueItem
import app.transfer3.UploadFile
import backup.BackupRepository
import java.io.File
import java.io.InputStream
import kotlinx.coroutines.flow.MutableStateFlow

/** Saved settings (photos of "Camera") and the device's media: two Camera photos, one of them backed up, a Camera video, a photo elsewhere. */
class FakeBackupRepository(var settings: AutoBackupSettings? = AutoBackupSettings(
    true, false, true, listOf("Camera" to true, "Screenshots" to false), false, 12, emptyList()
)) : BackupRepository {
    /**
     * Null settings is how a test says nothing was ever saved.
     */
    override suspend fun loadSettings() = settings
    /**
     * Replaces the held value, so a test can read back exactly what the code under test saved.
     */
    override suspend fun saveSettings(settings: AutoBackupSettings) { this.settings = settings }
    override fun getSyncKey() = "sync"
    override fun deriveKey(seed: String) = "key:$seed"
    /**
     * Two Camera photos, one Camera video and one Screenshots photo, with ids 1 to 4.
     */
    override fun listMedia() = arrayListOf(
        MediaData(1, MediaType.PHOTO, "content://media/1", "Camera", 1, null, null),
        MediaData(2, MediaType.PHOTO, "content://media/2", "Camera", 2, null, null),
        MediaData(3, MediaType.VIDEO, "content://media/3", "Camera", 3, null, null),
        MediaData(4, MediaType.PHOTO, "content://media/4", "Screenshots", 4, null, null),
    )
}

/** The account's files: the first Camera photo is stored already; uploads are recorded, new entries (folders) kept. */
class RecordingFiles : FileRepository {
    val uploads = ArrayList<Pair<ContentFull, String>>()
    val added = ArrayList<ContentFull>()
    override val statusFlow = MutableStateFlow(0)
    /**
     * The one stored file is media 1 under the sync key, so a backup run sees that photo as
     * already stored.
     */
    override suspend fun getAllFiles(): List<Content> = listOf(content("key:content://media/1"))
    /**
     * Searches only entries added in this run, so a folder created once is found on the next
     * lookup instead of being made again.
     */
    override suspend fun getByOriginKey(key: String): Any? = added.find { it.originKey == key }
    override suspend fun resumeAsMetadata(): DownloadFile? = null
    override suspend fun resumeAsFile(): UploadFile? = null
    override suspend fun enqueueSync(list: List<QueueItem>) = Unit
    override suspend fun scheduleUpload(e: Content?) = Unit
    override suspend fun cleanupStaleUploads() = Unit
    /**
     * Lists the added entries with this parent key, returned as plain Content through
     * withActionState(null).
     */
    override suspend fun getFilesInDirectory(path: String): List<Content> = added.filter { it.dirKey == path }.map { it.withActionState(null) }
    override suspend fun updateContents(list: List<Content>) = Unit
    /**
     * Records the call only and never invokes onChunkUploaded.
     */
    override suspend fun uploadFile(content: ContentFull, filePath: String, type: Boolean, onChunkUploaded: Function1<Any, Unit>) {
        uploads.add(content to filePath)
    }
    override suspend fun getCoroutine(content: ContentFull, onProgress: (Double) -> Unit): File = error("no downloads")
    /**
     * Keeps entries in call order; tests find folders here by name and origin key.
     */
    override suspend fun addEntries(list: List<ContentFull>) { added.addAll(list) }
    override suspend fun awaitSync() = Unit

    /**
     * A stored file in the sync directory, named IMG with the extension jpg.
     */
    private fun content(key: String) = Content(key, "sync", "IMG", "jpg", 0, 0, 1,
        pro.obnedor.core.domain.model.ContentMode(false, true, false, false, false, true, false, false), null, null)
}

/** Device files named after their uri's last segment. */
class NamedFiles : FileManager {
    override val filesPath = "/files"
    override suspend fun copyToFile(content: Content, destFile: File) = Unit
    override fun getFileName(uri: String) = "IMG_${uri.substringAfterLast('/')}.jpg"
    override fun getFileSize(uri: String) = 100L
    override fun openStream(uri: String): InputStream = error("not read")
    override fun getMimeType(uri: String) = "image/jpeg"
}

class FakeAccount : AccountService {
    /**
     * Address 0xabc and a 32-byte key whose bytes are all 1.
     */
    override val credentials = AccountInfo("0xabc", ByteArray(32) { 1 })
    override fun startSync() = Unit
}
