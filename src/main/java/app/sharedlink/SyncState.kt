/*
 * Stages of a stored content row's upload and sync; only UPLOAD_ERROR alters the row's domain
 * state.
 */
package app.sharedlink

/** Upload/sync state of a content_new row, stored by name in sync_state. */
enum class SyncState {
    UPLOAD_NOT_STARTED,
    UPLOAD_STARTED,
    UPLOAD_ERROR,
    UPLOADED_NOT_SYNCED,
    SYNCED_NOT_VERIFIED,
}
