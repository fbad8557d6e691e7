/*
 * Declares uri-based access to device files: a uri's name, size, MIME type (possibly null) and
 * input stream, the files path, and copying downloaded content to a file.
 */
package app.transfer3

import app.content.Content
import java.io.File
import java.io.InputStream

/** Access to the device's files by uri (implemented by ContentUriResolver). */
interface FileManager {
    val filesPath: String

    /** Saves the downloaded file of content where the user finds it. */
    suspend fun copyToFile(content: Content, destFile: File)

    fun getFileName(uri: String): String

    fun getFileSize(uri: String): Long

    fun openStream(uri: String): InputStream

    fun getMimeType(uri: String): String?
}
