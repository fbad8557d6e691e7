/*
 * Walks a Storage Access Framework tree. fromTree turns a granted tree Uri into its root entry,
 * children asks the provider for each level's document ids, and name reads one column through
 * queryForString. Every child Uri is built against the same tree, so deeper levels stay within the
 * grant.
 */
package v4

import android.content.Context
import android.net.Uri
import android.provider.DocumentsContract

/**
 * One document of a folder tree the user granted (Storage Access Framework), as the folder backup
 * walks it: [uri] is the context it is read with and [path] the document's uri.
 */
class DocumentEntry(val uri: Context, val path: Uri) {

    /** The document's display name, null when the provider has none. */
    fun name(): String? = queryForString(uri, path, DocumentsContract.Document.COLUMN_DISPLAY_NAME)

    /** What follows the name to make the file's key: nothing, the name already holds the extension. */
    fun suffix(): String = ""

    /** The documents directly below this one (none for a file). */
    fun children(): List<DocumentEntry> {
        // The listing Uri combines the tree with this document's id, as getDocumentId reads it
        // from path.
        val childrenUri = DocumentsContract.buildChildDocumentsUriUsingTree(path, DocumentsContract.getDocumentId(path))
        val result = ArrayList<DocumentEntry>()
        // Only the id column is requested, so column 0 is the id. A null cursor leaves the list
        // empty, and use closes the cursor. Unlike in queryForString, a failing query here is not
        // caught.
        uri.contentResolver.query(childrenUri, arrayOf(DocumentsContract.Document.COLUMN_DOCUMENT_ID), null, null, null)?.use { cursor ->
            while (cursor.moveToNext()) {
                result.add(DocumentEntry(uri, DocumentsContract.buildDocumentUriUsingTree(path, cursor.getString(0))))
            }
        }
        return result
    }

    companion object {
        /** The root document of the granted tree [treeUri]. */
        @JvmStatic
        fun fromTree(context: Context, treeUri: Uri): DocumentEntry = DocumentEntry(
            context,
            DocumentsContract.buildDocumentUriUsingTree(treeUri, DocumentsContract.getTreeDocumentId(treeUri))
        )

        /** One string column of the document [uri], null when it can't be read. */
        @JvmStatic
        fun queryForString(context: Context, uri: Uri, column: String): String? = try {
            // An exception, a null cursor, an empty cursor and a SQL NULL in the column all become
            // null.
            context.contentResolver.query(uri, arrayOf(column), null, null, null)?.use { cursor ->
                if (cursor.moveToFirst() && !cursor.isNull(0)) cursor.getString(0) else null
            }
        } catch (e: Exception) {
            null
        }
    }
}
