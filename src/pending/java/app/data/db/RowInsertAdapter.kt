package app.data.db

import com.google.gson.Gson
import n8.c_2
import app.util3.b_2
import app.sharedlink.AutoBackupSettings
import app.sharedlink.ContentRecord

// Binds a content_new row (mode 0) or an auto_backup_settings row (any other mode).
class RowInsertAdapter(val dao: ContentDao,
                       val mode: Int) : b_2(0) {
  /**
   * Parameter indices are 1-based and follow the column order of the CREATE TABLE statements in
   * StorageOpenDelegate, so reordering columns on either side shifts values into the wrong
   * columns.
   */
  public override fun Z(statement: c_2, obj: Any?) {
    when(mode) {
      0 -> {
        val entity = obj as ContentRecord
        statement.u(1, entity.originKey)
        statement.u(2, entity.dirKey)
        statement.u(3, entity.seed)
        statement.u(4, entity.name)
        statement.u(5, entity.ext)
        // The schema stores flags as INTEGER NOT NULL, so each Boolean is bound as 1 or 0.
        val _tmp = if (entity.isFolder) 1L else 0L
        statement.a(6, _tmp)
        val _tmp_1 = if (entity.isVisible) 1L else 0L
        statement.a(7, _tmp_1)
        val _tmp_2 = if (entity.isDeleted) 1L else 0L
        statement.a(8, _tmp_2)
        val _tmp_3 = if (entity.isShared) 1L else 0L
        statement.a(9, _tmp_3)
        val _tmp_4 = if (entity.isImported) 1L else 0L
        statement.a(10, _tmp_4)
        val _tmp_5 = if (entity.isAutoBackup) 1L else 0L
        statement.a(11, _tmp_5)
        val _tmp_6 = if (entity.isEmpty1) 1L else 0L
        statement.a(12, _tmp_6)
        val _tmp_7 = if (entity.isEmpty2) 1L else 0L
        statement.a(13, _tmp_7)
        statement.a(14, entity.timeUpload)
        statement.a(15, entity.sizeFile)
        statement.a(16, entity.movedTime)
        statement.a(17, entity.poolId)
        // The hashes collection is stored as JSON text using the DAO's shared Gson instance.
        val _tmp_8 = (dao.converters.gson as Gson).toJson(entity.hashes)
        if (_tmp_8 == null) {
          statement.c(18)
        } else {
          statement.u(18, _tmp_8)
        }
        val _tmp_9 = entity.uri
        if (_tmp_9 == null) {
          statement.c(19)
        } else {
          statement.u(19, _tmp_9)
        }
        val _tmp_10 = entity.syncState
        if (_tmp_10 == null) {
          statement.c(20)
        } else {
          // The enum name string is stored here, and ContentDao.fromStringTo turns it back into
          // the enum on read.
          statement.u(20, ContentDao.uploadStateToString(_tmp_10))
        }
        val _tmp_11 = entity.errorTime
        if (_tmp_11 == null) {
          statement.c(21)
        } else {
          statement.a(21, _tmp_11)
        }
        val _tmp_12 = entity.parityShards
        if (_tmp_12 == null) {
          statement.c(22)
        } else {
          // The Int is widened because integer binding takes a Long.
          statement.a(22, _tmp_12.toLong())
        }
      }
      else -> {
        // Every mode other than 0 casts to AutoBackupSettings, so a ContentRecord passed in this
        // mode throws ClassCastException.
        val entity = obj as AutoBackupSettings
        statement.u(1, entity.address)
        val _tmp = if (entity.backupPhoto) 1L else 0L
        statement.a(2, _tmp)
        val _tmp_1 = if (entity.backupVideo) 1L else 0L
        statement.a(3, _tmp_1)
        val _tmp_2 = if (entity.backupWithMobileInternet) 1L else 0L
        statement.a(4, _tmp_2)
        val _tmp_3 = (dao.converters.gson as Gson).toJson(entity.foldersBackup)
        // The foldersBackup list goes into the `folders` column.
        statement.u(5, _tmp_3)
        statement.a(6, entity.interval)
        val _tmp_4 = if (entity.inCharge) 1L else 0L
        statement.a(7, _tmp_4)
        val _tmp_5 = (dao.converters.gson as Gson).toJson(entity.foldersFsUri)
        if (_tmp_5 == null) {
          statement.c(8)
        } else {
          statement.u(8, _tmp_5)
        }
      }
    }
  }
}
