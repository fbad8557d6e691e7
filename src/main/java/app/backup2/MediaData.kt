/*
 * Immutable record of one media item; key and dirKey may be null.
 */
package app.backup2

data class MediaData(
    val id: Long,
    val mediaType: MediaType,
    val uri: String,
    val album: String,
    val addedDate: Long,
    val key: String?,
    val dirKey: String?
)
