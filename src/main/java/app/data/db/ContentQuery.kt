/*
 * Runs one of several fixed SQLite queries on a passed connection, chosen by kind, and binds key
 * as the first argument. It then maps each result row by hand into a record object. Kinds 0 and 3
 * use SELECT * and look up column positions by name, while the others list their columns and read
 * them by fixed position. Single-row kinds return the first row or null, and list kinds return a
 * list that is empty when nothing matches. Each branch closes its prepared statement in a finally
 * block. Columns stored as JSON are parsed with the Gson instance and types reached through
 * converters.converters.
 */
package app.data.db

import app.sharedlink.AutoBackupSettingsDB as AutoBackupSettings
import app.sharedlink.ContentDB as ContentRecord
import app.sharedlink.ContentDBLight as ContentRecordLight
import app.sharedlink.SyncState
import androidx.room.util.getColumnIndexOrThrow
import com.google.gson.Gson

/**
 * invoke returns Any?, so the caller must cast to the shape its kind produces: ContentRecord? for
 * 0, ContentRecordLight? for 2 and 4, AutoBackupSettings? for 3, and
 * MutableList<ContentRecordLight> for 1, 5 and every other value. converters supplies the Gson
 * parsing state. SyncState text goes through the static ContentDao.fromStringTo.
 */
