/*
 * Exercises FilesNewViewModel, the files tab's model, over Rows, an in-memory FileRepository that
 * lists rows by dirKey, applies updates by origin key and records queued transfers. The
 * companion's model wires the view model with real AppServices, FolderManager and helpers on the
 * same Rows, so writes made by the model show up in rows.rows and in the next listing. Tests wait
 * on uiState with awaitOnMain, or poll while idling the Robolectric main looper, because loading,
 * writes and queueing finish off the test thread. NetworkWaiter decides whether transfers are
 * queued, and the move and rename tests run with a local CheckerServer.
 */
package pro.obnedor.feature.files.ui.files

import analytics.AnalyticsTracker
import android.app.Application
import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import app.account.AppServices
import app.content.Content
import app.content.ContentFull
import app.content.NetworkWaiter
import app.shared2.FakeAndroidKeyStore
import app.shared2.SecureStorage
import app.transfer3.DownloadFile
import app.transfer3.FileRepository
import app.transfer3.QueueItem
import app.transfer3.UploadFile
import app.ui6.toContentUiState
import app.util2.MultiHolder
import billing.CheckerServer
import billing.awaitOnMain
import core.RecycleActions
import dataload.LoadStateHolder
import file.ops.FolderManager
import file.ops.JsonConverters
import file.ops.RepositoryHolder
import java.lang.reflect.Proxy
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import pro.obnedor.core.domain.model.ContentMode
import pro.obnedor.core.domain.model.SortValue
import pro.obnedor.core.navigation.AppDestinations
import pro.obnedor.storage.presentation.AppContextHolder
import toast.ErrorToastPresenter

