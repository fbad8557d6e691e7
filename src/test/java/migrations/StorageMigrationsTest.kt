/*
 * Hand-builds a schema-version-1 database file at the path the app's database uses, then lets the
 * DI component open it. The first DAO call opens the file, and the app's builder must migrate it
 * up to version 12. The test checks that the old row is gone, that the version is 12, and that
 * only the expected tables remain.
 */
package migrations

import android.database.sqlite.SQLiteDatabase
import androidx.test.core.app.ApplicationProvider
import app.di.AppComponent
import app.di.storageDao
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import pro.obnedor.storage.StorageApp
import start.StartHost

/** A device's database of the first schema version opens at version 12 through the app's builder (the DI's). */
@RunWith(RobolectricTestRunner::class)
class StorageMigrationsTest {
    companion object {
        @BeforeClass
        @JvmStatic
        fun keyStore() = StartHost.installKeyStore()
    }

    @Test
    fun aVersionOneDatabaseIsUpgradedStepByStep() {
        val app = ApplicationProvider.getApplicationContext<StorageApp>()
        // The databases directory may not exist yet. mkdirs creates it so openOrCreateDatabase can
        // create the file.
        val file = app.getDatabasePath("storage_db").apply { parentFile!!.mkdirs() }
        SQLiteDatabase.openOrCreateDatabase(file, null).use { db ->
            db.execSQL("CREATE TABLE `content` (`origin_key` TEXT NOT NULL, `dirKey` TEXT NOT NULL, `origin_dirKey` TEXT NOT NULL, `name` TEXT NOT NULL, `origin_name` TEXT NOT NULL, `is_folder` INTEGER NOT NULL, `time_upload` INTEGER NOT NULL, `size_file` INTEGER NOT NULL, `mode` TEXT NOT NULL, `moved_time` INTEGER NOT NULL, `padding` INTEGER, `mime` TEXT, `proto` INTEGER, `entry_keys` TEXT, `hashes` TEXT NOT NULL, `nodes` TEXT NOT NULL, PRIMARY KEY(`origin_key`))")
            db.execSQL("CREATE INDEX `index_content_dirKey` ON `content` (`dirKey`)")
            // The doubled quote stores one apostrophe in both name columns.
            db.execSQL("INSERT INTO `content` VALUES ('k1', 'root', '', 'it''s.jpg', 'it''s.jpg', 0, 1, 10, 'DELETED', 1, NULL, NULL, NULL, NULL, '[]', '[]')")
            // Sets SQLite's user_version, which the app's builder reads as the version to migrate
            // from.
            db.version = 1
        }

        val component = app.generatedComponent() as AppComponent
        // This is the first access to the database, so the migrations run here, before the rows
        // are loaded.
        val rows = runBlocking { component.storageDao.get().loadAll() }

        // the old tables went at version 9 (the files come back from the nodes); the new ones are in place
        assertEquals(0, rows.size)
        // Opened read-only, after the app has migrated the file. db.version reads user_version.
        SQLiteDatabase.openDatabase(file.path, null, SQLiteDatabase.OPEN_READONLY).use { db ->
            assertEquals(12, db.version)
            // Leaves out SQLite's and Android's internal tables, but keeps room_master_table. The
            // names are sorted so the list compares in a fixed order.
            val tables = db.rawQuery("SELECT name FROM sqlite_master WHERE type = 'table' AND name NOT LIKE 'sqlite%' AND name NOT LIKE 'android%' ORDER BY name", null)
                .use { c -> generateSequence { if (c.moveToNext()) c.getString(0) else null }.toList() }
            assertEquals(listOf("auto_backup_settings", "content_new", "room_master_table"), tables)
        }
    }
}
