/*
 * Identifies a viewer page by file key and display kind; as a data class it compares on both,
 * which lets the pool and session maps key on it.
 */
package media

import android.webkit.MimeTypeMap

/** One media session of the viewer: a file by its key, and how it is shown. */
data class MediaId(val key: String, val type: MediaKind) {
    companion object {
        /** Pictures are shown as they are, videos in a player; other files are opened by link. */
        @JvmStatic
        fun of(key: String, ext: String): MediaId {
            // The extension is lowercased first, so JPG and jpg match; an unknown extension yields
            // no MIME type and ends in FILE.
            val mime = MimeTypeMap.getSingleton().getMimeTypeFromExtension(ext.lowercase()).orEmpty()
            val type = when {
                mime.startsWith("image/") -> MediaKind.IMAGE
                mime.startsWith("video/") -> MediaKind.VIDEO
                else -> MediaKind.FILE
            }
            return MediaId(key, type)
        }
    }
}

/** The order matters: PlayerSessionManager.resolveMedia builds the content by ordinal. */
enum class MediaKind { IMAGE, VIDEO, FILE, NONE }
