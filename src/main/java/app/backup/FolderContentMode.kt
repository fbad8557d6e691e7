package app.backup

import pro.obnedor.core.domain.model.ContentMode as Mode

/**
 * The mode FileBackupManager gives its folders and files, in the flag names it passes them under;
 * by position they are ContentMode's (folder, visible, deleted, shared, imported, auto backup, two
 * spare bits): a backed-up entry is visible and marked as auto backup.
 */
internal fun ContentMode(
    isFolder: Boolean, isEncrypted: Boolean, isShared: Boolean, isTrashed: Boolean, isError: Boolean,
    isCached: Boolean, isPlaylist: Boolean, isOfflineAvailable: Boolean,
) = Mode(isFolder, isEncrypted, isShared, isTrashed, isError, isCached, isPlaylist, isOfflineAvailable)