/** The files tab: opens the root, lists it, opens folders and acts on the listed items. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class FilesNewViewModelTest {
    private val context = ApplicationProvider.getApplicationContext<Application>()
    /**
     * The root key of the CheckerServer account; the model opens this folder first.
     */
    private val root = CheckerServer.account.credentials.rootFolderKey

    /**
     * time sets both the upload and moved times, the size is always 1, and files get ext txt while
     * folders get none.
     */
    private fun item(key: String, dir: String, folder: Boolean, time: Long = 0) = Content(key, dir, key, if (folder) "" else "txt", time, time, 1,
        ContentMode(folder, true, false, false, false, false, false, false), null, null)

    /** Stored rows by folder; records the transfers queued. */
    open class Rows(var rows: List<Content>, private val broken: Boolean = false) : FileRepository {
        // Every list passed to enqueueSync, in call order.
        val queued = mutableListOf<QueueItem>()
        override val statusFlow = MutableStateFlow(0)
        override suspend fun getAllFiles() = rows
        override suspend fun getByOriginKey(key: String): Any? = rows.firstOrNull { it.originKey == key }
        override suspend fun resumeAsMetadata(): DownloadFile? = null
        override suspend fun resumeAsFile(): UploadFile? = null
        override suspend fun enqueueSync(list: List<QueueItem>) { queued += list }
        override suspend fun scheduleUpload(e: Content?) = Unit
        override suspend fun cleanupStaleUploads() = Unit
        // broken makes only the folder listing throw, so the error reaches the model when it opens
        // a folder.
        override suspend fun getFilesInDirectory(path: String) =
            if (broken) throw IllegalStateException("storage closed") else rows.filter { it.dirKey == path }
        override suspend fun updateContents(list: List<Content>) {
            // Replaces each stored row whose origin key appears in list and keeps row order; items
            // of list with no stored row are ignored.
            rows = rows.map { row -> list.firstOrNull { it.originKey == row.originKey } ?: row }
        }
        override suspend fun uploadFile(content: ContentFull, filePath: String, type: Boolean, onChunkUploaded: Function1<Any, Unit>) = Unit
        override suspend fun getCoroutine(content: ContentFull, onProgress: (Double) -> Unit): java.io.File = throw UnsupportedOperationException()
        // New entries are appended as plain Content with the last two fields null, which is how a
        // created folder joins the listing.
        override suspend fun addEntries(list: List<ContentFull>) { rows = rows + list.map { Content(it.originKey, it.dirKey, it.name, it.ext, it.timeUpload, it.movedTime, it.sizeFile, it.mode, null, null) } }
        override suspend fun awaitSync() = Unit
    }

    private fun model(rows: Rows, network: NetworkWaiter = NetworkWaiter()) = model(context, rows, network)

    /**
     * Origin keys of the open folder's children in shown order; fails if the state is still null.
     */
    private fun shown(viewModel: FilesNewViewModel) = viewModel.uiState.value!!.folder.children.map { it.originKey }

    @Test
    fun opensTheRootListsItAndOpensAFolder() {
        // new.txt (time 5) lists before old.txt (time 1), and plan.txt sits in docs, so the root
        // listing omits it.
        val rows = Rows(listOf(item("old.txt", root, false, 1), item("docs", root, true), item("new.txt", root, false, 5),
            item("plan.txt", "docs", false)))
        val viewModel = model(rows)
        awaitOnMain(viewModel.uiState) { it != null }
        // Folders first, then the newest file.
        assertEquals(listOf("docs", "new.txt", "old.txt"), shown(viewModel))
        assertEquals(root, viewModel.uiState.value!!.folder.content.originKey)
        assertFalse(viewModel.uiState.value!!.backEnable)

        // rows.rows[1] is the docs folder; outside a selection, clicking a folder opens it.
        viewModel.onEvent(ClickItemEvent(rows.rows[1].toContentUiState()))
        awaitOnMain(viewModel.uiState) { it!!.folder.content.originKey == "docs" }
        assertEquals(listOf("plan.txt"), shown(viewModel))
        assertTrue(viewModel.uiState.value!!.backEnable)

        // back moves up one folder and returns true; at the root it returns false.
        assertTrue(viewModel.back())
        awaitOnMain(viewModel.uiState) { it!!.folder.content.originKey == root }
        assertFalse(viewModel.back())
    }

    @Test
    fun clickingAFileOpensTheMediaViewer() {
        val file = item("a.txt", root, false)
        val viewModel = model(Rows(listOf(file)))
        awaitOnMain(viewModel.uiState) { it != null }
        // Starts collecting the first navigation event before the click.
        val next = CoroutineScope(Dispatchers.IO).async { viewModel.navigation.first() }
        // Waits until the collector is subscribed, so the navigation the click emits has a
        // receiver.
        while (viewModel.navigationEvents.subscriptionCount.value == 0) Thread.sleep(5)
        viewModel.onEvent(ClickItemEvent(file.toContentUiState()))
        // Idles the main looper up to 200 times, 10 ms apart, until the navigation arrives.
        repeat(200) { if (next.isCompleted) return@repeat; shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(10) }
        val route = runBlocking { next.await() }
        // The route carries the file key, its folder, the current sort (the default Recent) and
        // false.
        assertEquals(AppDestinations.MediaViewer("a.txt", root, pro.obnedor.core.domain.model.SortValue.Recent, false), route)
    }

    @Test
    fun eachSortOrderReordersTheFolder() {
        // Times are b=1, c=2, a=3 and sizes b=30, c=10, a=20, so each sort gives a distinct order.
        val rows = Rows(listOf(item("b", root, false, 1).copy(sizeFile = 30), item("c", root, false, 2).copy(sizeFile = 10),
            item("a", root, false, 3).copy(sizeFile = 20)))
        val viewModel = model(rows)
        awaitOnMain(viewModel.uiState) { it != null }
        // SizeDesc orders b 30, a 20, c 10 as bac; by time, Oldest gives bca and Recent gives acb.
        val orders = mapOf(SortValue.NameAsc to "abc", SortValue.NameDesc to "cba", SortValue.SizeDesc to "bac",
            SortValue.SizeAsc to "cab", SortValue.Oldest to "bca", SortValue.Recent to "acb")
        for ((sort, order) in orders) {
            viewModel.onEvent(SetSortEvent(sort))
            // Checked right after the event with no wait, so a sort change updates uiState at
            // once.
            assertEquals(sort, viewModel.uiState.value!!.sortValue)
            assertEquals(order, shown(viewModel).joinToString(""))
        }
    }

    @Test
    fun movingToTrashTakesTheItemsOffTheList() {
        val rows = Rows(listOf(item("a.txt", root, false), item("b.txt", root, false)))
        val viewModel = model(rows)
        awaitOnMain(viewModel.uiState) { it != null }
        // Trashing a.txt must leave the stored row with its deleted flag set and drop it from the
        // listing.
        viewModel.onEvent(MoveToTrashEvent(listOf(rows.rows[0].toContentUiState())))
        awaitOnMain(viewModel.uiState) { shown(viewModel) == listOf("b.txt") }
        assertTrue(rows.rows[0].mode.isDeleted)
    }

    @Test
    fun moveAndRenameWriteTheItems() {
        // Only the beta POST has a reply here.
        CheckerServer(mapOf("POST /api/v4/beta/" to """{"current_stage":1,"tasks":[],"achievements":null}""")).use {
            val rows = Rows(listOf(item("docs", root, true), item("a.txt", root, false)))
            val viewModel = model(rows)
            awaitOnMain(viewModel.uiState) { it != null }
            // rows.rows[1] is a.txt; its new name notes must appear in the listing.
            viewModel.onEvent(UpdateNameEvent(rows.rows[1].toContentUiState(), "notes"))
            awaitOnMain(viewModel.uiState) { it!!.folder.children.any { c -> c.name == "notes" } }

            viewModel.onEvent(MoveEvent(listOf(rows.rows[1].toContentUiState()), rows.rows[0].toContentUiState()))
            awaitOnMain(viewModel.uiState) { shown(viewModel) == listOf("docs") }
            // updateContents keeps row order, so rows.rows[1] is still the moved file, now under
            // docs.
            assertEquals("docs", rows.rows[1].dirKey)
        }
    }

    @Test
    fun movingIntoANewFolderListsTheNewFolderWithTheItemInIt() {
        CheckerServer(mapOf("POST /api/v4/beta/" to """{"current_stage":1,"tasks":[],"achievements":null}""")).use {
            val rows = Rows(listOf(item("a.txt", root, false), item("b.txt", root, false)))
            val viewModel = model(rows)
            awaitOnMain(viewModel.uiState) { it != null }
            // Creates Docs2 in the open root folder and moves a.txt into it in one event.
            viewModel.onEvent(CreateFolderAndMoveEvent(viewModel.uiState.value!!.folder.content, "Docs2", listOf(rows.rows[0].toContentUiState())))
            // The new folder lists ahead of b.txt because folders come first, and a.txt has left
            // the root.
            awaitOnMain(viewModel.uiState) { it!!.folder.children.map { c -> c.name } == listOf("Docs2", "b.txt") }
            // The model makes the new folder's key, so the test finds the folder by name.
            val docs = rows.rows.single { it.name == "Docs2" }
            // Docs2 sits under the root, and a.txt under Docs2.
            assertEquals(listOf(root, docs.originKey), listOf(docs.dirKey, rows.rows.single { it.originKey == "a.txt" }.dirKey))
        }
    }

    @Test
    fun downloadsAreQueuedOnlyWhenOnline() {
        val rows = Rows(listOf(item("a.txt", root, false)))
        val network = NetworkWaiter()
        val viewModel = model(rows, network)
        awaitOnMain(viewModel.uiState) { it != null }
        viewModel.onEvent(DownloadFilesEvent(listOf(rows.rows[0].toContentUiState())))
        // Gives the offline attempt time to run; nothing may be queued without wifi.
        Thread.sleep(200)
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(rows.queued.isEmpty())

        // The same download with wifi now reaches enqueueSync.
        network.wifiAvailable = true
        viewModel.onEvent(DownloadFilesEvent(listOf(rows.rows[0].toContentUiState())))
        repeat(100) { if (rows.queued.isNotEmpty()) return@repeat; shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(20) }
        // Waits up to 100 × 20 ms, then expects a single DownloadFile for a.txt.
        assertEquals(listOf("a.txt"), rows.queued.map { (it as DownloadFile).content.originKey })
    }

    @Test
    fun uploadsAreQueuedIntoTheOpenFolder() {
        val rows = Rows(listOf(item("docs", root, true)))
        val network = NetworkWaiter().apply { wifiAvailable = true }
        val viewModel = model(rows, network)
        awaitOnMain(viewModel.uiState) { it != null }
        // Opens docs first, so the upload targets it rather than the root.
        viewModel.onEvent(ClickItemEvent(rows.rows[0].toContentUiState()))
        awaitOnMain(viewModel.uiState) { it!!.folder.content.originKey == "docs" }

        viewModel.onEvent(UploadFilesEvent(listOf(android.net.Uri.parse("file:///sdcard/photo.jpg")), UploadType.FILE))
        repeat(100) { if (rows.queued.isNotEmpty()) return@repeat; shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(20) }
        val upload = rows.queued.single() as UploadFile
        // photo.jpg splits into name photo and ext jpg, and the open folder becomes its dirKey.
        assertEquals(listOf("docs", "photo", "jpg"), listOf(upload.content.dirKey, upload.content.name, upload.content.ext))
        assertEquals("file:///sdcard/photo.jpg", upload.fileUri)
    }

    @Test
    fun inASelectionAClickChecksInsteadOfOpening() {
        val rows = Rows(listOf(item("docs", root, true), item("a.txt", root, false)))
        val viewModel = model(rows)
        awaitOnMain(viewModel.uiState) { it != null }
        // In multiselect mode a click checks the item instead of opening it.
        viewModel.onEvent(SetMultiselect(true))
        viewModel.onEvent(ClickItemEvent(rows.rows[0].toContentUiState()))
        viewModel.onEvent(ClickItemEvent(rows.rows[1].toContentUiState()))
        val state = viewModel.uiState.value!!
        assertEquals(root, state.folder.content.originKey)
        // Both clicks are checked in click order and the folder stays the root; no wait is needed
        // because the state changes at once.
        assertEquals(listOf("docs", "a.txt"), state.checked.map { it.originKey })
        assertTrue(state.folder.children.all { it.isSelected })

        // CheckEvent toggles, so checking docs again unchecks it.
        viewModel.onEvent(CheckEvent(rows.rows[0].toContentUiState()))
        assertEquals(listOf("a.txt"), viewModel.uiState.value!!.checked.map { it.originKey })
        viewModel.onEvent(SetMultiselect(false))
        // Leaving multiselect clears every check.
        assertEquals(emptyList<Any>(), viewModel.uiState.value!!.checked)
    }

    @Test
    fun aFolderThatCannotBeReadIsReportedAsAnError() {
        val viewModel = model(Rows(emptyList(), broken = true))
        // The listing exception reaches errors with its message; polls up to 100 × 20 ms.
        repeat(100) { if (viewModel.errors.value != null) return@repeat; shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(20) }
        assertEquals("storage closed", viewModel.errors.value?.message)
    }

    companion object {
        /** The tab's model over [rows], with the checker node service of this machine. */
        fun model(context: Application, rows: Rows, network: NetworkWaiter = NetworkWaiter()): FilesNewViewModel {
            // The fake key store must be installed before SecureStorage or the services touch
            // keys.
            FakeAndroidKeyStore.install()
            val services = AppServices(context, Dispatchers.IO, CheckerServer.account)
            // One FolderManager over rows fills three of the model's parameters, and two
            // RepositoryHolders wrap the same rows, so the model reads and writes one store.
            val folders = FolderManager(rows, services, context)
            // A dynamic proxy implements AnalyticsTracker with a handler that returns null for
            // every call, so tracking does nothing.
            val analytics = Proxy.newProxyInstance(FilesNewViewModelTest::class.java.classLoader, arrayOf(AnalyticsTracker::class.java)) { _, _, _ -> null } as AnalyticsTracker
            return FilesNewViewModel(
                context, rows, CheckerServer.account, network, ErrorToastPresenter(context, AppContextHolder(context)),
                AppContextHolder(context), null, RepositoryHolder(rows), JsonConverters(SecureStorage(context)), folders,
                MultiHolder(rows, services), null, RecycleActions(rows, services), folders, folders, RepositoryHolder(rows),
                null, null, LoadStateHolder(context), analytics, services, null, null
            )
        }
    }
}
