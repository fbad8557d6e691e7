/*
 * Creates, drops and checks, for Room, the two tables behind ContentDao at schema version 12.
 * createAllTables builds content_new, its dirKey index, auto_backup_settings and Room's master
 * table, and writes the identity hash that the constructor also passes. onValidateSchema describes
 * the same two tables column by column and compares them with what the open database holds. Any
 * change to a CREATE statement, to RowInsertAdapter's column lists or to this description must
 * therefore be made in all three. onPreMigrate and onOpen hook into the library's migration and
 * open steps.
 */
package app.data.db

import androidx.room.RoomOpenDelegate as y_2
import androidx.room.RoomOpenDelegate.ValidationResult as x_2
import androidx.room.util.TableInfo.Column as i_2
import androidx.room.util.TableInfo.Index as k_2
import androidx.room.util.TableInfo as l_2
import androidx.sqlite.SQLiteConnection as a_2
import pro.obnedor.core_database.data.StorageDatabase_Impl
import androidx.room.util.dropFtsSyncTriggers
import androidx.sqlite.execSQL

/**
 * The first hash equals the value written into room_master_table in createAllTables; the second is
 * passed as the legacy identity hash.
 */
public class StorageOpenDelegate(
  public val database: StorageDatabase_Impl,
) : y_2(
    12,
    "d69c3eccb249bf12ffcd8cc2cfdf927a",
    "8bfbf67dcec72b173db4c349608d551b"
) {
  /**
   * Every statement uses IF NOT EXISTS except the master-row insert, which replaces its row.
   * Running this on a database that already has the tables keeps their rows.
   */
  public override fun createAllTables(connection: a_2): Unit {
    // origin_key is the only primary key. hashes is NOT NULL, while uri, sync_state, error_time
    // and parity_shards allow NULL.
    connection.execSQL("CREATE TABLE IF NOT EXISTS `content_new` (`origin_key` TEXT NOT NULL, `dirKey` TEXT NOT NULL, `seed` TEXT NOT NULL, `name` TEXT NOT NULL, `ext` TEXT NOT NULL, `is_folder` INTEGER NOT NULL, `is_visible` INTEGER NOT NULL, `is_deleted` INTEGER NOT NULL, `is_shared` INTEGER NOT NULL, `is_imported` INTEGER NOT NULL, `is_auto_backup` INTEGER NOT NULL, `is_empty1` INTEGER NOT NULL, `is_empty2` INTEGER NOT NULL, `time_upload` INTEGER NOT NULL, `size_file` INTEGER NOT NULL, `moved_time` INTEGER NOT NULL, `pool_id` INTEGER NOT NULL, `hashes` TEXT NOT NULL, `uri` TEXT, `sync_state` TEXT, `error_time` INTEGER, `parity_shards` INTEGER, PRIMARY KEY(`origin_key`))")
    // onValidateSchema expects this non-unique index under exactly this name.
    connection.execSQL("CREATE INDEX IF NOT EXISTS `index_content_new_dirKey` ON `content_new` (`dirKey`)")
    connection.execSQL("CREATE TABLE IF NOT EXISTS `auto_backup_settings` (`address` TEXT NOT NULL, `backup_photo` INTEGER NOT NULL, `backup_video` INTEGER NOT NULL, `backup_with_mobile_internet` INTEGER NOT NULL, `folders` TEXT NOT NULL, `interval` INTEGER NOT NULL, `in_charge` INTEGER NOT NULL, `foldersFsUri` TEXT NOT NULL, PRIMARY KEY(`address`))")
    connection.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)")
    // The hash here must stay equal to the first hash given to the constructor.
    connection.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'd69c3eccb249bf12ffcd8cc2cfdf927a')")
  }

  /**
   * Drops only the two data tables; room_master_table is left in place.
   */
  public override fun dropAllTables(connection: a_2): Unit {
    connection.execSQL("DROP TABLE IF EXISTS `content_new`")
    connection.execSQL("DROP TABLE IF EXISTS `auto_backup_settings`")
  }

  public override fun onCreate(connection: a_2): Unit {
  }

  public override fun onOpen(connection: a_2): Unit {
    database.r(connection)
  }

  public override fun onPostMigrate(connection: a_2): Unit {
  }

  public override fun onPreMigrate(connection: a_2): Unit {
    // Removes Room's FTS sync triggers before migrations run; neither table created here is an FTS
    // table.
    dropFtsSyncTriggers(connection)
  }

  /**
   * Returns an invalid result with the expected and found table descriptions at the first
   * mismatch, checking content_new before auto_backup_settings. The result is valid only when both
   * tables match.
   */
  public override fun onValidateSchema(connection: a_2): x_2 {
    val _columnsContentDB: MutableMap<String, i_2> = LinkedHashMap()
    // The arguments give the column name, SQL type, not-null flag and primary-key position (1 for
    // the key, 0 otherwise), then no default value.
    _columnsContentDB.put("origin_key", i_2("origin_key", "TEXT", true, 1, null, 1))
    _columnsContentDB.put("dirKey", i_2("dirKey", "TEXT", true, 0, null, 1))
    _columnsContentDB.put("seed", i_2("seed", "TEXT", true, 0, null, 1))
    _columnsContentDB.put("name", i_2("name", "TEXT", true, 0, null, 1))
    _columnsContentDB.put("ext", i_2("ext", "TEXT", true, 0, null, 1))
    _columnsContentDB.put("is_folder", i_2("is_folder", "INTEGER", true, 0, null, 1))
    _columnsContentDB.put("is_visible", i_2("is_visible", "INTEGER", true, 0, null, 1))
    _columnsContentDB.put("is_deleted", i_2("is_deleted", "INTEGER", true, 0, null, 1))
    _columnsContentDB.put("is_shared", i_2("is_shared", "INTEGER", true, 0, null, 1))
    _columnsContentDB.put("is_imported", i_2("is_imported", "INTEGER", true, 0, null, 1))
    _columnsContentDB.put("is_auto_backup", i_2("is_auto_backup", "INTEGER", true, 0, null, 1))
    _columnsContentDB.put("is_empty1", i_2("is_empty1", "INTEGER", true, 0, null, 1))
    _columnsContentDB.put("is_empty2", i_2("is_empty2", "INTEGER", true, 0, null, 1))
    _columnsContentDB.put("time_upload", i_2("time_upload", "INTEGER", true, 0, null, 1))
    _columnsContentDB.put("size_file", i_2("size_file", "INTEGER", true, 0, null, 1))
    _columnsContentDB.put("moved_time", i_2("moved_time", "INTEGER", true, 0, null, 1))
    _columnsContentDB.put("pool_id", i_2("pool_id", "INTEGER", true, 0, null, 1))
    _columnsContentDB.put("hashes", i_2("hashes", "TEXT", true, 0, null, 1))
    // uri through parity_shards are the only nullable columns, matching the CREATE statement.
    _columnsContentDB.put("uri", i_2("uri", "TEXT", false, 0, null, 1))
    _columnsContentDB.put("sync_state", i_2("sync_state", "TEXT", false, 0, null, 1))
    _columnsContentDB.put("error_time", i_2("error_time", "INTEGER", false, 0, null, 1))
    _columnsContentDB.put("parity_shards", i_2("parity_shards", "INTEGER", false, 0, null, 1))
    val _foreignKeysContentDB: MutableSet<Nothing> = mutableSetOf()
    val _indicesContentDB: MutableSet<k_2> = mutableSetOf<k_2>()
    // Describes a non-unique index on dirKey in ascending order, the same index createAllTables
    // makes.
    _indicesContentDB.add(k_2("index_content_new_dirKey", false, listOf("dirKey"), listOf("ASC")))
    val _infoContentDB: l_2 = l_2("content_new", _columnsContentDB, _foreignKeysContentDB, _indicesContentDB)
    // Reads the live table's columns, foreign keys and indices for the comparison.
    val _existingContentDB: l_2 = l_2.read(connection, "content_new")
    if (!_infoContentDB.equals(_existingContentDB)) {
      return x_2(false, "content_new(pro.obnedor.core_database.data.model.ContentDB).\n"
              + " Expected:\n" + _infoContentDB + "\n"
              + " Found:\n" + _existingContentDB)
    }
    val _columnsAutoBackupSettingsDB: MutableMap<String, i_2> = LinkedHashMap()
    _columnsAutoBackupSettingsDB.put("address", i_2("address", "TEXT", true, 1, null, 1))
    _columnsAutoBackupSettingsDB.put("backup_photo", i_2("backup_photo", "INTEGER", true, 0, null, 1))
    _columnsAutoBackupSettingsDB.put("backup_video", i_2("backup_video", "INTEGER", true, 0, null, 1))
    _columnsAutoBackupSettingsDB.put("backup_with_mobile_internet", i_2("backup_with_mobile_internet", "INTEGER", true, 0, null, 1))
    _columnsAutoBackupSettingsDB.put("folders", i_2("folders", "TEXT", true, 0, null, 1))
    _columnsAutoBackupSettingsDB.put("interval", i_2("interval", "INTEGER", true, 0, null, 1))
    _columnsAutoBackupSettingsDB.put("in_charge", i_2("in_charge", "INTEGER", true, 0, null, 1))
    // foldersFsUri is listed as NOT NULL, as in its CREATE statement.
    _columnsAutoBackupSettingsDB.put("foldersFsUri", i_2("foldersFsUri", "TEXT", true, 0, null, 1))
    val _foreignKeysAutoBackupSettingsDB: MutableSet<Nothing> = mutableSetOf()
    // auto_backup_settings has no indices, so the expected set stays empty.
    val _indicesAutoBackupSettingsDB: MutableSet<k_2> = mutableSetOf<k_2>()
    val _infoAutoBackupSettingsDB: l_2 = l_2("auto_backup_settings", _columnsAutoBackupSettingsDB, _foreignKeysAutoBackupSettingsDB, _indicesAutoBackupSettingsDB)
    val _existingAutoBackupSettingsDB: l_2 = l_2.read(connection, "auto_backup_settings")
    if (!_infoAutoBackupSettingsDB.equals(_existingAutoBackupSettingsDB)) {
      return x_2(false, "auto_backup_settings(pro.obnedor.core_database.data.model.AutoBackupSettingsDB).\n"
              + " Expected:\n" + _infoAutoBackupSettingsDB + "\n"
              + " Found:\n" + _existingAutoBackupSettingsDB)
    }
    // Both tables match their descriptions, so no message is needed.
    return x_2(true, null)
  }
}
