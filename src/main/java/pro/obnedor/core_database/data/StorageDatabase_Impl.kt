/*
 * Room database implementation over the content_new and auto_backup_settings tables. Opening is
 * handed to StorageOpenDelegate, the invalidation tracker watches both tables, and one ContentDao
 * is built lazily per database instance. No auto-migrations, migration specs or type converters
 * are declared.
 */
package pro.obnedor.core_database.data

import androidx.room.InvalidationTracker
import androidx.room.RoomOpenDelegate
import androidx.room.migration.AutoMigrationSpec
import androidx.room.migration.Migration
import app.data.db.ContentDao
import app.data.db.ContentDao as ContentDao_Impl
import app.data.db.StorageOpenDelegate
import kotlin.reflect.KClass

class StorageDatabase_Impl : StorageDatabase() {
    
    /**
     * Created on the first getDao call and reused afterwards, so every caller of this instance
     * shares one DAO.
     */
    private val daoLazy: Lazy<ContentDao> = lazy { ContentDao_Impl(this) }
    
    override public fun createInvalidationTracker(): InvalidationTracker {
        val shadowTablesMap = mutableMapOf<String, String>()
        val viewTables = mutableMapOf<String, MutableSet<String>>()
        // Both maps stay empty, so only the two named tables are tracked, with no shadow tables or
        // views mapped onto them.
        return InvalidationTracker(this, shadowTablesMap, viewTables, "content_new", "auto_backup_settings")
    }

    override public fun createOpenDelegate(): RoomOpenDelegate {
        return StorageOpenDelegate(this)
    }

    override fun getRequiredAutoMigrationSpecClasses(): Set<KClass<out AutoMigrationSpec>> {
        return mutableSetOf<KClass<out AutoMigrationSpec>>()
    }

    override fun createAutoMigrations(
        autoMigrationSpecs: Map<KClass<out AutoMigrationSpec>, AutoMigrationSpec>
    ): List<Migration> {
        return mutableListOf<Migration>()
    }

    override fun getRequiredTypeConverterClasses(): Map<KClass<*>, List<KClass<*>>> {
        val __typeConvertersMap = mutableMapOf<KClass<*>, List<KClass<*>>>()
        // ContentDao is registered with an empty converter list, so no converter has to be
        // supplied when the database is built.
        __typeConvertersMap.put(ContentDao::class, emptyList())
        return __typeConvertersMap
    }

    override fun getDao(): ContentDao = daoLazy.value
    override fun clearAllTables() {
        // false tells Room the schema has no foreign keys, so both tables are emptied without
        // constraint handling.
        super.performClear(false, "content_new", "auto_backup_settings")
    }

    /** Lets StorageOpenDelegate start invalidation tracking when the database opens. */
    fun r(connection: androidx.sqlite.SQLiteConnection) {
        internalInitInvalidationTracker(connection)
    }
}
