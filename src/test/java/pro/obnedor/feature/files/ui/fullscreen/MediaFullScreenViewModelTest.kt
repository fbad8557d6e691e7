/*
 * Tests the full-screen media view model over an in-memory folder "album" that the companion's
 * factory builds with stub file, link, player and folder collaborators. The SavedStateHandle picks
 * the opening item. pageContent then resolves to a local file Uri, a player or a link, depending
 * on the file type and on whether a copy exists in files/downloads. OnSlideEvent moves the page
 * and fetches a picture into cache/ when it has no download. Rename and move events write through
 * the shared Rows store, so the tests can read what was stored.
 */
package pro.obnedor.feature.files.ui.fullscreen

import android.app.Application
import android.net.Uri
import androidx.lifecycle.SavedStateHandle
import androidx.test.core.app.ApplicationProvider
import app.account.AppServices
import app.adapter.DeviceHelper
import app.content.Content
import app.content.ContentFull
import app.content.NetworkWaiter
import app.ui6.toContentUiState
import app.data.StorageConfig
import app.data.StorageDataSource
import app.transfer3.FileManager
import app.util2.MultiHolder
import billing.CheckerServer
import billing.awaitOnMain
import content.DirectUriContent
import content.LinkedUriContent
import content.PlayerContent
import org.junit.Assert.assertTrue
import core.RecycleActions
import file.ops.FolderManager
import io.SharedLinkHolder
import java.io.File
import kotlinx.coroutines.Dispatchers
import media.PlayerPool
import media.PlayerSessionManager
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import pro.obnedor.core.domain.model.ContentMode
import pro.obnedor.core.domain.model.SortValue
import pro.obnedor.feature.files.ui.files.FilesNewViewModelTest
import pro.obnedor.storage.presentation.AppContextHolder
import toast.ErrorToastPresenter
import usecase.MediaFileResolver
import values.ValueWrapper

