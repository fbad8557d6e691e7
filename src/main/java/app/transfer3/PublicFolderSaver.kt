/*
 * Copies one downloaded file into shared storage. save returns the created file, or null when all
 * ten candidate names already exist. Any copy failure other than an existing target propagates to
 * the caller.
 */
package app.transfer3

import android.content.Context
import android.media.MediaScannerConnection
import android.os.Environment
import android.webkit.MimeTypeMap
import app.content.Content
import java.io.File

/**
 * Saves the downloaded file of [content] where the user finds it: Pictures, Movies or Download by
 * its type, in the app's "Example Vault" folder, under a name not yet taken there (at most 10
 * tries), then has the media scanner index it.
 */
internal class PublicFolderSaver(
    private val context: Context,
    private val content: Content,
    private val sourceFile: File,
) {
    fun save(): File? {
        // The MIME type comes from the lowercased extension alone; an unknown or empty extension
        // gives null, which lands the file in Downloads.
        val mimeType = MimeTypeMap.getSingleton().getMimeTypeFromExtension(content.ext.lowercase())
        val type = when {
            mimeType?.startsWith("image/") == true -> Environment.DIRECTORY_PICTURES
            mimeType?.startsWith("video/") == true -> Environment.DIRECTORY_MOVIES
            else -> Environment.DIRECTORY_DOWNLOADS
        }
        val folder = File(Environment.getExternalStoragePublicDirectory(type), "Example Vault")
        if (!folder.exists()) folder.mkdirs()
        for (i in 0 until 10) {
            // With name report and ext pdf, the tries run report.pdf, report (1).pdf, up to report
            // (9).pdf. An empty ext adds no dot.
            val base = if (i == 0) content.name else "${content.name} ($i)"
            val target = File(folder, if (content.ext == "") base else "$base.${content.ext}")
            try {
                // copyTo without overwrite throws FileAlreadyExistsException when the target
                // exists, which skips to the next name and leaves the existing file untouched.
                sourceFile.copyTo(target)
            } catch (e: FileAlreadyExistsException) {
                continue
            }
            // Only a successful copy is scanned, with no MIME type and no completion callback.
            MediaScannerConnection.scanFile(context, arrayOf(target.toString()), null, null)
            return target
        }
        return null
    }
}
