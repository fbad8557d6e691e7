/*
 * Builds an in-memory Room StorageDatabase for each test instance and exercises its DAO. Inserts
 * go through the generated insert adapters inside performSuspending write transactions. Reads go
 * either through DAO methods or through ContentQueryFunction picked by an int. JUnit makes a new
 * instance per test, so every test starts from an empty database, which close() releases
 * afterwards.
 */
package app.data.db

import androidx.room.Room
import androidx.room.util.performSuspending
import androidx.test.core.app.ApplicationProvider
import app.sharedlink.ContentDB
import app.sharedlink.ContentDBLight
import app.sharedlink.SyncState
import app.sharedlink.AutoBackupSettingsDB
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import pro.obnedor.core_database.data.StorageDatabase

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class StorageDatabaseTest {
    private val db = Room.inMemoryDatabaseBuilder(
        ApplicationProvider.getApplicationContext(), StorageDatabase::class.java
    ).build()
    private val dao = db.getDao()

    /**
     * Only key, directory, sync state, time and name vary between rows; the fixed hash list and
     * the null columns check that lists and nullable fields also survive a round trip.
     */
    private fun row(key: String, dir: String, state: SyncState?, time: Long = 1L, name: String = "name-$key") = ContentDB(
        key, dir, "seed", name, "txt", false, true, false, false, false, false, false, false,
        time, 10L, 0L, 3, listOf("h1", "h2"), null, state, null, 2,
    )

    @After
    fun close() = db.close()

    @Suppress("UNCHECKED_CAST")
    private fun <T> query(type: Int): List<T> = runBlocking {
        performSuspending(db, true, false, ContentQueryFunction(dao, type)) as List<T>
    }

    @Test
    fun insertedRowsReadBackWithHashesAndState() = runBlocking {
        val rows = listOf(row("a", "root", SyncState.UPLOAD_ERROR), row("b", "root", null))
        // Inserts run as a write inside a transaction, so both rows are stored together.
        performSuspending(db, false, true) { dao.contentInsertAdapter.insert(it, rows) }

        // Compared as sets, because this query's order is not part of what is checked.
        assertEquals(rows.toSet(), query<ContentDB>(0).toSet())
    }

    @Test
    fun markDeletedAndMoveChangeOnlyTheListedKeys() = runBlocking {
        val rows = listOf(row("a", "root", null), row("b", "root", null), row("c", "root", null))
        performSuspending(db, false, true) { dao.contentInsertAdapter.insert(it, rows) }

        dao.markDeleted(arrayListOf("a", "c"), true, 50L)
        dao.moveToDirectory(listOf("b"), "dir2", 60L)

        // Only a and c were marked deleted, so exactly they come back from the deleted-rows query,
        // sorted for a stable comparison.
        assertEquals(listOf("a", "c"), query<ContentDBLight>(1).map { it.originKey }.sorted())
        val b = query<ContentDB>(0).single { it.originKey == "b" }
        // moveToDirectory set both b's directory and its moved time.
        assertEquals("dir2" to 60L, b.dirKey to b.movedTime)
    }
    @Test
    fun folderListingIsOrderedByUploadTimeThenNameAndSearchSkipsDeleted() = runBlocking {
        // Times 5, 5 and 1 with names "b", "a" and "report" make time and name disagree with key
        // order, so the expected order can come only from sorting by time and then by name.
        val rows = listOf(row("a", "d", null, 5L, "b"), row("b", "d", null, 5L, "a"), row("c", "d", null, 1L, "report"))
        performSuspending(db, false, true) { dao.contentInsertAdapter.insert(it, rows) }
        dao.markDeleted(arrayListOf("a"), true, 9L)

        // c (time 1) comes first; a and b share time 5, so b (name "a") precedes a (name "b"); a
        // is still listed although marked deleted.
        assertEquals(listOf("c", "b", "a"), dao.observeByDir("d").first().map { it.originKey })
        // The pattern is passed through as is: "%rep%" matches "report" anywhere in the name.
        assertEquals(listOf("c"), dao.search("%rep%").map { it.originKey })
        // Without wildcards "a" returns only b, whose name is exactly "a"; row a is left out
        // because it is deleted.
        assertEquals(listOf("b"), dao.search("a").map { it.originKey })
        // loadByKey returns the row for a known key and null for an unknown one.
        assertEquals("report" to null, dao.loadByKey("c")?.name to dao.loadByKey("z"))
    }

    @Test
    fun autoBackupSettingsRoundTripThroughJsonColumns() = runBlocking {
        // The map and list fields are the ones stored as JSON columns; data-class equality below
        // compares every field after the round trip.
        val settings = AutoBackupSettingsDB("0xabc", true, false, true, mapOf("DCIM" to true), 6, false, listOf("content://x"))
        performSuspending(db, false, true) { dao.autoBackupSettingsInsertAdapter.insert(it, settings) }

        assertEquals(settings, dao.loadSettings("0xabc"))
        // A key with no saved settings gives null rather than defaults.
        assertEquals(null, dao.loadSettings("0xdef"))
    }
}