/** The viewer opens the picture it was routed to and pages on to the folder's next one. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class MediaFullScreenViewModelTest {
    private val context = ApplicationProvider.getApplicationContext<Application>()

    @Test
    fun opensTheRoutedPictureAndPagesToTheNext() {
        val fetched = mutableListOf<String>()
        val viewModel = model(context, fetched)

        // Waits for a state that has content and returns it; the list is newest first, so time 9
        // ("first") comes before time 5 ("second").
        val state = awaitOnMain(viewModel.uiState) { it.content != null }
        assertEquals(listOf("first", "second"), state.content!!.items.map { it.originKey })
        assertEquals("first", state.content!!.contentState?.originKey)
        awaitOnMain(viewModel.pageContent) { it != null }
        // The downloaded copy is used as it is, which is why fetched stays empty until the slide.
        assertEquals(DirectUriContent(Uri.fromFile(File(downloads(context), "first"))), viewModel.pageContent.value)

        viewModel.onEvent(OnSlideEvent(1))
        // "second" has no downloaded copy, so its Uri points at the cache file the stub repository
        // wrote.
        awaitOnMain(viewModel.pageContent) { it == DirectUriContent(Uri.fromFile(File(context.cacheDir, "second"))) }
        assertEquals(1, viewModel.pageIndex)
        // Only the slide caused a fetch.
        assertEquals(listOf("second"), fetched)
    }

    @Test
    fun aVideoPlaysInThePlayerAndAPdfOpensByLink() {
        // The mp4 is newer (9 against 5), so it is page 0 and is also the routed item.
        val items = listOf(picture("clip", 9, "mp4"), picture("report", 5, "pdf"))
        val viewModel = model(context, mutableListOf(), items, routed = "clip")

        awaitOnMain(viewModel.pageContent) { it != null }
        assertTrue(viewModel.pageContent.value is PlayerContent)
        viewModel.onEvent(OnSlideEvent(1))
        // Sliding to the pdf gives a LinkedUriContent, not a local file Uri.
        awaitOnMain(viewModel.pageContent) { it is LinkedUriContent }
    }

    @Test
    fun theShownFileIsRenamedThenMovedOutOfTheFolder() {
        CheckerServer(mapOf("POST /api/v4/beta/" to """{"current_stage":1,"tasks":[],"achievements":null}""")).use {
            val viewModel = model(context, mutableListOf())
            // The factory's store is a Rows subclass, so this cast reaches the rows that rename
            // and move write into.
            val rows = viewModel.fileRepository as FilesNewViewModelTest.Rows
            val state = awaitOnMain(viewModel.uiState) { it.content != null }
            // The viewer's name dialog hands the name to the handler of the shown page.
            FullScreenActionHandler(2, state, viewModel::onEvent)("b2")
            // Waits for the new name to show in the list and keeps that item, so the move below
            // carries the renamed item.
            val renamed = awaitOnMain(viewModel.uiState) { it.content!!.items[0].name == "b2" }.content!!.items[0]

            // A folder in "root" (first ContentMode flag true) that serves as the move target.
            val docs = Content("docs", "root", "docs", "", 1, 1, 0, ContentMode(true, true, false, false, false, false, false, false), null, null)
            viewModel.onEvent(OnItemMoveEvent(docs.toContentUiState(), renamed))
            // Moving the item out of "album" leaves only "second" in the viewer's list.
            awaitOnMain(viewModel.uiState) { it.content!!.items.map { c -> c.originKey } == listOf("second") }
            // The stored row keeps its origin key but now has the target folder as parent and the
            // new name.
            assertEquals("docs" to "b2", rows.rows.first { it.originKey == "first" }.let { it.dirKey to it.name })
        }
    }

    @Test
    fun aRenameOnTheSecondPageKeepsThatPage() {
        CheckerServer(mapOf("POST /api/v4/beta/" to """{"current_stage":1,"tasks":[],"achievements":null}""")).use {
            val viewModel = model(context, mutableListOf())
            val state = awaitOnMain(viewModel.uiState) { it.content != null }
            // Page 1 is "second", and the rename that follows targets that same item.
            viewModel.onEvent(OnSlideEvent(1))
            viewModel.onEvent(OnItemRenameEvent(state.content!!.items[1], "s2"))
            val renamed = awaitOnMain(viewModel.uiState) { it.content!!.items.any { c -> c.name == "s2" } }
            // The shown item is still "second" after the list is rebuilt, not page 0.
            assertEquals("second", renamed.content!!.contentState?.originKey)
        }
    }

    companion object {
        /**
         * Both time fields take time, and the larger value comes first in the Recent order.
         */
        private fun picture(key: String, time: Long, ext: String = "jpg") = Content(key, "album", key, ext, time, time, 3,
            ContentMode(false, true, false, false, false, false, false, false), null, null)

        /** Downloaded copies live in files/downloads; a picture not there is fetched into cache/ by the repository. */
        fun downloads(context: Application) = File(context.filesDir, "downloads").apply { mkdirs() }

        /**
         * The viewer routed to "first" of the folder "album" (first, then second, newest first); only
         * "first" is downloaded, the keys of the fetched ones go to [fetched].
         */
        fun model(
            context: Application, fetched: MutableList<String>,
            items: List<Content> = listOf(picture("first", 9), picture("second", 5)), routed: String = "first",
        ): MediaFullScreenViewModel {
            // Only filesPath, which points at the downloads directory, carries data. The other
            // members return nothing, and openStream throws, so any path that reaches it fails the
            // test.
            val files = object : FileManager {
                override val filesPath = downloads(context).path
                override suspend fun copyToFile(content: Content, destFile: File) = Unit
                override fun getFileName(uri: String) = ""
                override fun getFileSize(uri: String) = 0L
                override fun openStream(uri: String) = throw UnsupportedOperationException()
                override fun getMimeType(uri: String): String? = null
            }
            // Only "first" gets a local copy, written before the model exists so it is found on
            // the first load.
            File(downloads(context), "first").writeText("jpg")
            // Overrides the fetch to record the key and write a cache file named after it, so
            // tests can check both what was fetched and the Uri that results.
            val rows = object : FilesNewViewModelTest.Rows(items) {
                override suspend fun getCoroutine(content: ContentFull, onProgress: (Double) -> Unit): File {
                    fetched += content.originKey
                    return File(context.cacheDir, content.originKey).apply { writeText("jpg") }
                }
            }
            // Services, folders and links all hang off the same CheckerServer.account.
            val services = AppServices(context, Dispatchers.IO, CheckerServer.account)
            val folders = FolderManager(rows, services, context)
            val links = SharedLinkHolder(CheckerServer.account)
            val config = StorageConfig(StorageDataSource(context), files)
            // The saved state routes to the routed key in "album", sorted by Recent, as a view
            // that is not a link.
            return MediaFullScreenViewModel(
                SavedStateHandle(mapOf("originKey" to routed, "dirKey" to "album", "sortValue" to SortValue.Recent, "isLink" to false)),
                Dispatchers.IO, context, rows, ErrorToastPresenter(context, AppContextHolder(context)), links, config,
                PlayerSessionManager(Dispatchers.IO, PlayerPool(DeviceHelper(context)), NetworkWaiter(),
                    MediaFileResolver(rows, files, links), ValueWrapper(config)),
                NetworkWaiter(), MultiHolder(rows, services), folders, RecycleActions(rows, services), folders, services
            )
        }
    }
}
