/*
 * Sorts one document item as known or new by comparing a key derived from its path with the
 * excluded keys. Directories, and items with no MIME type, go to an AsyncBlock that runs on the IO
 * dispatcher.
 */
package app.backup

import android.text.TextUtils
import app.tasks.AsyncBlock
import com.google.android.gms.internal.measurement.i3_2
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.withContext
import v4.a_2

// Kind 0 checks one document and yields 0 (already known) or 1 (new);
// non-files are handed to kind 1, which walks them on the IO dispatcher.
class MimeFilterCoroutine(private val kind: Int
    , private val item: a_2
    , private val source: FileBackupManager
    , private val excludedPaths: List<String>
) {
    suspend fun invokeSuspend(): Any? {
        when (kind) {
            0 -> {
                val mime =
                    i3_2.R(item.a, item.b, "mime_type")

                val isFolder =
                    "vnd.android.document/directory" == mime

                // Directories and items whose MIME value is null or empty both fall through to
                // kind 1.
                if (!isFolder && !TextUtils.isEmpty(mime)) {
                    // A null b() adds an empty prefix, so the key is then derived from c() alone.
                    val path1 = (item.b() ?: "") + item.c()
                    // The repository must be a SyncRepository; the excluded list is matched
                    // against these derived keys, not against raw paths.
                    val prepared1 = (source.repository as SyncRepository).deriveKey(path1)
                    val existsInMediaPathList =
                        excludedPaths.contains(prepared1)
                    return if (existsInMediaPathList) 0 else 1
                }
                // The result of kind 1 must be a Number, or the cast throws.
                return (coroutineScope {
                    MimeFilterCoroutine(1, item, source, excludedPaths).invokeSuspend()
                } as Number).toInt()
            }

            else -> {
                return withContext(
                    Dispatchers.IO,
                    AsyncBlock(
                        item,
                        source,
                        excludedPaths,
                        null,
                        19
                    )
                )
            }
        }
    }
}
