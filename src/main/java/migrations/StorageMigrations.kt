/*
 * Defines the storage database's Room migrations as Step objects, each upgrading one version to
 * the next by running SQL on the open database. The first two steps add columns, compute their
 * values row by row in Kotlin, then rebuild content so the columns are NOT NULL; later steps add
 * tables or columns, and the eighth throws the old tables away for an empty content_new. The steps
 * depend on each other's schema in order: the last three work on content_new, which only the
 * eighth creates.
 */
package migrations

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

/**
 * The storage database's upgrade steps, version 1 to 12 (the schema StorageOpenDelegate creates).
 * Their bodies are the project's part of an R8-merged lambda (src/pending/java/app/misc/lambdas/
 * LambdaDispatcher.kt, kinds 12 to 22, in the order of the steps' names: 1_2, 10_11, 11_12, 2_3 ... 9_10);
 * the bag stays pending.
 */
object StorageMigrations {
    /**
     * Version 1 to 2. Each name is split with splitNameAndExtension; the pair's first part goes to
     * name_without_extension and its second to mime, matched on origin_key, and content is then
     * rebuilt so both are NOT NULL.
     */
    val firstMigration = Step(1) { db ->
        db.execSQL("CREATE TABLE IF NOT EXISTS `upload_store` (\n\t`uri` TEXT NOT NULL,\n\t`dirKey` TEXT NOT NULL,\n\tPRIMARY KEY (`uri`)\n)")
        // The column is added before the read so the UPDATEs below have somewhere to
        // write.
        db.execSQL("ALTER TABLE `content`\nADD `name_without_extension` TEXT")
        // Only the key and name are read; every other column stays as stored until the copy below.
        val cursor = db.query("SELECT `origin_key`, `name`  FROM `content`")
        val list = ArrayList<Pair<String?, Pair<*, *>>>()
        // All rows are read and the cursor closed before any UPDATE runs, so no write
        // touches content while it is still being iterated. An empty table skips the loop
        // at once, since isAfterLast is true on an empty cursor.
        cursor.use {
            cursor.moveToFirst()
            while (!cursor.isAfterLast) {
                val originKeyIndex = cursor.getColumnIndex("origin_key")
                val nameIndex = cursor.getColumnIndex("name")

                val origin_key = cursor.getString(originKeyIndex)
                val name = cursor.getString(nameIndex)

                val nameAndMime = support.AppUtils.splitNameAndExtension(name)

                val data = Pair(origin_key, nameAndMime)
                list.add(data)
                cursor.moveToNext()
            }
        }

        // One UPDATE per stored pair, so the step issues as many statements as content has rows.
        for (data in list) {
            // toString() writes a null part as the text null, so the NOT NULL columns of
            // new_content still get a value.
            val nameWithoutExtension = data.second.first
            val mime = data.second.second
            val originKey = data.first
            // 值里的单引号要成对写，否则语句会被截断
            db.execSQL(
                ("\n\t\t\t\t\t\tUPDATE \n\t\t\t\t\t\t\t`content`\n\t\t\t\t\t\tSET \n\t\t\t\t\t\t\t`name_without_extension` = '" +
                    nameWithoutExtension.toString().replace("'", "''") +
                    "',\n\t\t\t\t\t\t\t`mime` = '" + mime.toString().replace("'", "''") +
                    "'\n\t\t\t\t\t\tWHERE\n\t\t\t\t\t\t\t`origin_key` = '" + originKey.toString().replace("'", "''") +
                    "'\n\t\t\t\t\t\t").trimIndent()
            )
        }

        // SQLite cannot add a NOT NULL column without a default, so the columns are added
        // nullable and filled, then the table is rebuilt. The rows are copied into
        // new_content, content is dropped, new_content is renamed, and the index that went
        // with the old table is created again.
        db.execSQL("CREATE TABLE `new_content` (\n\t`origin_key` TEXT NOT NULL, \n\t`dirKey` TEXT NOT NULL, \n\t`origin_dirKey` TEXT NOT NULL, \n\t`name` TEXT NOT NULL, \n\t`name_without_extension` TEXT NOT NULL, \n\t`origin_name` TEXT NOT NULL, \n\t`is_folder` INTEGER NOT NULL, \n\t`time_upload` INTEGER NOT NULL, \n\t`size_file` INTEGER NOT NULL, \n\t`mode` TEXT NOT NULL, \n\t`moved_time` INTEGER NOT NULL, \n\t`padding` INTEGER, \n\t`mime` TEXT NOT NULL, \n\t`proto` INTEGER, \n\t`entry_keys` TEXT, \n\t`hashes` TEXT NOT NULL, \n\t`nodes` TEXT NOT NULL, \n\t\n\tPRIMARY KEY(`origin_key`)\n)")

        // Both column lists name the same columns in the same order, so each value lands in its
        // own column; content columns not listed here do not survive the copy.
        db.execSQL("            INSERT INTO `new_content` (\n\t`origin_key` , \n\t`dirKey`, \n\t`origin_dirKey`, \n\t`name`, \n\t`name_without_extension`, \n\t`origin_name`, \n\t`is_folder`, \n\t`time_upload`, \n\t`size_file`, \n\t`mode`, \n\t`moved_time`, \n\t`padding`, \n\t`mime`, \n\t`proto`, \n\t`entry_keys`, \n\t`hashes`, \n\t`nodes` \n)\n            SELECT \n\t`origin_key` , \n\t`dirKey`, \n\t`origin_dirKey`, \n\t`name`, \n\t`name_without_extension`, \n\t`origin_name`, \n\t`is_folder`, \n\t`time_upload`, \n\t`size_file`, \n\t`mode`, \n\t`moved_time`, \n\t`padding`, \n\t`mime`, \n\t`proto`, \n\t`entry_keys`, \n\t`hashes`, \n\t`nodes` \nFROM content")

        // new_content is filled before content is dropped, so at each statement the rows exist in
        // one table or the other.
        db.execSQL("DROP TABLE IF EXISTS `content`")
        // SQLite drops a table's indexes with the table; IF EXISTS keeps this line from failing
        // when the index is already gone.
        db.execSQL("DROP INDEX IF EXISTS `index_content_dirKey`")
        db.execSQL("ALTER TABLE `new_content` RENAME TO `content`")
        // The index was dropped just above, so creating it without IF NOT EXISTS cannot collide.
        db.execSQL("CREATE INDEX `index_content_dirKey` ON `content` (`dirKey`)")
    }

