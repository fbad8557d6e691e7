/*
 * Mirrors a user-picked document tree into the app's remote file store, one folder level at a
 * time. startBackup and listFileIds both open the tree from the stored Uri and collect the origin
 * keys of every non-folder entry already in the repository. startBackup passes those keys to
 * backupFolder, while listFileIds only counts the root's children whose derived keys are not among
 * them. backupFolder makes sure a same-named remote folder exists under the given key and uploads
 * each unknown file. It then recurses into subdirectories, using that remote folder's key as the
 * new parent, and calls onSuccess after every successful upload.
 */
package app.backup

import android.content.Context
import android.net.Uri
import android.provider.DocumentsContract
import android.provider.MediaStore
import android.text.TextUtils
import v4.DocumentEntry.Companion.queryForString
import app.content.Content
import app.content.ContentFull
import app.content.TextError
import kotlinx.coroutines.coroutineScope
import logging.logDebug
import pro.obnedor.core.domain.model.ContentMode
import backup.BackupRepository
import app.transfer3.FileManager
import app.transfer3.FileRepository
import support.AppUtils
import app.events.Utils as ContextHolder
import v4.DocumentEntry

class FileBackupManager(
    private val uri: Uri,
    private val fileManager: FileManager,
    private val fileRepository: FileRepository,
    private val repository: BackupRepository,
    private val utils: ContextHolder,
    private val context: Context)
{
    /**
     * No-op progress callback handed to every upload.
     */
    private val webViewHelper: (Any) -> Unit = {}

    suspend fun backupFolder(key: String,
                             content: List<Content>,
                             folder: DocumentEntry,
                             onSuccess: suspend () -> Unit,
                             excludedSources: List<String>)
    {

        // **Skip the folder when nothing is left to back up**
        val folderName = folder.name() ?: "empty"
        // Counts direct children of any kind, subfolders included, so a folder holding only
        // subfolders still proceeds, while an empty folder or one whose children are all excluded
        // returns here.
        val files = countPendingFiles(folder, excludedSources)

        if (files <= 0)
            return

        // **Names of the folders that already exist at this level**
        val subLevel = content.filter { it.mode.isFolder }.map { it.name }

        // Matches by name only, against the listing the caller passed in, so content must be the
        // children of key.
        if (!subLevel.contains(folderName))
        {
            // **Create folder if it doesn't exist**
            val currentTime = utils.currentTimeMillis()
            val folderEntry = ContentFull(
                AppUtils.generateId(),
                key,
                folderName,
                "",
                currentTime,
                currentTime,
                0L,
                ContentMode(
                    isFolder = true,
                    isEncrypted = true,
                    isShared = false,
                    isTrashed = false,
                    isError = false,
                    isCached = true,
                    isPlaylist = false,
                    isOfflineAvailable = false
                ),
                null, null, "", 0, emptyList())
            fileRepository.addEntries(listOf(folderEntry))
        }


        // Throws TextError when key itself has no entry in the repository.
        fileRepository.getByOriginKey(key)
            ?:throw TextError("createFoldersAndEntries not Folder")

        val remoteFolders = fileRepository.getFilesInDirectory(key)
        // Reads the listing again so a folder added just above is found; if no same-named folder
        // exists, this whole subtree is skipped.
        val remoteFolder = remoteFolders.find { it.mode.isFolder && it.name == folderName } ?: return


        // **Upload files inside the folder**
        val filtered = folder.children().toList()
            .filter {
                val name = it.name() ?: ""
                // Thumbnail cache directories are never backed up.
                if (name == ".thumbnails")
                    return@filter false
                val type = queryForString(it.uri, it.path, MediaStore.MediaColumns.MIME_TYPE)
                // Keeps only entries with a non-empty MIME type other than the directory type.
                DocumentsContract.Document.MIME_TYPE_DIR != type && !TextUtils.isEmpty(type)
            }

        for (entry in filtered)
        {
            // The origin key comes from the name plus suffix, e.g. "a" and ".jpg" give
            // deriveKey("a.jpg"), and it becomes the new entry's id.
            val origin = "${entry.name() ?: ""}${entry.suffix()}"

            // **Check if file is already uploaded**
            val path = repository.deriveKey(origin)

            // A failed lookup counts as not yet uploaded, so the file is uploaded.
            val exists = try
            {
                fileRepository.getByOriginKey(path)
            }
            catch (e: Throwable)
            {
                null
            }

            if (exists != null)
                continue

            val parent = remoteFolder.originKey
            val realPath = entry.path.toString()
            val name = fileManager.getFileName(realPath)
            val size = fileManager.getFileSize(realPath)
            // Base name and extension are stored in separate fields of the entry.
            val (parsed, ext) = AppUtils.splitNameAndExtension(name)
            val currentTime = utils.currentTimeMillis()

            val content = ContentFull(
                path,
                parent,
                parsed,
                ext,
                currentTime,
                currentTime,
                size,
                ContentMode(
                    isFolder = false,
                    isEncrypted = true,
                    isShared = false,
                    isTrashed = false,
                    isError = false,
                    isCached = true,
                    isPlaylist = false,
                    isOfflineAvailable = false
                ),
                null, null, "", 0, emptyList())

            // A failed upload is logged and the loop moves on; onSuccess runs only after an upload
            // returns normally.
            try {
                fileRepository.uploadFile(
                    content,
                    entry.path.toString(),
                    true,
                    webViewHelper)

                onSuccess()
            }
            catch (e: Throwable)
            {
                logDebug(e.stackTraceToString(), "fs backup")
            }
        }

        // **Back up the sub folders**
        val folders = folder.children().toList()
            .filter {
                val name = it.name() ?: ""
                if (name == ".thumbnails")
                    return@filter false
                val type = queryForString(it.uri, it.path, MediaStore.MediaColumns.MIME_TYPE)
                DocumentsContract.Document.MIME_TYPE_DIR == type
            }

        for (entry in folders)
        {
            val parent = remoteFolder.originKey
            // Listed again for each subfolder so folders created by earlier iterations are visible
            // to the name check in the recursive call.
            val remoteFolders = fileRepository.getFilesInDirectory(parent)
            backupFolder(
                parent, remoteFolders, entry, onSuccess, excludedSources
            )
        }
    }

    // Number of entries in the folder whose key is not among the given ones
    private suspend fun countPendingFiles(folder: DocumentEntry, excludedSources: List<String>): Int =
        coroutineScope {
            folder.children().count {
                val key = repository.deriveKey("${it.name() ?: ""}${it.suffix()}")
                !excludedSources.contains(key)
            }
        }

    /**
     * Returns only the number of pending direct children of the tree root, compared against all
     * non-folder origin keys in the repository.
     */
    suspend fun listFileIds(): Int
    {
        val folder = DocumentEntry.fromTree(context, uri)
        val existing = fileRepository.getAllFiles().filter { !it.mode.isFolder }.map { it.originKey }
        return countPendingFiles(folder, existing)
    }

    suspend fun startBackup(onSuccess: suspend () -> Unit)
    {
        val key = repository.getSyncKey()
        val files = fileRepository.getFilesInDirectory(key)
        val folder = DocumentEntry.fromTree(context, uri)
        // Files already known anywhere in the repository are excluded from the first-level count.
        val existing = fileRepository.getAllFiles().filter { !it.mode.isFolder }.map { it.originKey }
        backupFolder(repository.getSyncKey(), files, folder, onSuccess, existing)
    }
}
