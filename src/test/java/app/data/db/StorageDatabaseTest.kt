package app.data.db

import androidx.room.Room
import androidx.room.util.performSuspending
import androidx.test.core.app.ApplicationProvider
import app.sharedlink.ContentDB
import app.sharedlink.ContentDBLight
import app.sharedlink.SyncState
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

    private fun row(key: String, dir: String, state: SyncState?) = ContentDB(
        key, dir, "seed", "name-$key", "txt", false, true, false, false, false, false, false, false,
        1L, 10L, 0L, 3, listOf("h1", "h2"), null, state, null, 2,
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
        performSuspending(db, false, true) { dao.contentInsertAdapter.insert(it, rows) }

        assertEquals(rows.toSet(), query<ContentDB>(0).toSet())
    }

    @Test
    fun markDeletedAndMoveChangeOnlyTheListedKeys() = runBlocking {
        val rows = listOf(row("a", "root", null), row("b", "root", null), row("c", "root", null))
        performSuspending(db, false, true) { dao.contentInsertAdapter.insert(it, rows) }

        dao.markDeleted(arrayListOf("a", "c"), true, 50L)
        dao.moveToDirectory(listOf("b"), "dir2", 60L)

        assertEquals(listOf("a", "c"), query<ContentDBLight>(1).map { it.originKey }.sorted())
        val b = query<ContentDB>(0).single { it.originKey == "b" }
        assertEquals("dir2" to 60L, b.dirKey to b.movedTime)
    }
}