class ContentQuery(val key: String, val converters: ContentDao, val kind: Int) : Function1<androidx.sqlite.SQLiteConnection, Any?> {
    override fun invoke(connection: androidx.sqlite.SQLiteConnection): Any? = when (kind) {
        0 -> {
            // Full-row lookup by origin_key. With SELECT * the code assumes no column order, so
            // each index below is resolved by name.
            val statement = connection.prepare("SELECT * from content_new WHERE origin_key = ?")
            try {
                var _argIndex = 1
                statement.bindText(_argIndex, key)
                // getColumnIndexOrThrow throws if a named column is absent from the result. A
                // renamed or dropped column therefore fails here, before any row is read.
                val _columnIndexOfOriginKey = getColumnIndexOrThrow(statement, "origin_key")
                val _columnIndexOfDirKey = getColumnIndexOrThrow(statement, "dirKey")
                val _columnIndexOfSeed = getColumnIndexOrThrow(statement, "seed")
                val _columnIndexOfName = getColumnIndexOrThrow(statement, "name")
                val _columnIndexOfExt = getColumnIndexOrThrow(statement, "ext")
                val _columnIndexOfIsFolder = getColumnIndexOrThrow(statement, "is_folder")
                val _columnIndexOfIsVisible = getColumnIndexOrThrow(statement, "is_visible")
                val _columnIndexOfIsDeleted = getColumnIndexOrThrow(statement, "is_deleted")
                val _columnIndexOfIsShared = getColumnIndexOrThrow(statement, "is_shared")
                val _columnIndexOfIsImported = getColumnIndexOrThrow(statement, "is_imported")
                val _columnIndexOfIsAutoBackup = getColumnIndexOrThrow(statement, "is_auto_backup")
                val _columnIndexOfIsEmpty1 = getColumnIndexOrThrow(statement, "is_empty1")
                val _columnIndexOfIsEmpty2 = getColumnIndexOrThrow(statement, "is_empty2")
                val _columnIndexOfTimeUpload = getColumnIndexOrThrow(statement, "time_upload")
                val _columnIndexOfSizeFile = getColumnIndexOrThrow(statement, "size_file")
                val _columnIndexOfMovedTime = getColumnIndexOrThrow(statement, "moved_time")
                val _columnIndexOfPoolId = getColumnIndexOrThrow(statement, "pool_id")
                val _columnIndexOfHashes = getColumnIndexOrThrow(statement, "hashes")
                val _columnIndexOfUri = getColumnIndexOrThrow(statement, "uri")
                val _columnIndexOfSyncState = getColumnIndexOrThrow(statement, "sync_state")
                val _columnIndexOfErrorTime = getColumnIndexOrThrow(statement, "error_time")
                val _columnIndexOfParityShards = getColumnIndexOrThrow(statement, "parity_shards")
                // step() is called once. If several rows share origin_key, only the first is
                // mapped. If none match, the branch yields null.
                val _result = if (statement.step()) {
                    val _tmpOriginKey: String
                    _tmpOriginKey = statement.getText(_columnIndexOfOriginKey)
                    val _tmpDirKey: String
                    _tmpDirKey = statement.getText(_columnIndexOfDirKey)
                    val _tmpSeed: String
                    _tmpSeed = statement.getText(_columnIndexOfSeed)
                    val _tmpName: String
                    _tmpName = statement.getText(_columnIndexOfName)
                    val _tmpExt: String
                    _tmpExt = statement.getText(_columnIndexOfExt)
                    val _tmpIsFolder: Boolean
                    val _tmp: Int
                    // Flags are stored as integers and compared with 0, not with 1. A stored 1 or
                    // 2 reads as true, and only 0 reads as false.
                    _tmp = statement.getLong(_columnIndexOfIsFolder).toInt()
                    _tmpIsFolder = _tmp != 0
                    val _tmpIsVisible: Boolean
                    val _tmp_1: Int
                    _tmp_1 = statement.getLong(_columnIndexOfIsVisible).toInt()
                    _tmpIsVisible = _tmp_1 != 0
                    val _tmpIsDeleted: Boolean
                    val _tmp_2: Int
                    _tmp_2 = statement.getLong(_columnIndexOfIsDeleted).toInt()
                    _tmpIsDeleted = _tmp_2 != 0
                    val _tmpIsShared: Boolean
                    val _tmp_3: Int
                    _tmp_3 = statement.getLong(_columnIndexOfIsShared).toInt()
                    _tmpIsShared = _tmp_3 != 0
                    val _tmpIsImported: Boolean
                    val _tmp_4: Int
                    _tmp_4 = statement.getLong(_columnIndexOfIsImported).toInt()
                    _tmpIsImported = _tmp_4 != 0
                    val _tmpIsAutoBackup: Boolean
                    val _tmp_5: Int
                    _tmp_5 = statement.getLong(_columnIndexOfIsAutoBackup).toInt()
                    _tmpIsAutoBackup = _tmp_5 != 0
                    val _tmpIsEmpty1: Boolean
                    val _tmp_6: Int
                    _tmp_6 = statement.getLong(_columnIndexOfIsEmpty1).toInt()
                    _tmpIsEmpty1 = _tmp_6 != 0
                    val _tmpIsEmpty2: Boolean
                    val _tmp_7: Int
                    _tmp_7 = statement.getLong(_columnIndexOfIsEmpty2).toInt()
                    _tmpIsEmpty2 = _tmp_7 != 0
                    val _tmpTimeUpload: Long
                    _tmpTimeUpload = statement.getLong(_columnIndexOfTimeUpload)
                    val _tmpSizeFile: Long
                    _tmpSizeFile = statement.getLong(_columnIndexOfSizeFile)
                    val _tmpMovedTime: Long
                    _tmpMovedTime = statement.getLong(_columnIndexOfMovedTime)
                    val _tmpPoolId: Int
                    val _tmp_8: Int
                    // pool_id is fetched as a Long and narrowed to Int, the type the record
                    // constructor receives.
                    _tmp_8 = statement.getLong(_columnIndexOfPoolId).toInt()
                    _tmpPoolId = _tmp_8
                    val _tmpHashes: List<String>
                    val _tmp_9: String?
                    if (statement.isNull(_columnIndexOfHashes)) {
                        _tmp_9 = null
                    } else {
                        _tmp_9 = statement.getText(_columnIndexOfHashes)
                    }
                    // Gson returns null when given null text, so a NULL hashes column produces a
                    // null list here rather than an empty one. Otherwise the JSON text is parsed
                    // with listType, e.g. ["a","b"] becomes a two-element list.
                    val _tmp_10: List<String>? = with(converters.converters) {
                        (gson as Gson).fromJson(_tmp_9, listType)
                    }
                    // error() throws IllegalStateException. The finally block still closes the
                    // statement, and the caller gets the exception instead of a record.
                    if (_tmp_10 == null) {
                        error("Expected NON-NULL 'kotlin.collections.List<kotlin.String>', but it was NULL.")
                    } else {
                        _tmpHashes = _tmp_10
                    }
                    val _tmpUri: String?
                    if (statement.isNull(_columnIndexOfUri)) {
                        _tmpUri = null
                    } else {
                        _tmpUri = statement.getText(_columnIndexOfUri)
                    }
                    // sync_state stays null when the column is NULL. Otherwise its text is turned
                    // into a SyncState by ContentDao.fromStringTo.
                    val _tmpSyncState: SyncState?
                    if (statement.isNull(_columnIndexOfSyncState)) {
                        _tmpSyncState = null
                    } else {
                        _tmpSyncState = ContentDao.fromStringTo(statement.getText(_columnIndexOfSyncState))
                    }
                    val _tmpErrorTime: Long?
                    if (statement.isNull(_columnIndexOfErrorTime)) {
                        _tmpErrorTime = null
                    } else {
                        _tmpErrorTime = statement.getLong(_columnIndexOfErrorTime)
                    }
                    // parity_shards is the only nullable integer in this row. NULL stays null, and
                    // any stored value is read as a Long and narrowed to Int.
                    val _tmpParityShards: Int?
                    if (statement.isNull(_columnIndexOfParityShards)) {
                        _tmpParityShards = null
                    } else {
                        val _tmp_11: Long
                        _tmp_11 = statement.getLong(_columnIndexOfParityShards)
                        _tmpParityShards = _tmp_11.toInt()
                    }
                    // Arguments are positional, so their order must match the ContentRecord
                    // constructor. Here uri comes before sync_state. Swapping two adjacent
                    // Booleans would still compile but would mix up the flags.
                    ContentRecord(_tmpOriginKey, _tmpDirKey, _tmpSeed, _tmpName, _tmpExt, _tmpIsFolder, _tmpIsVisible, _tmpIsDeleted, _tmpIsShared, _tmpIsImported, _tmpIsAutoBackup, _tmpIsEmpty1, _tmpIsEmpty2, _tmpTimeUpload, _tmpSizeFile, _tmpMovedTime, _tmpPoolId, _tmpHashes, _tmpUri, _tmpSyncState, _tmpErrorTime, _tmpParityShards)
                } else {
                    null
                }
                _result
            } finally {
                // Closing in finally releases the prepared statement on every path, including a
                // throw from a getter or from error().
                statement.close()
            }
        }
        1 -> {
            // Lists the entries whose dirKey equals key, sorted by time_upload and then by name.
            // For example, rows (100, "b") and (100, "a") come out as a then b. seed, pool_id,
            // hashes and parity_shards are not selected, which is why no JSON parsing happens in
            // this branch.
            val statement = connection.prepare("SELECT origin_key, dirKey, name, ext, is_folder, is_visible, is_deleted, is_shared, is_imported, is_auto_backup, is_empty1, is_empty2, time_upload, size_file, moved_time, sync_state, uri, error_time FROM content_new WHERE dirKey = ? ORDER BY time_upload, name")
            try {
                var _argIndex = 1
                statement.bindText(_argIndex, key)
                // These fixed positions mirror the column order in the SELECT text above.
                // Reordering or inserting a column there means renumbering every index below.
                val _columnIndexOfOriginKey = 0
                val _columnIndexOfDirKey = 1
                val _columnIndexOfName = 2
                val _columnIndexOfExt = 3
                val _columnIndexOfIsFolder = 4
                val _columnIndexOfIsVisible = 5
                val _columnIndexOfIsDeleted = 6
                val _columnIndexOfIsShared = 7
                val _columnIndexOfIsImported = 8
                val _columnIndexOfIsAutoBackup = 9
                val _columnIndexOfIsEmpty1 = 10
                val _columnIndexOfIsEmpty2 = 11
                val _columnIndexOfTimeUpload = 12
                val _columnIndexOfSizeFile = 13
                val _columnIndexOfMovedTime = 14
                val _columnIndexOfSyncState = 15
                val _columnIndexOfUri = 16
                val _columnIndexOfErrorTime = 17
                // The list starts empty, so a dirKey with no rows yields an empty list, never
                // null.
                val _result = mutableListOf<ContentRecordLight>()
                // Each step() advances one row, and the loop adds one ContentRecordLight per row
                // in the ORDER BY sequence.
                while (statement.step()) {
                    val _item: ContentRecordLight
                    val _tmpOriginKey: String
                    _tmpOriginKey = statement.getText(_columnIndexOfOriginKey)
                    val _tmpDirKey: String
                    _tmpDirKey = statement.getText(_columnIndexOfDirKey)
                    val _tmpName: String
                    _tmpName = statement.getText(_columnIndexOfName)
                    val _tmpExt: String
                    _tmpExt = statement.getText(_columnIndexOfExt)
                    val _tmpIsFolder: Boolean
                    val _tmp: Int
                    // The same nonzero-is-true rule as the full-row read applies to all eight flag
                    // columns here.
                    _tmp = statement.getLong(_columnIndexOfIsFolder).toInt()
                    _tmpIsFolder = _tmp != 0
                    val _tmpIsVisible: Boolean
                    val _tmp_1: Int
                    _tmp_1 = statement.getLong(_columnIndexOfIsVisible).toInt()
                    _tmpIsVisible = _tmp_1 != 0
                    val _tmpIsDeleted: Boolean
                    val _tmp_2: Int
                    _tmp_2 = statement.getLong(_columnIndexOfIsDeleted).toInt()
                    _tmpIsDeleted = _tmp_2 != 0
                    val _tmpIsShared: Boolean
                    val _tmp_3: Int
                    _tmp_3 = statement.getLong(_columnIndexOfIsShared).toInt()
                    _tmpIsShared = _tmp_3 != 0
                    val _tmpIsImported: Boolean
                    val _tmp_4: Int
                    _tmp_4 = statement.getLong(_columnIndexOfIsImported).toInt()
                    _tmpIsImported = _tmp_4 != 0
                    val _tmpIsAutoBackup: Boolean
                    val _tmp_5: Int
                    _tmp_5 = statement.getLong(_columnIndexOfIsAutoBackup).toInt()
                    _tmpIsAutoBackup = _tmp_5 != 0
                    val _tmpIsEmpty1: Boolean
                    val _tmp_6: Int
                    _tmp_6 = statement.getLong(_columnIndexOfIsEmpty1).toInt()
                    _tmpIsEmpty1 = _tmp_6 != 0
                    val _tmpIsEmpty2: Boolean
                    val _tmp_7: Int
                    _tmp_7 = statement.getLong(_columnIndexOfIsEmpty2).toInt()
                    _tmpIsEmpty2 = _tmp_7 != 0
                    val _tmpTimeUpload: Long
                    _tmpTimeUpload = statement.getLong(_columnIndexOfTimeUpload)
                    val _tmpSizeFile: Long
                    _tmpSizeFile = statement.getLong(_columnIndexOfSizeFile)
                    val _tmpMovedTime: Long
                    _tmpMovedTime = statement.getLong(_columnIndexOfMovedTime)
                    // In this column list sync_state comes before uri and error_time, at positions
                    // 15 to 17, the reverse of their order in the full-row record.
                    val _tmpSyncState: SyncState?
                    if (statement.isNull(_columnIndexOfSyncState)) {
                        _tmpSyncState = null
                    } else {
                        _tmpSyncState = ContentDao.fromStringTo(statement.getText(_columnIndexOfSyncState))
                    }
                    val _tmpUri: String?
                    if (statement.isNull(_columnIndexOfUri)) {
                        _tmpUri = null
                    } else {
                        _tmpUri = statement.getText(_columnIndexOfUri)
                    }
                    val _tmpErrorTime: Long?
                    if (statement.isNull(_columnIndexOfErrorTime)) {
                        _tmpErrorTime = null
                    } else {
                        _tmpErrorTime = statement.getLong(_columnIndexOfErrorTime)
                    }
                    // ContentRecordLight receives sync_state before uri, unlike ContentRecord,
                    // which receives uri first. The argument order here follows the light
                    // constructor.
                    _item =
                            ContentRecordLight(_tmpOriginKey,_tmpDirKey,_tmpName,_tmpExt,_tmpIsFolder,_tmpIsVisible,_tmpIsDeleted,_tmpIsShared,_tmpIsImported,_tmpIsAutoBackup,_tmpIsEmpty1,_tmpIsEmpty2,_tmpTimeUpload,_tmpSizeFile,_tmpMovedTime,_tmpSyncState,_tmpUri,_tmpErrorTime)
                    _result.add(_item)
                }
                // The mutable list itself is returned as Any?, and callers cast it back to a list
                // of ContentRecordLight.
                _result
            } finally {
                statement.close()
            }
        }
        2 -> {
            // Single light row by origin_key. It uses the same eighteen columns and positions as
            // kind 1, and has no ORDER BY because only the first stepped row is used.
            val statement = connection.prepare("SELECT origin_key, dirKey, name, ext, is_folder, is_visible, is_deleted, is_shared, is_imported, is_auto_backup, is_empty1, is_empty2, time_upload, size_file, moved_time, sync_state, uri, error_time FROM content_new WHERE origin_key = ?")
            try {
                var _argIndex = 1
                statement.bindText(_argIndex, key)
                val _columnIndexOfOriginKey = 0
                val _columnIndexOfDirKey = 1
                val _columnIndexOfName = 2
                val _columnIndexOfExt = 3
                val _columnIndexOfIsFolder = 4
                val _columnIndexOfIsVisible = 5
                val _columnIndexOfIsDeleted = 6
                val _columnIndexOfIsShared = 7
                val _columnIndexOfIsImported = 8
                val _columnIndexOfIsAutoBackup = 9
                val _columnIndexOfIsEmpty1 = 10
                val _columnIndexOfIsEmpty2 = 11
                val _columnIndexOfTimeUpload = 12
                val _columnIndexOfSizeFile = 13
                val _columnIndexOfMovedTime = 14
                val _columnIndexOfSyncState = 15
                val _columnIndexOfUri = 16
                val _columnIndexOfErrorTime = 17
                // Without a matching row, step() returns false and the result is null. Further
                // rows with the same origin_key are left unread.
                val _result = if (statement.step()) {
                    val _tmpOriginKey: String
                    _tmpOriginKey = statement.getText(_columnIndexOfOriginKey)
                    val _tmpDirKey: String
                    _tmpDirKey = statement.getText(_columnIndexOfDirKey)
                    val _tmpName: String
                    _tmpName = statement.getText(_columnIndexOfName)
                    val _tmpExt: String
                    _tmpExt = statement.getText(_columnIndexOfExt)
                    val _tmpIsFolder: Boolean
                    val _tmp: Int
                    _tmp = statement.getLong(_columnIndexOfIsFolder).toInt()
                    _tmpIsFolder = _tmp != 0
                    val _tmpIsVisible: Boolean
                    val _tmp_1: Int
                    _tmp_1 = statement.getLong(_columnIndexOfIsVisible).toInt()
                    _tmpIsVisible = _tmp_1 != 0
                    val _tmpIsDeleted: Boolean
                    val _tmp_2: Int
                    _tmp_2 = statement.getLong(_columnIndexOfIsDeleted).toInt()
                    _tmpIsDeleted = _tmp_2 != 0
                    val _tmpIsShared: Boolean
                    val _tmp_3: Int
                    _tmp_3 = statement.getLong(_columnIndexOfIsShared).toInt()
                    _tmpIsShared = _tmp_3 != 0
                    val _tmpIsImported: Boolean
                    val _tmp_4: Int
                    _tmp_4 = statement.getLong(_columnIndexOfIsImported).toInt()
                    _tmpIsImported = _tmp_4 != 0
                    val _tmpIsAutoBackup: Boolean
                    val _tmp_5: Int
                    _tmp_5 = statement.getLong(_columnIndexOfIsAutoBackup).toInt()
                    _tmpIsAutoBackup = _tmp_5 != 0
                    val _tmpIsEmpty1: Boolean
                    val _tmp_6: Int
                    _tmp_6 = statement.getLong(_columnIndexOfIsEmpty1).toInt()
                    _tmpIsEmpty1 = _tmp_6 != 0
                    val _tmpIsEmpty2: Boolean
                    val _tmp_7: Int
                    _tmp_7 = statement.getLong(_columnIndexOfIsEmpty2).toInt()
                    _tmpIsEmpty2 = _tmp_7 != 0
                    val _tmpTimeUpload: Long
                    _tmpTimeUpload = statement.getLong(_columnIndexOfTimeUpload)
                    val _tmpSizeFile: Long
                    _tmpSizeFile = statement.getLong(_columnIndexOfSizeFile)
                    val _tmpMovedTime: Long
                    _tmpMovedTime = statement.getLong(_columnIndexOfMovedTime)
                    // Nullable columns are checked with isNull before reading, so a NULL never
                    // reaches getText, getLong or fromStringTo.
                    val _tmpSyncState: SyncState?
                    if (statement.isNull(_columnIndexOfSyncState)) {
                        _tmpSyncState = null
                    } else {
                        _tmpSyncState = ContentDao.fromStringTo(statement.getText(_columnIndexOfSyncState))
                    }
                    val _tmpUri: String?
                    if (statement.isNull(_columnIndexOfUri)) {
                        _tmpUri = null
                    } else {
                        _tmpUri = statement.getText(_columnIndexOfUri)
                    }
                    val _tmpErrorTime: Long?
                    if (statement.isNull(_columnIndexOfErrorTime)) {
                        _tmpErrorTime = null
                    } else {
                        _tmpErrorTime = statement.getLong(_columnIndexOfErrorTime)
                    }
                    // No JSON column is read in this branch, so the only conversions are integer
                    // to Boolean, Long to Long?, and text to SyncState.
                    ContentRecordLight(_tmpOriginKey,_tmpDirKey,_tmpName,_tmpExt,_tmpIsFolder,_tmpIsVisible,_tmpIsDeleted,_tmpIsShared,_tmpIsImported,_tmpIsAutoBackup,_tmpIsEmpty1,_tmpIsEmpty2,_tmpTimeUpload,_tmpSizeFile,_tmpMovedTime,_tmpSyncState,_tmpUri,_tmpErrorTime)
                } else {
                    null
                }
                _result
            } finally {
                statement.close()
            }
        }
        3 -> {
            // Reads the auto-backup settings row whose address equals key. Because of SELECT *,
            // every column index is resolved by name.
            val statement = connection.prepare("SELECT * from auto_backup_settings WHERE address = ?")
            try {
                var _argIndex = 1
                statement.bindText(_argIndex, key)
                // A missing settings column makes this lookup throw before step() is reached, and
                // the finally block still closes the statement.
                val _columnIndexOfAddress = getColumnIndexOrThrow(statement, "address")
                val _columnIndexOfBackupPhoto = getColumnIndexOrThrow(statement, "backup_photo")
                val _columnIndexOfBackupVideo = getColumnIndexOrThrow(statement, "backup_video")
                val _columnIndexOfBackupWithMobileInternet = getColumnIndexOrThrow(statement, "backup_with_mobile_internet")
                val _columnIndexOfFolders = getColumnIndexOrThrow(statement, "folders")
                val _columnIndexOfInterval = getColumnIndexOrThrow(statement, "interval")
                val _columnIndexOfInCharge = getColumnIndexOrThrow(statement, "in_charge")
                val _columnIndexOfFoldersFsUri = getColumnIndexOrThrow(statement, "foldersFsUri")
                val _result = if (statement.step()) {
                    val _tmpAddress: String
                    _tmpAddress = statement.getText(_columnIndexOfAddress)
                    val _tmpBackupPhoto: Boolean
                    val _tmp: Int
                    // backup_photo, backup_video, backup_with_mobile_internet and in_charge are
                    // integers, where any nonzero value means true.
                    _tmp = statement.getLong(_columnIndexOfBackupPhoto).toInt()
                    _tmpBackupPhoto = _tmp != 0
                    val _tmpBackupVideo: Boolean
                    val _tmp_1: Int
                    _tmp_1 = statement.getLong(_columnIndexOfBackupVideo).toInt()
                    _tmpBackupVideo = _tmp_1 != 0
                    val _tmpBackupWithMobileInternet: Boolean
                    val _tmp_2: Int
                    _tmp_2 = statement.getLong(_columnIndexOfBackupWithMobileInternet).toInt()
                    _tmpBackupWithMobileInternet = _tmp_2 != 0
                    val _tmpFolders: Map<String, String>
                    val _tmp_3: String
                    // folders is read as text without an isNull check and parsed as JSON with
                    // mapType. For example, the text {"a":"x"} yields a one-entry map from a to x.
                    _tmp_3 = statement.getText(_columnIndexOfFolders)
                    _tmpFolders = (converters.converters.gson as Gson).fromJson(_tmp_3, converters.converters.mapType)
                    val _tmpInterval: Int
                    val _tmp_5: Int
                    // interval is narrowed from Long to Int like the other integer fields.
                    _tmp_5 = statement.getLong(_columnIndexOfInterval).toInt()
                    _tmpInterval = _tmp_5
                    val _tmpInCharge: Boolean
                    val _tmp_6: Int
                    _tmp_6 = statement.getLong(_columnIndexOfInCharge).toInt()
                    _tmpInCharge = _tmp_6 != 0
                    val _tmpFoldersFsUri: List<String>
                    val _tmp_7: String?
                    if (statement.isNull(_columnIndexOfFoldersFsUri)) {
                        _tmp_7 = null
                    } else {
                        _tmp_7 = statement.getText(_columnIndexOfFoldersFsUri)
                    }
                    val _tmp_8: List<String>? = with(converters.converters) {
                        (gson as Gson).fromJson(_tmp_7, listType)
                    }
                    // Throwing here aborts the whole settings read, so no partial
                    // AutoBackupSettings is returned.
                    if (_tmp_8 == null) {
                        error("Expected NON-NULL 'kotlin.collections.List<kotlin.String>', but it was NULL.")
                    } else {
                        _tmpFoldersFsUri = _tmp_8
                    }
                    // Arguments follow the AutoBackupSettings constructor order, with folders
                    // passed as a map and foldersFsUri as a list.
                    AutoBackupSettings(_tmpAddress, _tmpBackupPhoto, _tmpBackupVideo, _tmpBackupWithMobileInternet, _tmpFolders, _tmpInterval, _tmpInCharge, _tmpFoldersFsUri)
                } else {
                    null
                }
                _result
            } finally {
                statement.close()
            }
        }
        4 -> {
            // This uses the same query, column positions and result type as kind 2. Either value
            // returns the first ContentRecordLight for origin_key, or null.
            val statement = connection.prepare("SELECT origin_key, dirKey, name, ext, is_folder, is_visible, is_deleted, is_shared, is_imported, is_auto_backup, is_empty1, is_empty2, time_upload, size_file, moved_time, sync_state, uri, error_time FROM content_new WHERE origin_key = ?")
            try {
                var _argIndex = 1
                statement.bindText(_argIndex, key)
                val _columnIndexOfOriginKey = 0
                val _columnIndexOfDirKey = 1
                val _columnIndexOfName = 2
                val _columnIndexOfExt = 3
                val _columnIndexOfIsFolder = 4
                val _columnIndexOfIsVisible = 5
                val _columnIndexOfIsDeleted = 6
                val _columnIndexOfIsShared = 7
                val _columnIndexOfIsImported = 8
                val _columnIndexOfIsAutoBackup = 9
                val _columnIndexOfIsEmpty1 = 10
                val _columnIndexOfIsEmpty2 = 11
                val _columnIndexOfTimeUpload = 12
                val _columnIndexOfSizeFile = 13
                val _columnIndexOfMovedTime = 14
                val _columnIndexOfSyncState = 15
                val _columnIndexOfUri = 16
                val _columnIndexOfErrorTime = 17
                // As in kind 2, only the first row is mapped, and an unmatched key gives null.
                val _result = if (statement.step()) {
                    val _tmpOriginKey: String
                    _tmpOriginKey = statement.getText(_columnIndexOfOriginKey)
                    val _tmpDirKey: String
                    _tmpDirKey = statement.getText(_columnIndexOfDirKey)
                    val _tmpName: String
                    _tmpName = statement.getText(_columnIndexOfName)
                    val _tmpExt: String
                    _tmpExt = statement.getText(_columnIndexOfExt)
                    val _tmpIsFolder: Boolean
                    val _tmp: Int
                    _tmp = statement.getLong(_columnIndexOfIsFolder).toInt()
                    _tmpIsFolder = _tmp != 0
                    val _tmpIsVisible: Boolean
                    val _tmp_1: Int
                    _tmp_1 = statement.getLong(_columnIndexOfIsVisible).toInt()
                    _tmpIsVisible = _tmp_1 != 0
                    val _tmpIsDeleted: Boolean
                    val _tmp_2: Int
                    _tmp_2 = statement.getLong(_columnIndexOfIsDeleted).toInt()
                    _tmpIsDeleted = _tmp_2 != 0
                    val _tmpIsShared: Boolean
                    val _tmp_3: Int
                    _tmp_3 = statement.getLong(_columnIndexOfIsShared).toInt()
                    _tmpIsShared = _tmp_3 != 0
                    val _tmpIsImported: Boolean
                    val _tmp_4: Int
                    _tmp_4 = statement.getLong(_columnIndexOfIsImported).toInt()
                    _tmpIsImported = _tmp_4 != 0
                    val _tmpIsAutoBackup: Boolean
                    val _tmp_5: Int
                    _tmp_5 = statement.getLong(_columnIndexOfIsAutoBackup).toInt()
                    _tmpIsAutoBackup = _tmp_5 != 0
                    val _tmpIsEmpty1: Boolean
                    val _tmp_6: Int
                    _tmp_6 = statement.getLong(_columnIndexOfIsEmpty1).toInt()
                    _tmpIsEmpty1 = _tmp_6 != 0
                    val _tmpIsEmpty2: Boolean
                    val _tmp_7: Int
                    _tmp_7 = statement.getLong(_columnIndexOfIsEmpty2).toInt()
                    _tmpIsEmpty2 = _tmp_7 != 0
                    val _tmpTimeUpload: Long
                    _tmpTimeUpload = statement.getLong(_columnIndexOfTimeUpload)
                    val _tmpSizeFile: Long
                    _tmpSizeFile = statement.getLong(_columnIndexOfSizeFile)
                    val _tmpMovedTime: Long
                    _tmpMovedTime = statement.getLong(_columnIndexOfMovedTime)
                    val _tmpSyncState: SyncState?
                    if (statement.isNull(_columnIndexOfSyncState)) {
                        _tmpSyncState = null
                    } else {
                        _tmpSyncState = ContentDao.fromStringTo(statement.getText(_columnIndexOfSyncState))
                    }
                    val _tmpUri: String?
                    if (statement.isNull(_columnIndexOfUri)) {
                        _tmpUri = null
                    } else {
                        _tmpUri = statement.getText(_columnIndexOfUri)
                    }
                    val _tmpErrorTime: Long?
                    if (statement.isNull(_columnIndexOfErrorTime)) {
                        _tmpErrorTime = null
                    } else {
                        _tmpErrorTime = statement.getLong(_columnIndexOfErrorTime)
                    }
                    ContentRecordLight(_tmpOriginKey,_tmpDirKey,_tmpName,_tmpExt,_tmpIsFolder,_tmpIsVisible,_tmpIsDeleted,_tmpIsShared,_tmpIsImported,_tmpIsAutoBackup,_tmpIsEmpty1,_tmpIsEmpty2,_tmpTimeUpload,_tmpSizeFile,_tmpMovedTime,_tmpSyncState,_tmpUri,_tmpErrorTime)
                } else {
                    null
                }
                // Returned as Any?, this is either the light record or null, so callers cast to
                // ContentRecordLight?.
                _result
            } finally {
                statement.close()
            }
        }
        5 -> {
            // Same columns as kind 1 but with no ORDER BY. The list order is whatever SQLite
            // returns and must not be relied on for sorting.
            val statement = connection.prepare("SELECT origin_key, dirKey, name, ext, is_folder, is_visible, is_deleted, is_shared, is_imported, is_auto_backup, is_empty1, is_empty2, time_upload, size_file, moved_time, sync_state, uri, error_time FROM content_new WHERE dirKey = ?")
            try {
                var _argIndex = 1
                statement.bindText(_argIndex, key)
                val _columnIndexOfOriginKey = 0
                val _columnIndexOfDirKey = 1
                val _columnIndexOfName = 2
                val _columnIndexOfExt = 3
                val _columnIndexOfIsFolder = 4
                val _columnIndexOfIsVisible = 5
                val _columnIndexOfIsDeleted = 6
                val _columnIndexOfIsShared = 7
                val _columnIndexOfIsImported = 8
                val _columnIndexOfIsAutoBackup = 9
                val _columnIndexOfIsEmpty1 = 10
                val _columnIndexOfIsEmpty2 = 11
                val _columnIndexOfTimeUpload = 12
                val _columnIndexOfSizeFile = 13
                val _columnIndexOfMovedTime = 14
                val _columnIndexOfSyncState = 15
                val _columnIndexOfUri = 16
                val _columnIndexOfErrorTime = 17
                // An unmatched dirKey gives an empty list here too, not null.
                val _result = mutableListOf<ContentRecordLight>()
                // Each row is mapped in full before the next step(), because the column getters
                // read only the current row.
                while (statement.step()) {
                    val _item: ContentRecordLight
                    val _tmpOriginKey: String
                    _tmpOriginKey = statement.getText(_columnIndexOfOriginKey)
                    val _tmpDirKey: String
                    _tmpDirKey = statement.getText(_columnIndexOfDirKey)
                    val _tmpName: String
                    _tmpName = statement.getText(_columnIndexOfName)
                    val _tmpExt: String
                    _tmpExt = statement.getText(_columnIndexOfExt)
                    val _tmpIsFolder: Boolean
                    val _tmp: Int
                    _tmp = statement.getLong(_columnIndexOfIsFolder).toInt()
                    _tmpIsFolder = _tmp != 0
                    val _tmpIsVisible: Boolean
                    val _tmp_1: Int
                    _tmp_1 = statement.getLong(_columnIndexOfIsVisible).toInt()
                    _tmpIsVisible = _tmp_1 != 0
                    val _tmpIsDeleted: Boolean
                    val _tmp_2: Int
                    _tmp_2 = statement.getLong(_columnIndexOfIsDeleted).toInt()
                    _tmpIsDeleted = _tmp_2 != 0
                    val _tmpIsShared: Boolean
                    val _tmp_3: Int
                    _tmp_3 = statement.getLong(_columnIndexOfIsShared).toInt()
                    _tmpIsShared = _tmp_3 != 0
                    val _tmpIsImported: Boolean
                    val _tmp_4: Int
                    _tmp_4 = statement.getLong(_columnIndexOfIsImported).toInt()
                    _tmpIsImported = _tmp_4 != 0
                    val _tmpIsAutoBackup: Boolean
                    val _tmp_5: Int
                    _tmp_5 = statement.getLong(_columnIndexOfIsAutoBackup).toInt()
                    _tmpIsAutoBackup = _tmp_5 != 0
                    val _tmpIsEmpty1: Boolean
                    val _tmp_6: Int
                    _tmp_6 = statement.getLong(_columnIndexOfIsEmpty1).toInt()
                    _tmpIsEmpty1 = _tmp_6 != 0
                    val _tmpIsEmpty2: Boolean
                    val _tmp_7: Int
                    _tmp_7 = statement.getLong(_columnIndexOfIsEmpty2).toInt()
                    _tmpIsEmpty2 = _tmp_7 != 0
                    val _tmpTimeUpload: Long
                    _tmpTimeUpload = statement.getLong(_columnIndexOfTimeUpload)
                    val _tmpSizeFile: Long
                    _tmpSizeFile = statement.getLong(_columnIndexOfSizeFile)
                    val _tmpMovedTime: Long
                    _tmpMovedTime = statement.getLong(_columnIndexOfMovedTime)
                    val _tmpSyncState: SyncState?
                    if (statement.isNull(_columnIndexOfSyncState)) {
                        _tmpSyncState = null
                    } else {
                        _tmpSyncState = ContentDao.fromStringTo(statement.getText(_columnIndexOfSyncState))
                    }
                    val _tmpUri: String?
                    if (statement.isNull(_columnIndexOfUri)) {
                        _tmpUri = null
                    } else {
                        _tmpUri = statement.getText(_columnIndexOfUri)
                    }
                    val _tmpErrorTime: Long?
                    if (statement.isNull(_columnIndexOfErrorTime)) {
                        _tmpErrorTime = null
                    } else {
                        _tmpErrorTime = statement.getLong(_columnIndexOfErrorTime)
                    }
                    // Argument order matches the other light reads, with sync_state ahead of uri.
                    _item =
                            ContentRecordLight(_tmpOriginKey,_tmpDirKey,_tmpName,_tmpExt,_tmpIsFolder,_tmpIsVisible,_tmpIsDeleted,_tmpIsShared,_tmpIsImported,_tmpIsAutoBackup,_tmpIsEmpty1,_tmpIsEmpty2,_tmpTimeUpload,_tmpSizeFile,_tmpMovedTime,_tmpSyncState,_tmpUri,_tmpErrorTime)
                    _result.add(_item)
                }
                _result
            } finally {
                statement.close()
            }
        }
        else -> {
            // Fallback for every kind other than 0 to 5: a name search. key is used as the LIKE
            // pattern exactly as given, so the caller supplies any wildcards. For example,
            // "%report%" matches "q1 report.pdf". SQLite's LIKE ignores case for ASCII letters by
            // default. The second parameter keeps only rows whose is_deleted equals 0.
            val statement = connection.prepare("SELECT origin_key, dirKey, name, ext, is_folder, is_visible, is_deleted, is_shared, is_imported, is_auto_backup, is_empty1, is_empty2, time_upload, size_file, moved_time, sync_state, uri, error_time FROM content_new WHERE name LIKE ? AND is_deleted = ?")
            try {
                var _argIndex = 1
                statement.bindText(_argIndex, key)
                // Parameters are 1-based, and index 2 binds the is_deleted value.
                _argIndex = 2
                // The bound value is a literal 0, so this branch never returns deleted rows. The
                // other content_new kinds do not filter on is_deleted at all.
                val _tmp: Int = 0
                statement.bindLong(_argIndex, _tmp.toLong())
                val _columnIndexOfOriginKey = 0
                val _columnIndexOfDirKey = 1
                val _columnIndexOfName = 2
                val _columnIndexOfExt = 3
                val _columnIndexOfIsFolder = 4
                val _columnIndexOfIsVisible = 5
                val _columnIndexOfIsDeleted = 6
                val _columnIndexOfIsShared = 7
                val _columnIndexOfIsImported = 8
                val _columnIndexOfIsAutoBackup = 9
                val _columnIndexOfIsEmpty1 = 10
                val _columnIndexOfIsEmpty2 = 11
                val _columnIndexOfTimeUpload = 12
                val _columnIndexOfSizeFile = 13
                val _columnIndexOfMovedTime = 14
                val _columnIndexOfSyncState = 15
                val _columnIndexOfUri = 16
                val _columnIndexOfErrorTime = 17
                val _result = mutableListOf<ContentRecordLight>()
                while (statement.step()) {
                    val _item: ContentRecordLight
                    val _tmpOriginKey: String
                    _tmpOriginKey = statement.getText(_columnIndexOfOriginKey)
                    val _tmpDirKey: String
                    _tmpDirKey = statement.getText(_columnIndexOfDirKey)
                    val _tmpName: String
                    _tmpName = statement.getText(_columnIndexOfName)
                    val _tmpExt: String
                    _tmpExt = statement.getText(_columnIndexOfExt)
                    val _tmpIsFolder: Boolean
                    // Temporaries start at _tmp_1 here because _tmp already holds the bound 0. The
                    // flag values read are the same as in the other branches.
                    val _tmp_1: Int
                    _tmp_1 = statement.getLong(_columnIndexOfIsFolder).toInt()
                    _tmpIsFolder = _tmp_1 != 0
                    val _tmpIsVisible: Boolean
                    val _tmp_2: Int
                    _tmp_2 = statement.getLong(_columnIndexOfIsVisible).toInt()
                    _tmpIsVisible = _tmp_2 != 0
                    val _tmpIsDeleted: Boolean
                    val _tmp_3: Int
                    _tmp_3 = statement.getLong(_columnIndexOfIsDeleted).toInt()
                    // is_deleted is still read back even though the query fixes it at 0, so every
                    // record from this branch has isDeleted false.
                    _tmpIsDeleted = _tmp_3 != 0
                    val _tmpIsShared: Boolean
                    val _tmp_4: Int
                    _tmp_4 = statement.getLong(_columnIndexOfIsShared).toInt()
                    _tmpIsShared = _tmp_4 != 0
                    val _tmpIsImported: Boolean
                    val _tmp_5: Int
                    _tmp_5 = statement.getLong(_columnIndexOfIsImported).toInt()
                    _tmpIsImported = _tmp_5 != 0
                    val _tmpIsAutoBackup: Boolean
                    val _tmp_6: Int
                    _tmp_6 = statement.getLong(_columnIndexOfIsAutoBackup).toInt()
                    _tmpIsAutoBackup = _tmp_6 != 0
                    val _tmpIsEmpty1: Boolean
                    val _tmp_7: Int
                    _tmp_7 = statement.getLong(_columnIndexOfIsEmpty1).toInt()
                    _tmpIsEmpty1 = _tmp_7 != 0
                    val _tmpIsEmpty2: Boolean
                    val _tmp_8: Int
                    _tmp_8 = statement.getLong(_columnIndexOfIsEmpty2).toInt()
                    _tmpIsEmpty2 = _tmp_8 != 0
                    val _tmpTimeUpload: Long
                    _tmpTimeUpload = statement.getLong(_columnIndexOfTimeUpload)
                    val _tmpSizeFile: Long
                    _tmpSizeFile = statement.getLong(_columnIndexOfSizeFile)
                    val _tmpMovedTime: Long
                    _tmpMovedTime = statement.getLong(_columnIndexOfMovedTime)
                    val _tmpSyncState: SyncState?
                    if (statement.isNull(_columnIndexOfSyncState)) {
                        _tmpSyncState = null
                    } else {
                        _tmpSyncState = ContentDao.fromStringTo(statement.getText(_columnIndexOfSyncState))
                    }
                    val _tmpUri: String?
                    if (statement.isNull(_columnIndexOfUri)) {
                        _tmpUri = null
                    } else {
                        _tmpUri = statement.getText(_columnIndexOfUri)
                    }
                    val _tmpErrorTime: Long?
                    if (statement.isNull(_columnIndexOfErrorTime)) {
                        _tmpErrorTime = null
                    } else {
                        _tmpErrorTime = statement.getLong(_columnIndexOfErrorTime)
                    }
                    // Each match becomes one light record, and the search result keeps SQLite's
                    // row order since no ORDER BY is given.
                    _item =
                            ContentRecordLight(_tmpOriginKey,_tmpDirKey,_tmpName,_tmpExt,_tmpIsFolder,_tmpIsVisible,_tmpIsDeleted,_tmpIsShared,_tmpIsImported,_tmpIsAutoBackup,_tmpIsEmpty1,_tmpIsEmpty2,_tmpTimeUpload,_tmpSizeFile,_tmpMovedTime,_tmpSyncState,_tmpUri,_tmpErrorTime)
                    _result.add(_item)
                }
                // A pattern that matches nothing, or only deleted rows, returns an empty list.
                _result
            } finally {
                // The statement is closed on every path, including a throw from any getter partway
                // through the loop.
                statement.close()
            }
        }
    }
}
