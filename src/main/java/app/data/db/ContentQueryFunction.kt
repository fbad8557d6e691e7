/*
 * Maps rows of the content_new table to record lists, with type choosing the query: 0 and 2 read
 * every column of every row into ContentRecord objects, 1 reads a narrower column set for rows
 * whose is_deleted is 1 into ContentRecordLight objects, and any other value reads that narrower
 * set for all rows. Each branch prepares a statement on the passed connection, steps through the
 * rows building one record per row, and closes the statement in finally. The list comes back typed
 * as Any, so the caller has to cast it to the element type that matches the type it passed.
 */
package app.data.db

import androidx.room.util.getColumnIndexOrThrow
import androidx.sqlite.SQLiteConnection
import app.sharedlink.ContentDB as ContentRecord
import app.sharedlink.ContentDBLight as ContentRecordLight
import app.sharedlink.SyncState as UploadState2

/**
 * owner is only read for its converters when hashes are decoded; type is fixed at construction, so
 * each instance runs the same query every time it is invoked.
 */
class ContentQueryFunction(
    val owner: ContentDao,
    val type: Int
):(SQLiteConnection)->Any{
    /**
     * The result list is created before the first step, so an empty table gives an empty list,
     * never null.
     */
    override fun invoke(_connection: SQLiteConnection): Any {
        when (type) {
            0->{
                val _drv = _connection
                val dao = owner
                // SELECT * yields columns in table order, so positions are looked up by name below
                // instead of being hard-coded; with no WHERE clause, deleted and hidden rows are
                // included too.
                val _stmt = _drv.prepare("SELECT * from content_new")
                try {
                    // Each lookup throws when the column is absent, so a table missing any of
                    // these 22 columns fails before a single row is read.
                    val _columnIndexOfOriginKey = getColumnIndexOrThrow(_stmt, "origin_key")
                    val _columnIndexOfDirKey = getColumnIndexOrThrow(_stmt, "dirKey")
                    val _columnIndexOfSeed = getColumnIndexOrThrow(_stmt, "seed")
                    val _columnIndexOfName = getColumnIndexOrThrow(_stmt, "name")
                    val _columnIndexOfExt = getColumnIndexOrThrow(_stmt, "ext")
                    // The eight flag columns, is_folder to is_empty2, are integers in the table
                    // and become Booleans for each row.
                    val _columnIndexOfIsFolder = getColumnIndexOrThrow(_stmt, "is_folder")
                    val _columnIndexOfIsVisible = getColumnIndexOrThrow(_stmt, "is_visible")
                    val _columnIndexOfIsDeleted = getColumnIndexOrThrow(_stmt, "is_deleted")
                    val _columnIndexOfIsShared = getColumnIndexOrThrow(_stmt, "is_shared")
                    val _columnIndexOfIsImported = getColumnIndexOrThrow(_stmt, "is_imported")
                    val _columnIndexOfIsAutoBackup = getColumnIndexOrThrow(_stmt, "is_auto_backup")
                    val _columnIndexOfIsEmpty1 = getColumnIndexOrThrow(_stmt, "is_empty1")
                    val _columnIndexOfIsEmpty2 = getColumnIndexOrThrow(_stmt, "is_empty2")
                    val _columnIndexOfTimeUpload = getColumnIndexOrThrow(_stmt, "time_upload")
                    val _columnIndexOfSizeFile = getColumnIndexOrThrow(_stmt, "size_file")
                    val _columnIndexOfMovedTime = getColumnIndexOrThrow(_stmt, "moved_time")
                    val _columnIndexOfPoolId = getColumnIndexOrThrow(_stmt, "pool_id")
                    val _columnIndexOfHashes = getColumnIndexOrThrow(_stmt, "hashes")
                    val _columnIndexOfUri = getColumnIndexOrThrow(_stmt, "uri")
                    val _columnIndexOfSyncState = getColumnIndexOrThrow(_stmt, "sync_state")
                    val _columnIndexOfErrorTime = getColumnIndexOrThrow(_stmt, "error_time")
                    val _columnIndexOfParityShards = getColumnIndexOrThrow(_stmt, "parity_shards")
                    val _result = mutableListOf<ContentRecord>()
                    // step returns true while a row is available and false after the last one, so
                    // the loop body runs once per row.
                    while (_stmt.step()) {
                        val _tmpOriginKey: String
                        // The five text columns origin_key to ext are read without a null check,
                        // since the local values are declared as non-null String.
                        _tmpOriginKey = _stmt.getText(_columnIndexOfOriginKey)
                        val _tmpDirKey: String
                        _tmpDirKey = _stmt.getText(_columnIndexOfDirKey)
                        val _tmpSeed: String
                        // seed is read only by the full branches; the narrower column set leaves
                        // it out.
                        _tmpSeed = _stmt.getText(_columnIndexOfSeed)
                        val _tmpName: String
                        _tmpName = _stmt.getText(_columnIndexOfName)
                        val _tmpExt: String
                        _tmpExt = _stmt.getText(_columnIndexOfExt)
                        val _tmpIsFolder: Boolean
                        val _tmp: Int
                        // Flags are stored as integers; any nonzero value reads as true, so 1 and
                        // 2 both give true and only 0 gives false.
                        _tmp = _stmt.getLong(_columnIndexOfIsFolder).toInt()
                        _tmpIsFolder = _tmp != 0
                        val _tmpIsVisible: Boolean
                        val _tmp_1: Int
                        _tmp_1 = _stmt.getLong(_columnIndexOfIsVisible).toInt()
                        _tmpIsVisible = _tmp_1 != 0
                        val _tmpIsDeleted: Boolean
                        val _tmp_2: Int
                        _tmp_2 = _stmt.getLong(_columnIndexOfIsDeleted).toInt()
                        _tmpIsDeleted = _tmp_2 != 0
                        val _tmpIsShared: Boolean
                        val _tmp_3: Int
                        _tmp_3 = _stmt.getLong(_columnIndexOfIsShared).toInt()
                        _tmpIsShared = _tmp_3 != 0
                        val _tmpIsImported: Boolean
                        val _tmp_4: Int
                        _tmp_4 = _stmt.getLong(_columnIndexOfIsImported).toInt()
                        _tmpIsImported = _tmp_4 != 0
                        val _tmpIsAutoBackup: Boolean
                        val _tmp_5: Int
                        _tmp_5 = _stmt.getLong(_columnIndexOfIsAutoBackup).toInt()
                        _tmpIsAutoBackup = _tmp_5 != 0
                        val _tmpIsEmpty1: Boolean
                        val _tmp_6: Int
                        _tmp_6 = _stmt.getLong(_columnIndexOfIsEmpty1).toInt()
                        _tmpIsEmpty1 = _tmp_6 != 0
                        val _tmpIsEmpty2: Boolean
                        val _tmp_7: Int
                        _tmp_7 = _stmt.getLong(_columnIndexOfIsEmpty2).toInt()
                        _tmpIsEmpty2 = _tmp_7 != 0
                        val _tmpTimeUpload: Long
                        // time_upload, size_file and moved_time stay raw Long values; no unit
                        // conversion happens in this mapping.
                        _tmpTimeUpload = _stmt.getLong(_columnIndexOfTimeUpload)
                        val _tmpSizeFile: Long
                        _tmpSizeFile = _stmt.getLong(_columnIndexOfSizeFile)
                        val _tmpMovedTime: Long
                        _tmpMovedTime = _stmt.getLong(_columnIndexOfMovedTime)
                        val _tmpPoolId: Int
                        val _tmp_8: Int
                        // pool_id is read as Long and narrowed with toInt, which keeps the low 32
                        // bits.
                        _tmp_8 = _stmt.getLong(_columnIndexOfPoolId).toInt()
                        _tmpPoolId = _tmp_8
                        // A NULL hashes column becomes a Kotlin null rather than an empty string
                        // before it reaches the decoder.
                        val _tmpHashes: String?
                        if (_stmt.isNull(_columnIndexOfHashes)) {
                            _tmpHashes = null
                        } else {
                            _tmpHashes = _stmt.getText(_columnIndexOfHashes)
                        }
                        // hashes are stored as a JSON array
                        val _tmpConverter = dao.converters
                        // Gson gives null for a null input and for the JSON literal null, so
                        // either case falls through to the error below instead of giving an empty
                        // list; text such as ["a","b"] becomes a two-element list.
                        val _tmpHashesList: List<String>? = _tmpConverter.gson.fromJson(_tmpHashes, _tmpConverter.listType)
                        if (_tmpHashesList == null) {
                            // error throws IllegalStateException, which abandons the rows
                            // collected so far; the finally block still closes the statement.
                            error("Expected NON-NULL 'kotlin.collections.List<kotlin.String>', but it was NULL.")
                        }
                        // uri may be NULL and is passed on as null without any decoding.
                        val _tmpUri: String?
                        if (_stmt.isNull(_columnIndexOfUri)) {
                            _tmpUri = null
                        } else {
                            _tmpUri = _stmt.getText(_columnIndexOfUri)
                        }
                        // sync_state is text in the table; it is only handed to
                        // ContentDao.fromStringTo when present, so NULL yields a null state
                        // without calling the converter.
                        val _tmp_9: String?
                        if (_stmt.isNull(_columnIndexOfSyncState)) {
                            _tmp_9 = null
                        } else {
                            _tmp_9 = _stmt.getText(_columnIndexOfSyncState)
                        }
                        val _tmpSyncState: UploadState2?
                        if (_tmp_9 == null) {
                            _tmpSyncState = null
                        } else {
                            _tmpSyncState = ContentDao.fromStringTo(_tmp_9)
                        }
                        // isNull is checked first because getLong on a NULL column returns 0,
                        // which could not be told apart from a stored time of 0.
                        val _tmpErrorTime: Long?
                        if (_stmt.isNull(_columnIndexOfErrorTime)) {
                            _tmpErrorTime = null
                        } else {
                            _tmpErrorTime = _stmt.getLong(_columnIndexOfErrorTime)
                        }
                        // parity_shards follows the same NULL rule and is then narrowed to Int.
                        val _tmpParityShards: Int?
                        if (_stmt.isNull(_columnIndexOfParityShards)) {
                            _tmpParityShards = null
                        } else {
                            val _tmp_10: Int
                            _tmp_10 = _stmt.getLong(_columnIndexOfParityShards).toInt()
                            _tmpParityShards = _tmp_10
                        }
                        // Arguments are positional, so this order must match ContentRecord's
                        // parameters; here uri comes before the sync state, unlike in the light
                        // record.
                        _result.add(
                            ContentRecord(
                                _tmpOriginKey,
                                _tmpDirKey,
                                _tmpSeed,
                                _tmpName,
                                _tmpExt,
                                _tmpIsFolder,
                                _tmpIsVisible,
                                _tmpIsDeleted,
                                _tmpIsShared,
                                _tmpIsImported,
                                _tmpIsAutoBackup,
                                _tmpIsEmpty1,
                                _tmpIsEmpty2,
                                _tmpTimeUpload,
                                _tmpSizeFile,
                                _tmpMovedTime,
                                _tmpPoolId,
                                _tmpHashesList,
                                _tmpUri,
                                _tmpSyncState,
                                _tmpErrorTime,
                                _tmpParityShards,
                            )
                        )
                    }
                    // Returning inside try still runs finally, so the statement is closed before
                    // the caller gets the list.
                    return _result
                } finally {
                    // Closing in finally releases the statement even when a column lookup or the
                    // hashes check throws.
                    _stmt.close()
                }
            }
            // Type 1 lists only rows flagged as deleted, using the narrower column set without
            // seed, pool_id, hashes or parity_shards.
            1->{
                val _drv = _connection
                val dao = owner
                // The explicit column list fixes result positions 0 to 17, which the reads below
                // use directly instead of looking up names; adding or moving a column here shifts
                // every index after it.
                val _stmt = _drv.prepare("SELECT origin_key, dirKey, name, ext, is_folder, is_visible, is_deleted, is_shared, is_imported, is_auto_backup, is_empty1, is_empty2, time_upload, size_file, moved_time, sync_state, uri, error_time FROM content_new WHERE is_deleted = ?")
                try {
                    // Parameter indexes start at 1 while result columns start at 0, so the
                    // placeholder is bound at 1 but origin_key is read at 0.
                    var _argIndex = 1
                    val _tmp: Long
                    // Binding 1 selects rows whose is_deleted equals 1, so every record returned
                    // here has its deleted flag true.
                    _tmp = 1
                    _stmt.bindLong(_argIndex, _tmp)
                    val _result = mutableListOf<ContentRecordLight>()
                    while (_stmt.step()) {
                        val _tmpOriginKey: String
                        // Positions 0 to 3 are origin_key, dirKey, name and ext, in the order the
                        // SELECT names them.
                        _tmpOriginKey = _stmt.getText(0)
                        val _tmpDirKey: String
                        _tmpDirKey = _stmt.getText(1)
                        val _tmpName: String
                        _tmpName = _stmt.getText(2)
                        val _tmpExt: String
                        _tmpExt = _stmt.getText(3)
                        val _tmpIsFolder: Boolean
                        val _tmp_1: Int
                        // Positions 4 to 11 hold the eight flags, is_folder through is_empty2,
                        // each turned into a Boolean by a nonzero test.
                        _tmp_1 = _stmt.getLong(4).toInt()
                        _tmpIsFolder = _tmp_1 != 0
                        val _tmpIsVisible: Boolean
                        val _tmp_2: Int
                        _tmp_2 = _stmt.getLong(5).toInt()
                        _tmpIsVisible = _tmp_2 != 0
                        val _tmpIsDeleted: Boolean
                        val _tmp_3: Int
                        _tmp_3 = _stmt.getLong(6).toInt()
                        _tmpIsDeleted = _tmp_3 != 0
                        val _tmpIsShared: Boolean
                        val _tmp_4: Int
                        _tmp_4 = _stmt.getLong(7).toInt()
                        _tmpIsShared = _tmp_4 != 0
                        val _tmpIsImported: Boolean
                        val _tmp_5: Int
                        _tmp_5 = _stmt.getLong(8).toInt()
                        _tmpIsImported = _tmp_5 != 0
                        val _tmpIsAutoBackup: Boolean
                        val _tmp_6: Int
                        _tmp_6 = _stmt.getLong(9).toInt()
                        _tmpIsAutoBackup = _tmp_6 != 0
                        val _tmpIsEmpty1: Boolean
                        val _tmp_7: Int
                        _tmp_7 = _stmt.getLong(10).toInt()
                        _tmpIsEmpty1 = _tmp_7 != 0
                        val _tmpIsEmpty2: Boolean
                        val _tmp_8: Int
                        _tmp_8 = _stmt.getLong(11).toInt()
                        _tmpIsEmpty2 = _tmp_8 != 0
                        val _tmpTimeUpload: Long
                        // Positions 12 to 14 are time_upload, size_file and moved_time, read as
                        // raw Long values.
                        _tmpTimeUpload = _stmt.getLong(12)
                        val _tmpSizeFile: Long
                        _tmpSizeFile = _stmt.getLong(13)
                        val _tmpMovedTime: Long
                        _tmpMovedTime = _stmt.getLong(14)
                        // Position 15 is sync_state, so it is decoded before uri even though the
                        // full branches read uri first.
                        val _tmpSyncState: UploadState2?
                        val _tmp_9: String?
                        if (_stmt.isNull(15)) {
                            _tmp_9 = null
                        } else {
                            _tmp_9 = _stmt.getText(15)
                        }
                        if (_tmp_9 == null) {
                            _tmpSyncState = null
                        } else {
                            _tmpSyncState = ContentDao.fromStringTo(_tmp_9)
                        }
                        // Position 16 is uri; a NULL column stays null.
                        val _tmpUri: String?
                        if (_stmt.isNull(16)) {
                            _tmpUri = null
                        } else {
                            _tmpUri = _stmt.getText(16)
                        }
                        // Position 17 is error_time, checked for NULL first so a missing time is
                        // not read as 0.
                        val _tmpErrorTime: Long?
                        if (_stmt.isNull(17)) {
                            _tmpErrorTime = null
                        } else {
                            _tmpErrorTime = _stmt.getLong(17)
                        }
                        // ContentRecordLight takes the sync state before uri, mirroring the SELECT
                        // order rather than ContentRecord's parameter order.
                        _result.add(
                            ContentRecordLight(
                                _tmpOriginKey,
                                _tmpDirKey,
                                _tmpName,
                                _tmpExt,
                                _tmpIsFolder,
                                _tmpIsVisible,
                                _tmpIsDeleted,
                                _tmpIsShared,
                                _tmpIsImported,
                                _tmpIsAutoBackup,
                                _tmpIsEmpty1,
                                _tmpIsEmpty2,
                                _tmpTimeUpload,
                                _tmpSizeFile,
                                _tmpMovedTime,
                                _tmpSyncState,
                                _tmpUri,
                                _tmpErrorTime,
                            )
                        )
                    }
                    // When no row has is_deleted equal to 1, the loop never runs and an empty list
                    // is returned.
                    return _result
                } finally {
                    // The statement is closed here on both a normal return and a failure.
                    _stmt.close()
                }
            }
            // Type 2 runs the same SQL and mapping as type 0, so both give the same list for the
            // same table contents.
            2->{
                val _drv = _connection
                val dao = owner
                // Without a WHERE clause, rows are returned whatever their is_deleted or
                // is_visible values.
                val _stmt = _drv.prepare("SELECT * from content_new")
                try {
                    // Indexes are resolved once, before stepping, and reused for every row of the
                    // result.
                    val _columnIndexOfOriginKey = getColumnIndexOrThrow(_stmt, "origin_key")
                    val _columnIndexOfDirKey = getColumnIndexOrThrow(_stmt, "dirKey")
                    val _columnIndexOfSeed = getColumnIndexOrThrow(_stmt, "seed")
                    val _columnIndexOfName = getColumnIndexOrThrow(_stmt, "name")
                    val _columnIndexOfExt = getColumnIndexOrThrow(_stmt, "ext")
                    val _columnIndexOfIsFolder = getColumnIndexOrThrow(_stmt, "is_folder")
                    val _columnIndexOfIsVisible = getColumnIndexOrThrow(_stmt, "is_visible")
                    val _columnIndexOfIsDeleted = getColumnIndexOrThrow(_stmt, "is_deleted")
                    val _columnIndexOfIsShared = getColumnIndexOrThrow(_stmt, "is_shared")
                    val _columnIndexOfIsImported = getColumnIndexOrThrow(_stmt, "is_imported")
                    val _columnIndexOfIsAutoBackup = getColumnIndexOrThrow(_stmt, "is_auto_backup")
                    val _columnIndexOfIsEmpty1 = getColumnIndexOrThrow(_stmt, "is_empty1")
                    val _columnIndexOfIsEmpty2 = getColumnIndexOrThrow(_stmt, "is_empty2")
                    val _columnIndexOfTimeUpload = getColumnIndexOrThrow(_stmt, "time_upload")
                    val _columnIndexOfSizeFile = getColumnIndexOrThrow(_stmt, "size_file")
                    val _columnIndexOfMovedTime = getColumnIndexOrThrow(_stmt, "moved_time")
                    val _columnIndexOfPoolId = getColumnIndexOrThrow(_stmt, "pool_id")
                    val _columnIndexOfHashes = getColumnIndexOrThrow(_stmt, "hashes")
                    val _columnIndexOfUri = getColumnIndexOrThrow(_stmt, "uri")
                    val _columnIndexOfSyncState = getColumnIndexOrThrow(_stmt, "sync_state")
                    val _columnIndexOfErrorTime = getColumnIndexOrThrow(_stmt, "error_time")
                    val _columnIndexOfParityShards = getColumnIndexOrThrow(_stmt, "parity_shards")
                    // Rows are appended in the order SQLite returns them; SELECT * without ORDER
                    // BY promises no particular order.
                    val _result = mutableListOf<ContentRecord>()
                    while (_stmt.step()) {
                        val _tmpOriginKey: String
                        _tmpOriginKey = _stmt.getText(_columnIndexOfOriginKey)
                        val _tmpDirKey: String
                        _tmpDirKey = _stmt.getText(_columnIndexOfDirKey)
                        val _tmpSeed: String
                        _tmpSeed = _stmt.getText(_columnIndexOfSeed)
                        val _tmpName: String
                        _tmpName = _stmt.getText(_columnIndexOfName)
                        val _tmpExt: String
                        _tmpExt = _stmt.getText(_columnIndexOfExt)
                        val _tmpIsFolder: Boolean
                        val _tmp: Int
                        // A flag stored as 5 gives toInt 5, which the nonzero test turns into
                        // true.
                        _tmp = _stmt.getLong(_columnIndexOfIsFolder).toInt()
                        _tmpIsFolder = _tmp != 0
                        val _tmpIsVisible: Boolean
                        val _tmp_1: Int
                        _tmp_1 = _stmt.getLong(_columnIndexOfIsVisible).toInt()
                        _tmpIsVisible = _tmp_1 != 0
                        val _tmpIsDeleted: Boolean
                        val _tmp_2: Int
                        _tmp_2 = _stmt.getLong(_columnIndexOfIsDeleted).toInt()
                        _tmpIsDeleted = _tmp_2 != 0
                        val _tmpIsShared: Boolean
                        val _tmp_3: Int
                        _tmp_3 = _stmt.getLong(_columnIndexOfIsShared).toInt()
                        _tmpIsShared = _tmp_3 != 0
                        val _tmpIsImported: Boolean
                        val _tmp_4: Int
                        _tmp_4 = _stmt.getLong(_columnIndexOfIsImported).toInt()
                        _tmpIsImported = _tmp_4 != 0
                        val _tmpIsAutoBackup: Boolean
                        val _tmp_5: Int
                        _tmp_5 = _stmt.getLong(_columnIndexOfIsAutoBackup).toInt()
                        _tmpIsAutoBackup = _tmp_5 != 0
                        val _tmpIsEmpty1: Boolean
                        val _tmp_6: Int
                        _tmp_6 = _stmt.getLong(_columnIndexOfIsEmpty1).toInt()
                        _tmpIsEmpty1 = _tmp_6 != 0
                        val _tmpIsEmpty2: Boolean
                        val _tmp_7: Int
                        _tmp_7 = _stmt.getLong(_columnIndexOfIsEmpty2).toInt()
                        _tmpIsEmpty2 = _tmp_7 != 0
                        val _tmpTimeUpload: Long
                        _tmpTimeUpload = _stmt.getLong(_columnIndexOfTimeUpload)
                        val _tmpSizeFile: Long
                        _tmpSizeFile = _stmt.getLong(_columnIndexOfSizeFile)
                        val _tmpMovedTime: Long
                        _tmpMovedTime = _stmt.getLong(_columnIndexOfMovedTime)
                        val _tmpPoolId: Int
                        val _tmp_8: Int
                        _tmp_8 = _stmt.getLong(_columnIndexOfPoolId).toInt()
                        _tmpPoolId = _tmp_8
                        // The null check runs before decoding, so hashes is either the stored text
                        // or null when it reaches Gson.
                        val _tmpHashes: String?
                        if (_stmt.isNull(_columnIndexOfHashes)) {
                            _tmpHashes = null
                        } else {
                            _tmpHashes = _stmt.getText(_columnIndexOfHashes)
                        }
                        // hashes are stored as a JSON array
                        val _tmpConverter = dao.converters
                        // The owner's converters supply both the Gson instance and the target
                        // type, so every row is decoded with the same settings.
                        val _tmpHashesList: List<String>? = _tmpConverter.gson.fromJson(_tmpHashes, _tmpConverter.listType)
                        if (_tmpHashesList == null) {
                            // A single row whose hashes decode to null aborts the whole query, not
                            // just that row.
                            error("Expected NON-NULL 'kotlin.collections.List<kotlin.String>', but it was NULL.")
                        }
                        val _tmpUri: String?
                        if (_stmt.isNull(_columnIndexOfUri)) {
                            _tmpUri = null
                        } else {
                            _tmpUri = _stmt.getText(_columnIndexOfUri)
                        }
                        // A NULL sync_state skips the converter entirely rather than passing it a
                        // null string.
                        val _tmp_9: String?
                        if (_stmt.isNull(_columnIndexOfSyncState)) {
                            _tmp_9 = null
                        } else {
                            _tmp_9 = _stmt.getText(_columnIndexOfSyncState)
                        }
                        val _tmpSyncState: UploadState2?
                        if (_tmp_9 == null) {
                            _tmpSyncState = null
                        } else {
                            // fromStringTo is called on ContentDao itself, not on the owner
                            // instance.
                            _tmpSyncState = ContentDao.fromStringTo(_tmp_9)
                        }
                        // error_time stays nullable in the record, so NULL and 0 remain distinct
                        // values.
                        val _tmpErrorTime: Long?
                        if (_stmt.isNull(_columnIndexOfErrorTime)) {
                            _tmpErrorTime = null
                        } else {
                            _tmpErrorTime = _stmt.getLong(_columnIndexOfErrorTime)
                        }
                        // parity_shards is NULL-checked before narrowing, so a missing count stays
                        // null instead of becoming 0.
                        val _tmpParityShards: Int?
                        if (_stmt.isNull(_columnIndexOfParityShards)) {
                            _tmpParityShards = null
                        } else {
                            val _tmp_10: Int
                            _tmp_10 = _stmt.getLong(_columnIndexOfParityShards).toInt()
                            _tmpParityShards = _tmp_10
                        }
                        // One record is added per stepped row, so the list size equals the table's
                        // row count.
                        _result.add(
                            ContentRecord(
                                _tmpOriginKey,
                                _tmpDirKey,
                                _tmpSeed,
                                _tmpName,
                                _tmpExt,
                                _tmpIsFolder,
                                _tmpIsVisible,
                                _tmpIsDeleted,
                                _tmpIsShared,
                                _tmpIsImported,
                                _tmpIsAutoBackup,
                                _tmpIsEmpty1,
                                _tmpIsEmpty2,
                                _tmpTimeUpload,
                                _tmpSizeFile,
                                _tmpMovedTime,
                                _tmpPoolId,
                                _tmpHashesList,
                                _tmpUri,
                                _tmpSyncState,
                                _tmpErrorTime,
                                _tmpParityShards,
                            )
                        )
                    }
                    return _result
                } finally {
                    // Closing here releases the prepared statement whether the loop finished or a
                    // lookup or decode threw.
                    _stmt.close()
                }
            }
            else->{
                // Any type other than 0, 1 or 2, including negative ones, lands here and reads the
                // narrower column set for every row, deleted or not.
                val _drv = _connection
                val dao = owner
                // Same column list as type 1 but with no WHERE clause, so there is no placeholder
                // to bind.
                val _stmt = _drv.prepare("SELECT origin_key, dirKey, name, ext, is_folder, is_visible, is_deleted, is_shared, is_imported, is_auto_backup, is_empty1, is_empty2, time_upload, size_file, moved_time, sync_state, uri, error_time FROM content_new")
                try {
                    val _result = mutableListOf<ContentRecordLight>()
                    // Each step yields one row; the reads below use fixed positions from the
                    // SELECT.
                    while (_stmt.step()) {
                        val _tmpOriginKey: String
                        _tmpOriginKey = _stmt.getText(0)
                        val _tmpDirKey: String
                        _tmpDirKey = _stmt.getText(1)
                        val _tmpName: String
                        _tmpName = _stmt.getText(2)
                        val _tmpExt: String
                        _tmpExt = _stmt.getText(3)
                        val _tmpIsFolder: Boolean
                        val _tmp: Int
                        // Positions 4 to 11 are flags; each is read as Long, narrowed, and
                        // compared with 0.
                        _tmp = _stmt.getLong(4).toInt()
                        _tmpIsFolder = _tmp != 0
                        val _tmpIsVisible: Boolean
                        val _tmp_1: Int
                        _tmp_1 = _stmt.getLong(5).toInt()
                        _tmpIsVisible = _tmp_1 != 0
                        val _tmpIsDeleted: Boolean
                        val _tmp_2: Int
                        _tmp_2 = _stmt.getLong(6).toInt()
                        _tmpIsDeleted = _tmp_2 != 0
                        val _tmpIsShared: Boolean
                        val _tmp_3: Int
                        _tmp_3 = _stmt.getLong(7).toInt()
                        _tmpIsShared = _tmp_3 != 0
                        val _tmpIsImported: Boolean
                        val _tmp_4: Int
                        _tmp_4 = _stmt.getLong(8).toInt()
                        _tmpIsImported = _tmp_4 != 0
                        val _tmpIsAutoBackup: Boolean
                        val _tmp_5: Int
                        _tmp_5 = _stmt.getLong(9).toInt()
                        _tmpIsAutoBackup = _tmp_5 != 0
                        val _tmpIsEmpty1: Boolean
                        val _tmp_6: Int
                        _tmp_6 = _stmt.getLong(10).toInt()
                        _tmpIsEmpty1 = _tmp_6 != 0
                        val _tmpIsEmpty2: Boolean
                        val _tmp_7: Int
                        _tmp_7 = _stmt.getLong(11).toInt()
                        _tmpIsEmpty2 = _tmp_7 != 0
                        val _tmpTimeUpload: Long
                        // Positions 12 to 14 keep their Long values as stored.
                        _tmpTimeUpload = _stmt.getLong(12)
                        val _tmpSizeFile: Long
                        _tmpSizeFile = _stmt.getLong(13)
                        val _tmpMovedTime: Long
                        _tmpMovedTime = _stmt.getLong(14)
                        // Position 15 is sync_state; converting only non-null text keeps
                        // fromStringTo from ever seeing NULL.
                        val _tmpSyncState: UploadState2?
                        val _tmp_8: String?
                        if (_stmt.isNull(15)) {
                            _tmp_8 = null
                        } else {
                            _tmp_8 = _stmt.getText(15)
                        }
                        if (_tmp_8 == null) {
                            _tmpSyncState = null
                        } else {
                            _tmpSyncState = ContentDao.fromStringTo(_tmp_8)
                        }
                        // Position 16 is uri, kept as null when the column is NULL.
                        val _tmpUri: String?
                        if (_stmt.isNull(16)) {
                            _tmpUri = null
                        } else {
                            _tmpUri = _stmt.getText(16)
                        }
                        // Position 17 is error_time; checking isNull first keeps NULL apart from
                        // 0.
                        val _tmpErrorTime: Long?
                        if (_stmt.isNull(17)) {
                            _tmpErrorTime = null
                        } else {
                            _tmpErrorTime = _stmt.getLong(17)
                        }
                        // Arguments follow the SELECT order, with sync state before uri as
                        // ContentRecordLight expects.
                        _result.add(
                            ContentRecordLight(
                                _tmpOriginKey,
                                _tmpDirKey,
                                _tmpName,
                                _tmpExt,
                                _tmpIsFolder,
                                _tmpIsVisible,
                                _tmpIsDeleted,
                                _tmpIsShared,
                                _tmpIsImported,
                                _tmpIsAutoBackup,
                                _tmpIsEmpty1,
                                _tmpIsEmpty2,
                                _tmpTimeUpload,
                                _tmpSizeFile,
                                _tmpMovedTime,
                                _tmpSyncState,
                                _tmpUri,
                                _tmpErrorTime,
                            )
                        )
                    }
                    // With no rows the list is empty; finally still closes the statement.
                    return _result
                } finally {
                    _stmt.close()
                }
            }
        }
    }
}