    /**
     * Version 2 to 3. Turns the text mode into is_visible and is_deleted flags, recomputes
     * is_folder, adds five more flags fixed at 0, then rebuilds content with them NOT NULL and
     * creates auto_backup_settings.
     */
    val secondMigration = Step(2) { db ->
        // Added nullable and filled below; the rebuild at the end makes them NOT NULL.
        db.execSQL("ALTER TABLE `content` ADD `is_visible` INTEGER;")
        db.execSQL("ALTER TABLE `content` ADD `is_deleted` INTEGER;")
        db.execSQL("ALTER TABLE `content` ADD `is_shared` INTEGER;")
        db.execSQL("ALTER TABLE `content` ADD `is_imported` INTEGER;")
        db.execSQL("ALTER TABLE `content` ADD `is_auto_backup` INTEGER;")
        db.execSQL("ALTER TABLE `content` ADD `is_empty1` INTEGER;")
        db.execSQL("ALTER TABLE `content` ADD `is_empty2` INTEGER;")
        // These four columns are all the computed flags depend on.
        val cursor = db.query("SELECT `origin_key`, `mode` , `origin_dirKey`, `is_folder`  FROM `content`")
        val list = ArrayList<Pair<String?, Triple<Int, Int, Int>>>()

        cursor.use {
            cursor.moveToFirst()
            while (!cursor.isAfterLast) {
                val originKeyIndex = cursor.getColumnIndex("origin_key")
                val modeIndex = cursor.getColumnIndex("mode")
                val folder = cursor.getColumnIndex("is_folder")
                val dir = cursor.getColumnIndex("origin_dirKey")

                val origin_key = cursor.getString(originKeyIndex)
                val mode = cursor.getString(modeIndex)
                val isFolder = cursor.getInt(folder)
                val dirKey = cursor.getString(dir)

                // An empty origin_dirKey also marks the row as a folder; a NULL
                // origin_dirKey does not.
                val folderFlag = if (isFolder == 1 || dirKey == "") {
                    1
                } else {
                    0
                }

                // Only UNCONFINED hides a row, so a NULL mode counts as visible, and a
                // DELETED row is both visible and deleted.
                val isVisible = if (mode != "UNCONFINED") {
                    1
                } else {
                    0
                }

                // E.g. mode UNCONFINED gives is_visible 0 and is_deleted 0, and any mode other
                // than UNCONFINED and DELETED gives 1 and 0.
                val isDeleted = if (mode == "DELETED") {
                    1
                } else {
                    0
                }

                // Only the three computed flags are stored per row; the UPDATE writes the fixed
                // zeros itself.
                val data = Pair(origin_key, Triple(folderFlag, isVisible, isDeleted))
                list.add(data)
                cursor.moveToNext()
            }
        }

        // As in the first step, all writes wait until the cursor is closed.
        for (data in list) {
            val folderFlag = data.second.first
            val isVisible = data.second.second
            val isDeleted = data.second.third
            val originKey = data.first
            // The flags are written as quoted text; INTEGER affinity stores '1' as the
            // integer 1. Every row read above gets all seven new columns set, which the
            // NOT NULL copy into new_content relies on.
            db.execSQL(
                ("\n\t\t\t\t\t\tUPDATE \n\t\t\t\t\t\t\t`content`\n\t\t\t\t\t\tSET \n\t\t\t\t\t\t\t`is_folder` = '" +
                    folderFlag + "',\n\t\t\t\t\t\t\t`is_visible` = '" + isVisible +
                    "',\n\t\t\t\t\t\t\t`is_deleted`  = '" + isDeleted +
                    "',\n\t\t\t\t\t \t\t`is_shared` = 0,\n\t\t\t\t\t \t\t`is_imported` = 0 ,\n\t\t\t\t\t \t\t`is_auto_backup`= 0 ,\n\t\t\t\t\t \t\t`is_empty1` = 0,\n\t\t\t\t\t \t\t`is_empty2` = 0\n\t\t\t\t\t\tWHERE\n\t\t\t\t\t\t\t`origin_key` = '" +
                    originKey.toString().replace("'", "''") + "'\n\t\t\t\t\t\t").trimIndent()
            )
        }

        // mode is not carried over; from here on it survives only as the is_visible and
        // is_deleted flags.
        db.execSQL("CREATE TABLE `new_content` (\n\t`origin_key` TEXT NOT NULL, \n\t`dirKey` TEXT NOT NULL, \n\t`origin_dirKey` TEXT NOT NULL, \n\t`name` TEXT NOT NULL, \n\t`name_without_extension` TEXT NOT NULL, \n\t`origin_name` TEXT NOT NULL, \n\t`is_folder` INTEGER NOT NULL,\n\t`is_visible` INTEGER NOT NULL, \n\t`is_deleted` INTEGER NOT NULL,\n\t`is_shared` INTEGER NOT NULL,\n\t`is_imported` INTEGER NOT NULL,\n\t`is_auto_backup` INTEGER NOT NULL,\n\t`is_empty1` INTEGER NOT NULL,\n\t`is_empty2` INTEGER NOT NULL,\n\t`time_upload` INTEGER NOT NULL, \n\t`size_file` INTEGER NOT NULL, \n\t`moved_time` INTEGER NOT NULL, \n\t`padding` INTEGER, \n\t`mime` TEXT NOT NULL, \n\t`proto` INTEGER, \n\t`entry_keys` TEXT, \n\t`hashes` TEXT NOT NULL, \n\t`nodes` TEXT NOT NULL, \n\t\n\tPRIMARY KEY(`origin_key`)\n)")

        // is_folder and the six new flags are listed on both sides, so each keeps the value
        // written above.
        db.execSQL("            INSERT INTO `new_content` (\n\t`origin_key` , \n\t`dirKey`, \n\t`origin_dirKey`, \n\t`name`, \n\t`name_without_extension`, \n\t`origin_name`, \n\t`is_folder`, \n\t`is_visible`,\n\t`is_deleted`,\n\t`is_shared`,\n\t`is_imported` ,\n\t`is_auto_backup`,\n\t`is_empty1`,\n\t`is_empty2`,\n\t`time_upload`, \n\t`size_file`,\n\t`moved_time`, \n\t`padding`, \n\t`mime`, \n\t`proto`, \n\t`entry_keys`, \n\t`hashes`, \n\t`nodes` \n)\n            SELECT \n\t`origin_key` , \n\t`dirKey`, \n\t`origin_dirKey`, \n\t`name`, \n\t`name_without_extension`, \n\t`origin_name`, \n\t`is_folder`, \n\t`is_visible`,\n\t`is_deleted`,\n\t`is_shared`,\n\t`is_imported` ,\n\t`is_auto_backup`,\n\t`is_empty1`,\n\t`is_empty2`,\n\t`time_upload`, \n\t`size_file`, \n\t`moved_time`, \n\t`padding`, \n\t`mime`, \n\t`proto`, \n\t`entry_keys`, \n\t`hashes`, \n\t`nodes` \nFROM content")

        db.execSQL("DROP TABLE IF EXISTS `content`")
        // Here too IF EXISTS lets this pass after the DROP TABLE took the index with it.
        db.execSQL("DROP INDEX IF EXISTS `index_content_dirKey`")
        db.execSQL("ALTER TABLE `new_content` RENAME TO `content`")
        // content again has its dirKey index before auto_backup_settings is created.
        db.execSQL("CREATE INDEX `index_content_dirKey` ON `content` (`dirKey`)")
        // Unlike the third step this has no IF NOT EXISTS, so the table must not exist yet.
        db.execSQL("CREATE TABLE `auto_backup_settings` (\n\t`address` TEXT NOT NULL,\n\t`backup_photo` INTEGER NOT NULL,\n\t`backup_video` INTEGER NOT NULL,\n\t`backup_with_mobile_internet` INTEGER NOT NULL,\n\t`folders` TEXT NOT NULL, PRIMARY KEY(`address`)\n)")
    }

