/*
 * Serves this machine's real files through the DocumentsContract uris a picker would hand to the
 * app. Because each document id is an absolute path, every call turns its uri straight back into a
 * File. query returns one row for a document, or one row per entry for a children uri. getType and
 * openFile read the file itself, and the companion builds the document and tree uris the host
 * passes to the app.
 */
package start

import android.content.ContentProvider
import android.content.ContentValues
import android.database.Cursor
import android.database.MatrixCursor
import android.net.Uri
import android.os.ParcelFileDescriptor
import android.provider.DocumentsContract
import android.provider.DocumentsContract.Document
import java.io.File
import java.net.URLConnection

/**
 * The device's documents provider, as the system picker answers with: this machine's files, each
 * document id its absolute path (content://start.files/document/<path>), a picked folder the tree
 * content://start.files/tree/<path> walked by its document and children uris.
 */
class MachineFiles : ContentProvider() {
    override fun onCreate() = true

    /**
     * The document id inside a document uri, a tree-based document uri or its children uri is the
     * file's path, so the File is rebuilt from it directly.
     */
    private fun file(uri: Uri) = File(DocumentsContract.getDocumentId(uri))

    override fun query(uri: Uri, projection: Array<out String>?, selection: String?, args: Array<out String>?, sort: String?): Cursor {
        // A children uri lists the folder's entries sorted by path; a path that is not a readable
        // folder gives no rows, because listFiles returns null then.
        val files = if (uri.lastPathSegment == "children") file(uri).listFiles().orEmpty().sorted() else listOf(file(uri))
        // When no projection is given, these four columns are returned.
        val columns = projection ?: arrayOf(Document.COLUMN_DOCUMENT_ID, Document.COLUMN_DISPLAY_NAME, Document.COLUMN_SIZE, Document.COLUMN_MIME_TYPE)
        return MatrixCursor(columns).apply {
            // The display name and size are also OpenableColumns' (_display_name, _size).
            for (f in files) addRow(columns.map { column ->
                when (column) {
                    // Each requested column is filled by its name. Last modified is filled only
                    // when a projection asks for it, and any other column is null.
                    Document.COLUMN_DOCUMENT_ID -> f.path
                    Document.COLUMN_DISPLAY_NAME -> f.name
                    Document.COLUMN_SIZE -> f.length()
                    Document.COLUMN_MIME_TYPE -> type(f)
                    Document.COLUMN_LAST_MODIFIED -> f.lastModified()
                    else -> null
                }
            })
        }
    }

    /**
     * Folders get the directory type. A file's type is guessed from its name's extension, and
     * falls back to a generic binary type when no guess is found.
     */
    private fun type(f: File) = if (f.isDirectory) Document.MIME_TYPE_DIR else URLConnection.guessContentTypeFromName(f.name) ?: "application/octet-stream"

    override fun getType(uri: Uri): String = type(file(uri))

    /**
     * Every mode is opened read-only, whatever mode the caller passes.
     */
    override fun openFile(uri: Uri, mode: String): ParcelFileDescriptor = ParcelFileDescriptor.open(file(uri), ParcelFileDescriptor.MODE_READ_ONLY)

    /**
     * Writes change nothing: insert answers null, and delete and update report zero rows.
     */
    override fun insert(uri: Uri, values: ContentValues?): Uri? = null
    override fun delete(uri: Uri, selection: String?, args: Array<out String>?) = 0
    override fun update(uri: Uri, values: ContentValues?, selection: String?, args: Array<out String>?) = 0

    companion object {
        /**
         * document and tree build their ids from the canonical path, so links and relative parts
         * are resolved before an id ever reaches query or openFile.
         */
        const val AUTHORITY = "start.files"

        /** The picker's answer for a file of this machine. */
        fun document(file: File): Uri = DocumentsContract.buildDocumentUri(AUTHORITY, file.canonicalPath)

        /** The picker's answer for a folder of this machine. */
        fun tree(folder: File): Uri = DocumentsContract.buildTreeDocumentUri(AUTHORITY, folder.canonicalPath)
    }
}
