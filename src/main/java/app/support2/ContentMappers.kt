/*
 * Converts stored content rows, full and light, to the domain Content, and domain content back to
 * a stored row. Both row kinds map field for field in the same order, with their mode flags
 * grouped into ContentMode. Only an upload error becomes an action state.
 */
package app.support2

import app.content.Content
import app.content.ContentFull
import app.sharedlink.ContentDB
import app.sharedlink.ContentDBLight
import app.sharedlink.SyncState
import pro.obnedor.core.domain.model.ContentActionState
import pro.obnedor.core.domain.model.ContentActionStateZeta
import pro.obnedor.core.domain.model.ContentMode

// Stored content rows (content_new) to the domain Content and back. A row whose upload failed
// shows the upload-error state; other rows carry no action state (running transfers overlay
// theirs from the sync repository's cache).

private fun actionStateOf(syncState: SyncState?): ContentActionState? =
    if (syncState == SyncState.UPLOAD_ERROR) ContentActionStateZeta else null

/**
 * The arguments are positional, so their order must follow the Content constructor; the trailing
 * null fills its last parameter.
 */
fun ContentDBLight.toDomainContent(): Content = Content(
    originKey, dirKey, name, ext, timeUpload, movedTime, sizeFile,
    ContentMode(isFolder, isVisible, isDeleted, isShared, isImported, isAutoBackup, isEmpty1, isEmpty2),
    actionStateOf(syncState), null
)

fun ContentDB.toDomainContent(): Content = Content(
    originKey, dirKey, name, ext, timeUpload, movedTime, sizeFile,
    ContentMode(isFolder, isVisible, isDeleted, isShared, isImported, isAutoBackup, isEmpty1, isEmpty2),
    actionStateOf(syncState), null
)

/**
 * Both list extensions erase to the same JVM signature on List, so the light one needs its own JVM
 * name.
 */
@JvmName("toDomainContentsLight")
fun List<ContentDBLight>.toDomainContents(): List<Content> = map { it.toDomainContent() }

fun List<ContentDB>.toDomainContents(): List<Content> = map { it.toDomainContent() }

/**
 * The plain-function form of the light mapping; an empty list gives an empty list.
 */
fun mapContents(rows: List<ContentDBLight>): List<Content> = rows.toDomainContents()

/** The row stored for content: its mode flags, seed, pool and hashes; no uri or sync state yet. */
fun toContentRecord(content: ContentFull): ContentDB = ContentDB(
    content.originKey, content.dirKey, content.seed, content.name, content.ext,
    content.mode.isFolder, content.mode.isVisible, content.mode.isDeleted, content.mode.isShared,
    content.mode.isImported, content.mode.isAutoBackup, content.mode.empty1, content.mode.empty2,
    content.timeUpload, content.sizeFile, content.movedTime, content.poolId, content.hashes,
    parityShards = content.parityShards
)
