/*
 * Tests the local content store against an in-memory Room database built from the storage database
 * class, so each test starts empty and close() discards it. Rows go in through
 * ContentRepository.insertAll and come back by folder, as a flow of display contents, or as raw
 * rows. Each test seeds rows first, because every other call it checks works on rows that already
 * exist.
 */
package app.transfer3

import androidx.room.Room
import androidx.test.core.app.ApplicationProvider
import app.sharedlink.ContentDB
import app.sharedlink.SyncState
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import pro.obnedor.core.domain.model.ContentActionStateZeta
import pro.obnedor.core_database.data.StorageDatabase

/** The sync repository's local store: content_new rows written and read through ContentRepository. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class ContentRepositoryTest {
    /**
     * A new database is built for every test, because JUnit makes a fresh instance of the class
     * per test, so no rows leak between tests.
     */
    private val db = Room.inMemoryDatabaseBuilder(
        ApplicationProvider.getApplicationContext(), StorageDatabase::class.java
    ).build()
    private val repository = ContentRepository(db.getDao())

    /**
     * Only key, folder, sync state and the deleted flag vary; the name is name-<key> with
     * extension txt, which the contents check reads back as name-a.txt.
     */
    private fun row(key: String, dir: String, state: SyncState? = null, deleted: Boolean = false) = ContentDB(
        key, dir, "seed", "name-$key", "txt", false, true, deleted, false, false, false, false, false,
        1L, 10L, 0L, 3, emptyList<Any>(), null, state, null, 2,
    )

    @After
    fun close() = db.close()

    @Test
    fun savedRowsAreReadByFolderAndAsContents() = runBlocking {
        repository.insertAll(listOf(row("a", "root"), row("b", "dir"), row("c", "root", SyncState.UPLOAD_ERROR)))

        // Only rows whose folder is root are returned, so b is left out; the order is not fixed,
        // hence the sort.
        assertEquals(listOf("a", "c"), repository.getFilesInDirectory("root").map { it.originKey }.sorted())
        // first() takes the flow's current snapshot, and keying it by origin key lets each row be
        // checked on its own.
        val contents = repository.observeAll().first().associateBy { it.originKey }
        assertEquals(setOf("a", "b", "c"), contents.keys)
        assertEquals("name-a.txt", contents.getValue("a").fileName)
        // a failed upload shows the upload-error state, other rows none
        assertEquals(ContentActionStateZeta, contents.getValue("c").actionState)
        assertNull(contents.getValue("a").actionState)
    }

    @Test
    fun stateUpdateSetsStateAndErrorTimeOfOneRow() = runBlocking {
        repository.insertAll(listOf(row("a", "root"), row("b", "root")))

        // Only row a changes; b keeps its null state.
        repository.updateState("a", SyncState.UPLOAD_ERROR, 77L)

        val rows = repository.loadAll().associateBy { it.originKey }
        assertEquals(SyncState.UPLOAD_ERROR to 77L, rows.getValue("a").syncState to rows.getValue("a").errorTime)
        assertNull(rows.getValue("b").syncState)
    }

    @Test
    fun upsertAllDeletesKeysAndMovesTheListedChildren() = runBlocking {
        repository.insertAll(listOf(row("folder", "root"), row("x", "folder"), row("trashed", "folder", deleted = true)))

        // Deletes folder and x, then moves trashed under root; its deleted flag does not stop the
        // move, so it is the one row left.
        repository.upsertAll(listOf("folder", "x"), mapOf("root" to listOf("trashed")))

        val rows = repository.loadAll()
        assertEquals(listOf("trashed"), rows.map { it.originKey })
        assertEquals("root", rows.single().dirKey)
    }

    @Test
    fun clearingUploadsDropsOnlyRowsInTheGivenStates() = runBlocking {
        repository.insertAll(listOf(
            row("n", "root", SyncState.UPLOAD_NOT_STARTED), row("s", "root", SyncState.UPLOAD_STARTED),
            row("e", "root", SyncState.UPLOAD_ERROR), row("d", "root"),
        ))

        // Row e's error state and row d's null state are not in the list, so both remain.
        repository.clearUploadingContent(listOf(SyncState.UPLOAD_NOT_STARTED, SyncState.UPLOAD_STARTED))
        assertEquals(listOf("d", "e"), repository.loadAll().map { it.originKey }.sorted())

        // reset empties the store whatever the states.
        repository.reset()
        assertEquals(emptyList<String>(), repository.loadAll().map { it.originKey })
    }
}
