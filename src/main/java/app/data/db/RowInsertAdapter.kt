/*
 * Turns a content record or an auto-backup settings record into the bound parameters of an INSERT
 * OR REPLACE statement, with the mode fixed per instance choosing the table. createQuery supplies
 * the SQL, and bind fills its placeholders in the same column order, so the two must change
 * together. Booleans become 1 or 0, list fields become JSON through the owning dao's converters,
 * and the sync state becomes its constant name through ContentDao.uploadStateToString.
 */
package app.data.db

import com.google.gson.Gson
import androidx.sqlite.SQLiteStatement as c_2
import androidx.room.EntityInsertAdapter as b_2
import app.sharedlink.AutoBackupSettingsDB as AutoBackupSettings
import app.sharedlink.ContentDB as ContentRecord

// Binds a content_new row (mode 0) or an auto_backup_settings row (any other mode).
class RowInsertAdapter(val dao: ContentDao,
                       val mode: Int) : b_2<Any?>() {
  /**
   * obj must match the mode: a content record for mode 0, a settings record otherwise, or the cast
   * throws ClassCastException.
   */
  public override fun bind(statement: c_2, obj: Any?) {
    when(mode) {
      0 -> {
        val entity = obj as ContentRecord
        // Positions 1 to 22 follow the column list of the mode 0 query; origin_key at position 1
        // is the primary key that replacement matches on.
        statement.bindText(1, entity.originKey)
        statement.bindText(2, entity.dirKey)
        statement.bindText(3, entity.seed)
        statement.bindText(4, entity.name)
        statement.bindText(5, entity.ext)
        // Each boolean is stored as 1 or 0 in an INTEGER column.
        val _tmp = if (entity.isFolder) 1L else 0L
        statement.bindLong(6, _tmp)
        val _tmp_1 = if (entity.isVisible) 1L else 0L
        statement.bindLong(7, _tmp_1)
        val _tmp_2 = if (entity.isDeleted) 1L else 0L
        statement.bindLong(8, _tmp_2)
        val _tmp_3 = if (entity.isShared) 1L else 0L
        statement.bindLong(9, _tmp_3)
        val _tmp_4 = if (entity.isImported) 1L else 0L
        statement.bindLong(10, _tmp_4)
        val _tmp_5 = if (entity.isAutoBackup) 1L else 0L
        statement.bindLong(11, _tmp_5)
        val _tmp_6 = if (entity.isEmpty1) 1L else 0L
        statement.bindLong(12, _tmp_6)
        val _tmp_7 = if (entity.isEmpty2) 1L else 0L
        statement.bindLong(13, _tmp_7)
        statement.bindLong(14, entity.timeUpload)
        statement.bindLong(15, entity.sizeFile)
        statement.bindLong(16, entity.movedTime)
        statement.bindInt(17, entity.poolId)
        // hashes are stored as JSON text, the same form updateStateAndHashes writes.
        val _tmp_8 = (dao.converters.gson as Gson).toJson(entity.hashes)
        if (_tmp_8 == null) {
          statement.bindNull(18)
        } else {
          statement.bindText(18, _tmp_8)
        }
        // From here on the nullable fields (uri, sync_state, error_time, parity_shards) bind NULL
        // when absent, matching their nullable columns.
        val _tmp_9 = entity.uri
        if (_tmp_9 == null) {
          statement.bindNull(19)
        } else {
          statement.bindText(19, _tmp_9)
        }
        val _tmp_10 = entity.syncState
        if (_tmp_10 == null) {
          statement.bindNull(20)
        } else {
          // Stored as the constant name, the text that ContentDao.fromStringTo turns back into a
          // state.
          statement.bindText(20, ContentDao.uploadStateToString(_tmp_10))
        }
        val _tmp_11 = entity.errorTime
        if (_tmp_11 == null) {
          statement.bindNull(21)
        } else {
          statement.bindLong(21, _tmp_11)
        }
        val _tmp_12 = entity.parityShards
        if (_tmp_12 == null) {
          statement.bindNull(22)
        } else {
          statement.bindLong(22, _tmp_12.toLong())
        }
      }
      else -> {
        // Any mode other than 0 lands here, not only 1.
        val entity = obj as AutoBackupSettings
        // address at position 1 is the primary key that replacement matches on.
        statement.bindText(1, entity.address)
        val _tmp = if (entity.backupPhoto) 1L else 0L
        statement.bindLong(2, _tmp)
        val _tmp_1 = if (entity.backupVideo) 1L else 0L
        statement.bindLong(3, _tmp_1)
        val _tmp_2 = if (entity.backupWithMobileInternet) 1L else 0L
        statement.bindLong(4, _tmp_2)
        // The folder list is stored as JSON text in the folders column.
        val _tmp_3 = (dao.converters.gson as Gson).toJson(entity.foldersBackup)
        statement.bindText(5, _tmp_3)
        statement.bindInt(6, entity.interval)
        val _tmp_4 = if (entity.inCharge) 1L else 0L
        statement.bindLong(7, _tmp_4)
        val _tmp_5 = (dao.converters.gson as Gson).toJson(entity.foldersFsUri)
        if (_tmp_5 == null) {
          statement.bindNull(8)
        } else {
          statement.bindText(8, _tmp_5)
        }
      }
    }
  }
  /** Rows replace any row with the same primary key (origin_key or address). */
  override fun createQuery(): String = if (mode == 0) {
    "INSERT OR REPLACE INTO `content_new` (`origin_key`,`dirKey`,`seed`,`name`,`ext`,`is_folder`,`is_visible`,`is_deleted`,`is_shared`,`is_imported`,`is_auto_backup`,`is_empty1`,`is_empty2`,`time_upload`,`size_file`,`moved_time`,`pool_id`,`hashes`,`uri`,`sync_state`,`error_time`,`parity_shards`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)"
  } else {
    "INSERT OR REPLACE INTO `auto_backup_settings` (`address`,`backup_photo`,`backup_video`,`backup_with_mobile_internet`,`folders`,`interval`,`in_charge`,`foldersFsUri`) VALUES (?,?,?,?,?,?,?,?)"
  }
}