    /**
     * Version 3 to 4. A database that came through the second step already has this table, so IF
     * NOT EXISTS makes the step change nothing there; otherwise it creates the same schema.
     */
    val thirdMigration = Step(3) { db ->
        db.execSQL("CREATE TABLE IF NOT EXISTS `auto_backup_settings` (\n\t`address` TEXT NOT NULL,\n\t`backup_photo` INTEGER NOT NULL,\n\t`backup_video` INTEGER NOT NULL,\n\t`backup_with_mobile_internet` INTEGER NOT NULL,\n\t`folders` TEXT NOT NULL,\n\t PRIMARY KEY(`address`)\n);")
    }

    /**
     * Version 4 to 5, on the upload_store table the first step created.
     */
    val fourthMigration = Step(4) { db ->
        // Existing rows get an empty originKey; SQLite needs the default to add a NOT NULL
        // column to a table that already has rows.
        db.execSQL("ALTER TABLE `upload_store` ADD `originKey` TEXT NOT NULL DEFAULT '';")
        // errorTime has no NOT NULL, so existing rows hold NULL.
        db.execSQL("ALTER TABLE `upload_store` ADD `errorTime` INTEGER DEFAULT null;")
    }

    /**
     * Version 5 to 6. Both new tables use an AUTOINCREMENT id, so SQLite never hands out the id of
     * a deleted row again.
     */
    val fifthMigration = Step(5) { db ->
        db.execSQL("CREATE TABLE IF NOT EXISTS `shared_link` (\t\t\t\t\n\t`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL,\n\t`imported` TEXT NOT NULL,\n\t`originKey` TEXT NOT NULL,\n\t`extension` TEXT NOT NULL,\n\t`hashes` TEXT NOT NULL,\n\t`name` TEXT NOT NULL,\n\t`network` INTEGER NOT NULL,\n\t`origin_name` TEXT NOT NULL,\n\t`origin_dirKey` TEXT NOT NULL,\n\t`size` INTEGER NOT NULL,\n\t`sp_addr` TEXT NOT NULL,\n\t`time_upload` INTEGER NOT NULL\n);\t\n\t\t\t")

        db.execSQL("CREATE TABLE IF NOT EXISTS `address_publicKey` (\t\t\t\t\n\t`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL,\n\t`address` TEXT NOT NULL,\n\t`publicKey` TEXT NOT NULL,\n\t`add_time` INTEGER NOT NULL\n)\t\t")
    }

