package app.data.db

import b8.y_2
import coroutines.flow.x_2
import i8.i_2
import i8.k_2
import i8.l_2
import n8.a_2
import pro.obnedor.core_database.data.StorageDatabase_Impl
import app.support2.o_2

/**
 * The first hash must equal the identity_hash written into room_master_table in line 190. Schema
 * version is 12.
 */
public class StorageOpenDelegate(
  public val database: StorageDatabase_Impl,
) : y_2(
    12,
    "d69c3eccb249bf12ffcd8cc2cfdf927a",
    "8bfbf67dcec72b173db4c349608d551b"
) {
  /**
   * Creates the full current schema. IF NOT EXISTS lets this run against tables that already
   * exist.
   */
  public override fun a(connection: a_2): Unit {
    wa.c_2.I(connection, "CREATE TABLE IF NOT EXISTS `content_new` (`origin_key` TEXT NOT NULL, `dirKey` TEXT NOT NULL, `seed` TEXT NOT NULL, `name` TEXT NOT NULL, `ext` TEXT NOT NULL, `is_folder` INTEGER NOT NULL, `is_visible` INTEGER NOT NULL, `is_deleted` INTEGER NOT NULL, `is_shared` INTEGER NOT NULL, `is_imported` INTEGER NOT NULL, `is_auto_backup` INTEGER NOT NULL, `is_empty1` INTEGER NOT NULL, `is_empty2` INTEGER NOT NULL, `time_upload` INTEGER NOT NULL, `size_file` INTEGER NOT NULL, `moved_time` INTEGER NOT NULL, `pool_id` INTEGER NOT NULL, `hashes` TEXT NOT NULL, `uri` TEXT, `sync_state` TEXT, `error_time` INTEGER, `parity_shards` INTEGER, PRIMARY KEY(`origin_key`))")
    wa.c_2.I(connection, "CREATE INDEX IF NOT EXISTS `index_content_new_dirKey` ON `content_new` (`dirKey`)")
    wa.c_2.I(connection, "CREATE TABLE IF NOT EXISTS `auto_backup_settings` (`address` TEXT NOT NULL, `backup_photo` INTEGER NOT NULL, `backup_video` INTEGER NOT NULL, `backup_with_mobile_internet` INTEGER NOT NULL, `folders` TEXT NOT NULL, `interval` INTEGER NOT NULL, `in_charge` INTEGER NOT NULL, `foldersFsUri` TEXT NOT NULL, PRIMARY KEY(`address`))")
    wa.c_2.I(connection, "CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)")
    // A fixed id of 42 with INSERT OR REPLACE keeps room_master_table to a single row holding the
    // current hash.
    wa.c_2.I(connection, "INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'd69c3eccb249bf12ffcd8cc2cfdf927a')")
  }

  /**
   * Drops only the two data tables and leaves room_master_table in place.
   */
  public override fun c(connection: a_2): Unit {
    wa.c_2.I(connection, "DROP TABLE IF EXISTS `content_new`")
    wa.c_2.I(connection, "DROP TABLE IF EXISTS `auto_backup_settings`")
  }

  public override fun r(connection: a_2): Unit {
  }

  public override fun s(connection: a_2): Unit {
    database.r(connection)
  }

  public override fun t(connection: a_2): Unit {
  }

  public override fun u(connection: a_2): Unit {
    o_2.c0(connection)
  }

  /**
   * Compares the expected schema with the one read from the connection, one table at a time. The
   * first mismatch returns failure with both descriptions, and content_new is checked before
   * auto_backup_settings.
   */
  public override fun v(connection: a_2): x_2 {
    val _columnsContentDB: MutableMap<String, i_2> = LinkedHashMap()
    // The first argument is 1 only for the primary key column. The last flag mirrors NOT NULL in
    // the CREATE statement.
    _columnsContentDB.put("origin_key", i_2(1, 1, "origin_key", "TEXT", null, true))
    _columnsContentDB.put("dirKey", i_2(0, 1, "dirKey", "TEXT", null, true))
    _columnsContentDB.put("seed", i_2(0, 1, "seed", "TEXT", null, true))
    _columnsContentDB.put("name", i_2(0, 1, "name", "TEXT", null, true))
    _columnsContentDB.put("ext", i_2(0, 1, "ext", "TEXT", null, true))
    _columnsContentDB.put("is_folder", i_2(0, 1, "is_folder", "INTEGER", null, true))
    _columnsContentDB.put("is_visible", i_2(0, 1, "is_visible", "INTEGER", null, true))
    _columnsContentDB.put("is_deleted", i_2(0, 1, "is_deleted", "INTEGER", null, true))
    _columnsContentDB.put("is_shared", i_2(0, 1, "is_shared", "INTEGER", null, true))
    _columnsContentDB.put("is_imported", i_2(0, 1, "is_imported", "INTEGER", null, true))
    _columnsContentDB.put("is_auto_backup", i_2(0, 1, "is_auto_backup", "INTEGER", null, true))
    _columnsContentDB.put("is_empty1", i_2(0, 1, "is_empty1", "INTEGER", null, true))
    _columnsContentDB.put("is_empty2", i_2(0, 1, "is_empty2", "INTEGER", null, true))
    _columnsContentDB.put("time_upload", i_2(0, 1, "time_upload", "INTEGER", null, true))
    _columnsContentDB.put("size_file", i_2(0, 1, "size_file", "INTEGER", null, true))
    _columnsContentDB.put("moved_time", i_2(0, 1, "moved_time", "INTEGER", null, true))
    _columnsContentDB.put("pool_id", i_2(0, 1, "pool_id", "INTEGER", null, true))
    _columnsContentDB.put("hashes", i_2(0, 1, "hashes", "TEXT", null, true))
    // These four columns are nullable, matching the null branches that bind nulls for them in
    // RowInsertAdapter.
    _columnsContentDB.put("uri", i_2(0, 1, "uri", "TEXT", null, false))
    _columnsContentDB.put("sync_state", i_2(0, 1, "sync_state", "TEXT", null, false))
    _columnsContentDB.put("error_time", i_2(0, 1, "error_time", "INTEGER", null, false))
    _columnsContentDB.put("parity_shards", i_2(0, 1, "parity_shards", "INTEGER", null, false))
    val _foreignKeysContentDB: MutableSet<Nothing> = mutableSetOf()
    val _indicesContentDB: MutableSet<k_2> = mutableSetOf<k_2>()
    // This must match the CREATE INDEX statement in line 187, with the same name, the same
    // non-unique flag and dirKey ascending.
    _indicesContentDB.add(k_2("index_content_new_dirKey", false, xa.i_2.U("dirKey"), xa.i_2.U("ASC")))
    val _infoContentDB: l_2 = l_2("content_new", _columnsContentDB, _foreignKeysContentDB, _indicesContentDB)
    val _existingContentDB: l_2 = a.a_2.J(connection, "content_new")
    if (!_infoContentDB.equals(_existingContentDB)) {
      return x_2(false, "content_new(pro.obnedor.core_database.data.model.ContentDB).\n"
              + " Expected:\n" + _infoContentDB + "\n"
              + " Found:\n" + _existingContentDB, 0)
    }
    val _columnsAutoBackupSettingsDB: MutableMap<String, i_2> = LinkedHashMap()
    _columnsAutoBackupSettingsDB.put("address", i_2(1, 1, "address", "TEXT", null, true))
    _columnsAutoBackupSettingsDB.put("backup_photo", i_2(0, 1, "backup_photo", "INTEGER", null, true))
    _columnsAutoBackupSettingsDB.put("backup_video", i_2(0, 1, "backup_video", "INTEGER", null, true))
    _columnsAutoBackupSettingsDB.put("backup_with_mobile_internet", i_2(0, 1, "backup_with_mobile_internet", "INTEGER", null, true))
    _columnsAutoBackupSettingsDB.put("folders", i_2(0, 1, "folders", "TEXT", null, true))
    _columnsAutoBackupSettingsDB.put("interval", i_2(0, 1, "interval", "INTEGER", null, true))
    _columnsAutoBackupSettingsDB.put("in_charge", i_2(0, 1, "in_charge", "INTEGER", null, true))
    // foldersFsUri is declared NOT NULL here and in the CREATE statement.
    _columnsAutoBackupSettingsDB.put("foldersFsUri", i_2(0, 1, "foldersFsUri", "TEXT", null, true))
    val _foreignKeysAutoBackupSettingsDB: MutableSet<Nothing> = mutableSetOf()
    val _indicesAutoBackupSettingsDB: MutableSet<k_2> = mutableSetOf<k_2>()
    val _infoAutoBackupSettingsDB: l_2 = l_2("auto_backup_settings", _columnsAutoBackupSettingsDB, _foreignKeysAutoBackupSettingsDB, _indicesAutoBackupSettingsDB)
    val _existingAutoBackupSettingsDB: l_2 = a.a_2.J(connection, "auto_backup_settings")
    if (!_infoAutoBackupSettingsDB.equals(_existingAutoBackupSettingsDB)) {
      return x_2(false, "auto_backup_settings(pro.obnedor.core_database.data.model.AutoBackupSettingsDB).\n"
              + " Expected:\n" + _infoAutoBackupSettingsDB + "\n"
              + " Found:\n" + _existingAutoBackupSettingsDB, 0)
    }
    // Success is returned only after both tables match.
    return x_2(true, null, 0)
  }
}
