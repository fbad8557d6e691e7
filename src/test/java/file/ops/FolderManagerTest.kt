/*
 * Tests FolderManager against Rows, an in-memory FileRepository that holds the rows of one folder
 * "root" and records every list passed to addEntries. createFolder with a blank name must add
 * exactly one folder carrying the first free "New folder" name and then post an event batch to the
 * stubbed server. moveItems must add one folder with the given name and point the moved rows'
 * dirKey at that folder's origin key, while rows it was not given keep their folder. Each test
 * runs inside a CheckerServer scope, so AppServices' network calls reach the stub and the server
 * is closed afterwards.
 */
package file.ops

import android.app.Application
import androidx.test.core.app.ApplicationProvider
import app.account.AppServices
import app.content.Content
import app.content.ContentFull
import app.transfer3.DownloadFile
import app.transfer3.FileRepository
import app.transfer3.QueueItem
import app.transfer3.UploadFile
import billing.CheckerServer
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import pro.obnedor.core.domain.model.ContentMode

/** New folders get a free name in their folder; moving items makes a folder for them and puts them in it. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class FolderManagerTest {
    private val context = ApplicationProvider.getApplicationContext<Application>()

    /**
     * Every item lives in "root". Folders get an empty extension and files get "txt". The `folder`
     * flag is passed as ContentMode's first argument.
     */
    private fun item(key: String, name: String, folder: Boolean) = Content(key, "root", name, if (folder) "" else "txt", 0, 0, 1,
        ContentMode(folder, true, false, false, false, false, false, false), null, null)

    /** The rows of one folder "root"; records what is added and written. */
    class Rows(var rows: List<Content>) : FileRepository {
        // Each addEntries call is appended here in call order. The tests call single(), so they
        // fail if FolderManager adds nothing or adds more than one entry.
        val added = mutableListOf<ContentFull>()
        override val statusFlow = MutableStateFlow(0)
        override suspend fun getAllFiles() = rows
        // Returns the first row with that origin key, or null when no row has it.
        override suspend fun getByOriginKey(key: String): Any? = rows.firstOrNull { it.originKey == key }
        override suspend fun resumeAsMetadata(): DownloadFile? = null
        override suspend fun resumeAsFile(): UploadFile? = null
        override suspend fun enqueueSync(list: List<QueueItem>) = Unit
        override suspend fun scheduleUpload(e: Content?) = Unit
        override suspend fun cleanupStaleUploads() = Unit
        // Returns only rows whose dirKey equals the path, so a path that matches no folder gives
        // an empty list.
        override suspend fun getFilesInDirectory(path: String) = rows.filter { it.dirKey == path }
        override suspend fun updateContents(list: List<Content>) {
            // Each stored row is replaced by the first update with the same origin key, and the
            // order is kept. Updates whose key is not stored are dropped. The list is reassigned,
            // so the tests read the new state from rows.rows.
            rows = rows.map { row -> list.firstOrNull { it.originKey == row.originKey } ?: row }
        }
        override suspend fun uploadFile(content: ContentFull, filePath: String, type: Boolean, onChunkUploaded: Function1<Any, Unit>) = Unit
        // Any call ends the test with UnsupportedOperationException, so these flows must never
        // reach it.
        override suspend fun getCoroutine(content: ContentFull, onProgress: (Double) -> Unit) = throw UnsupportedOperationException()
        override suspend fun addEntries(list: List<ContentFull>) { added += list }
        override suspend fun awaitSync() = Unit
    }

    @Test
    fun aNewFolderTakesAFreeNameAndIsReported() {
        // The server answers any POST under the beta path with a stage-1 body. use() closes the
        // server when the block ends, even if an assertion fails.
        CheckerServer(mapOf("POST /api/v4/beta/" to """{"current_stage":1,"tasks":[],"achievements":null}""")).use { server ->
            val rows = Rows(listOf(item("f1", "New folder", true), item("a", "notes", false)))
            val manager = FolderManager(rows, AppServices(context, Dispatchers.IO, CheckerServer.account), context)
            // A blank name takes the default. Because "New folder" exists, the expected name is
            // "New folder (1)" in "root".
            runBlocking { manager.createFolder("  ", "root") }

            val folder = rows.added.single()
            assertEquals("New folder (1)" to "root", folder.name to folder.dirKey)
            assertEquals(true, folder.mode.isFolder)
            // The event is posted asynchronously. The loop polls for up to 100 × 20 ms, about 2 s.
            // Once a request is recorded, return@repeat skips the sleep in every remaining round.
            repeat(100) { if (server.requests.isNotEmpty()) return@repeat; Thread.sleep(20) }
            // Exactly one request is expected, and its path ends in the account address and the
            // language.
            assertEquals(listOf("POST /api/v4/beta/${CheckerServer.ADDRESS}/events/batch/en"), server.requests)
        }
    }

    @Test
    fun movingItemsPutsThemIntoANewFolder() {
        CheckerServer(mapOf("POST /api/v4/beta/" to """{"current_stage":1,"tasks":[],"achievements":null}""")).use {
            val rows = Rows(listOf(item("a", "notes", false), item("b", "plan", false), item("c", "rest", false)))
            val manager = FolderManager(rows, AppServices(context, Dispatchers.IO, CheckerServer.account), context)
            // take(2) moves rows "a" and "b" and leaves "c" behind.
            runBlocking { manager.moveItems("root", rows.rows.take(2), "Trips") }

            val folder = rows.added.single()
            assertEquals("Trips", folder.name)
            // Worked example: after the move the dirKeys are [key, key, "root"]. Here key is the
            // new folder's origin key, and "c" keeps "root".
            assertEquals(listOf(folder.originKey, folder.originKey, "root"), rows.rows.map { it.dirKey })
        }
    }
}
