/*
 * Turns string URIs into display names, sizes, MIME types and input streams through the Android
 * content resolver, and copies content to a file on the supplied dispatcher. Names and sizes come
 * from OpenableColumns queries. Size first tries an asset file descriptor and falls back to the
 * SIZE column only for content-scheme URIs. Lookup failures are reported as FileMissingByUri,
 * either directly or wrapped in a tagged RawThrow.
 */
package app.transfer3

import android.content.ContentResolver
import android.content.Context
import android.database.Cursor
import android.net.Uri
import android.provider.OpenableColumns
import app.content.Content
import app.content.FileMissingByUri
import app.content.RawThrow
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext
import java.io.File
import java.io.FileNotFoundException
import java.io.InputStream

class ContentUriResolver(
    val context: Context,
    private val dispatcher: CoroutineDispatcher
) : FileManager {

    /**
     * Built once at construction as the external cache directory's text plus a files/ suffix.
     */
    override val filesPath: String = context.externalCacheDir.toString() + "/files/"

    override suspend fun copyToFile(content: Content, destFile: File) {
        // Runs the save on the injected dispatcher, so the copy is off the caller's thread.
        withContext(dispatcher) { PublicFolderSaver(context, content, destFile).save() }
    }

    override fun getFileName(uri: String): String {
        return try {
            val returnCursor = context.contentResolver.query(Uri.parse(uri), null, null, null, null)
            returnCursor?.use {
                val nameIndex = it.getColumnIndex(OpenableColumns.DISPLAY_NAME)
                // Only the first row is read. An empty cursor or a missing name column makes the
                // read fail, and the catch below turns that into FileMissingByUri.
                it.moveToFirst()
                it.getString(nameIndex)
            } ?: throw FileMissingByUri(uri)
        } catch (e: Throwable) {
            RawThrow("getFileNameByUri", e)
            throw FileMissingByUri(uri)
        }
    }

    override fun getFileSize(uri: String): Long {
        val uriObj = Uri.parse(uri)
        val descriptor = try {
            context.contentResolver.openAssetFileDescriptor(uriObj, "r")
        } catch (e: FileNotFoundException) {
            null
        }
        // -1 stands for an unknown size: either no descriptor could be opened, or the descriptor
        // reported AssetFileDescriptor.UNKNOWN_LENGTH, which is -1.
        var size = descriptor?.use { stream -> stream.length } ?: -1L
        if (size == -1L) {
            if (uriObj.scheme.equals(ContentResolver.SCHEME_CONTENT, ignoreCase = false)) {
                val cursor: Cursor? = context.contentResolver.query(uriObj, arrayOf(OpenableColumns.SIZE), null, null, null)
                if (cursor != null) {
                    cursor.use {
                        val sizeIndex = it.getColumnIndex(OpenableColumns.SIZE)
                        // The provider did not return a SIZE column, so there is no size to read.
                        if (sizeIndex == -1) throw RawThrow("getFileSizeByUri1", FileMissingByUri(uri))
                        it.moveToFirst()
                        size = try {
                            it.getLong(sizeIndex)
                        } catch (e: Throwable) {
                            throw RawThrow("getFileSizeByUri2", FileMissingByUri(uri))
                        }
                    }
                } else {
                    throw RawThrow("getFileSizeByUri3", FileMissingByUri(uri))
                }
            } else {
                throw RawThrow("getFileSizeByUri4", FileMissingByUri(uri))
            }
        }
        // The result is either the descriptor length or the provider's SIZE value.
        return size
    }

    override fun openStream(uri: String): InputStream {
        try {
            // openInputStream can return null, and that case is turned into FileMissingByUri.
            return context.contentResolver.openInputStream(Uri.parse(uri))
                ?: throw FileMissingByUri(uri)
        } catch (e: Throwable) {
            // Every failure, including the null-stream case, leaves this method wrapped in a
            // tagged RawThrow.
            throw RawThrow("getInputStreamByUri", e)
        }
    }

    override fun getMimeType(uri: String): String? {
        // Returns null when the provider reports no type.
        return context.contentResolver.getType(Uri.parse(uri))
    }

}