    /**
     * Version 6 to 7. available is nullable with no default, so existing links hold NULL.
     */
    val sixthMigration = Step(6) { db ->
        db.execSQL("ALTER TABLE `shared_link` ADD `available` INTEGER;")
    }

    /**
     * Version 7 to 8, on the table created by the second or third step.
     */
    val seventhMigration = Step(7) { db ->
        // Existing rows get interval 6, in_charge 0 and foldersFsUri as the text [].
        db.execSQL("ALTER TABLE `auto_backup_settings` ADD `interval` INTEGER NOT NULL DEFAULT 6;")
        db.execSQL("ALTER TABLE `auto_backup_settings` ADD `in_charge` INTEGER NOT NULL DEFAULT 0;")
        db.execSQL("ALTER TABLE `auto_backup_settings` ADD `foldersFsUri` TEXT NOT NULL DEFAULT '[]';")
    }

    /**
     * Version 8 to 9.
     */
    val eighthMigration = Step(8) { db ->
        // Every row of content and of the other dropped tables is lost;
        // auto_backup_settings keeps its schema but is emptied, and content_new starts
        // empty.
        db.execSQL("DROP TABLE IF EXISTS `content`")
        db.execSQL("DROP TABLE IF EXISTS `upload_store`")
        db.execSQL("DROP TABLE IF EXISTS `shared_link`")
        db.execSQL("DROP TABLE IF EXISTS `address_publicKey`")
        // DELETE rather than DROP keeps the seventh step's columns and defaults.
        db.execSQL("DELETE FROM `auto_backup_settings`")
        // Compared with content, content_new adds seed, ext, pool_id, uri, sync_state and
        // error_time and leaves out origin_dirKey, origin_name, name_without_extension, mime,
        // padding, proto, entry_keys and nodes.
        db.execSQL("CREATE TABLE IF NOT EXISTS `content_new` (\n    `origin_key` TEXT NOT NULL,\n    `dirKey` TEXT NOT NULL,\n    `seed` TEXT NOT NULL,\n    `name` TEXT NOT NULL,\n    `ext` TEXT NOT NULL,\n    `is_folder` INTEGER NOT NULL,\n    `is_visible` INTEGER NOT NULL,\n    `is_deleted` INTEGER NOT NULL,\n    `is_shared` INTEGER NOT NULL,\n    `is_imported` INTEGER NOT NULL,\n    `is_auto_backup` INTEGER NOT NULL,\n    `is_empty1` INTEGER NOT NULL,\n    `is_empty2` INTEGER NOT NULL,\n    `time_upload` INTEGER NOT NULL,\n    `size_file` INTEGER NOT NULL,\n    `moved_time` INTEGER NOT NULL,\n    `hashes` TEXT NOT NULL,\n    `pool_id` INTEGER NOT NULL,\n    `uri` TEXT,\n    `sync_state` TEXT,\n    `error_time` INTEGER,\n    PRIMARY KEY(`origin_key`)\n)")
        // The dirKey index returns under the new table's name; IF NOT EXISTS lets the statement
        // pass if it is already there.
        db.execSQL("CREATE INDEX IF NOT EXISTS `index_content_new_dirKey` ON `content_new` (`dirKey`)")
    }

