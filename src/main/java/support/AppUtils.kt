/*
 * Helpers for content ids and file names: random UUID strings, and splitting a name at its last
 * dot.
 */
package support

import java.util.UUID

/** File helpers of the folder backup (app.backup.FileBackupManager). */
object AppUtils {
    /** A new random content id. */
    @JvmStatic
    fun generateId(): String = UUID.randomUUID().toString()

    /** "report.pdf" gives ("report", "pdf"); a name without a dot (or only a leading one) has no extension. */
    @JvmStatic
    fun splitNameAndExtension(name: String): Pair<String, String> {
        val dot = name.lastIndexOf('.')
        // "a.tar.gz" gives ("a.tar", "gz"); ".env" has its dot at 0 and stays whole; "a." gives
        // ("a", "").
        return if (dot > 0) Pair(name.substring(0, dot), name.substring(dot + 1)) else Pair(name, "")
    }
}