    /**
     * Version 9 to 10, on content_new.
     */
    val ninthMigration = Step(9) { db ->
        // SUBSTR is 1-based, so a 300-character name keeps characters 1 to 255; shorter
        // names are left alone.
        db.execSQL("UPDATE content_new SET name = SUBSTR(name, 1, 255) WHERE LENGTH(name) > 255")
    }

    /**
     * Version 10 to 11.
     */
    val tenthMigration = Step(10) { db ->
        // Existing rows get NULL in parity_shards.
        db.execSQL("ALTER TABLE content_new ADD COLUMN parity_shards INTEGER")
    }

    /**
     * Version 11 to 12, the last step: content_new loses every row but keeps its columns,
     * parity_shards included, and its index.
     */
    val eleventhMigration = Step(11) { db ->
        db.execSQL("DELETE FROM content_new")
    }

    /**
     * Migration(from, from + 1) makes each Step a one-version upgrade: Step(8) covers 8 to 9, and
     * Room chains Step(1) through Step(11) to bring a version 1 database to 12.
     */
    class Step(from: Int, private val body: (SupportSQLiteDatabase) -> Unit) : Migration(from, from + 1) {
        /**
         * migrate only hands the database to body, so an exception from any SQL statement leaves
         * through migrate.
         */
        override fun migrate(db: SupportSQLiteDatabase) = body(db)
    }
}
