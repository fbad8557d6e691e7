/*
 * Tests of TrashScreenViewModel that push events into its messages flow and check what reaches a
 * recording FileRepository. Rows returns a fixed list of stored Content and gathers every list
 * passed to updateContents in written. model wires that one repository into the view model and
 * into both RecycleActions, and passes a MelraZoService proxy. send builds a fresh model, runs the
 * main looper's queued work, posts the event and polls until a row is written. The search tests
 * skip send and wait on screenState through awaitOnMain.
 */
package pro.obnedor.feature.files.ui.trash

import android.app.Application
import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import app.content.Content
import app.content.NetworkWaiter
import app.content.ContentFull
import app.transfer3.DownloadFile
import app.transfer3.FileRepository
import app.transfer3.QueueItem
import app.transfer3.UploadFile
import app.ui6.toContentUiState
import billing.MelraZoService
import core.RecycleActions
import java.lang.reflect.Proxy
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.MutableStateFlow
import org.junit.Assert.assertEquals
import androidx.compose.ui.text.input.TextFieldValue
import billing.awaitOnMain
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import pro.obnedor.core.domain.model.ContentMode
import pro.obnedor.storage.presentation.AppContextHolder
import toast.ErrorToastPresenter

/** The trash restores the item the user recovers and removes the one the user deletes. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class TrashScreenViewModelTest {
    private val context = ApplicationProvider.getApplicationContext<Application>()
    /**
     * The listing test makes a second item by copying this mode with isDeleted set to false. That
     * means this item's own mode marks it deleted, so it is the one the trash is expected to list.
     */
    private val trashed = Content("k1", "root", "old", "txt", 1, 2, 3,
        ContentMode(false, true, true, false, false, false, false, false), null, null)

    /** Remembers the rows written. */
    class Rows(private val stored: List<Content> = emptyList()) : FileRepository {
        // The model writes from Dispatchers.IO threads, so updateContents appends under this
        // list's lock. The test thread only reads the list after polling.
        val written = mutableListOf<Content>()
        override val statusFlow = MutableStateFlow(0)
        // Returns the constructor list unchanged. getFilesInDirectory ignores its path and returns
        // the same list, so every directory looks identical.
        override suspend fun getAllFiles() = stored
        override suspend fun getByOriginKey(key: String): Any? = null
        override suspend fun resumeAsMetadata(): DownloadFile? = null
        override suspend fun resumeAsFile(): UploadFile? = null
        override suspend fun enqueueSync(list: List<QueueItem>) = Unit
        override suspend fun scheduleUpload(e: Content?) = Unit
        override suspend fun cleanupStaleUploads() = Unit
        override suspend fun getFilesInDirectory(path: String) = getAllFiles()
        override suspend fun updateContents(list: List<Content>) { synchronized(written) { written += list } }
        override suspend fun uploadFile(content: ContentFull, filePath: String, type: Boolean, onChunkUploaded: Function1<Any, Unit>) = Unit
        // Throws on every call, so no code path reached by these tests can rely on this method
        // returning.
        override suspend fun getCoroutine(content: ContentFull, onProgress: (Double) -> Unit) = throw UnsupportedOperationException()
        override suspend fun addEntries(list: List<ContentFull>) = Unit
        override suspend fun awaitSync() = Unit
    }

    private fun model(rows: Rows): TrashScreenViewModel {
        // The invocation handler answers every method with null. This one instance is shared by
        // both RecycleActions and the view model.
        val checker = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(MelraZoService::class.java)) { _, _, _ -> null } as MelraZoService
        return TrashScreenViewModel(
            Dispatchers.IO, ErrorToastPresenter(context, AppContextHolder(context)), rows,
            RecycleActions(rows, checker), RecycleActions(rows, checker), NetworkWaiter(), checker
        )
    }

    private fun send(event: Any, rows: Rows) {
        val viewModel = model(rows)
        // Runs whatever the new model queued on the main looper while it was being constructed,
        // before the event is set.
        shadowOf(Looper.getMainLooper()).idle()
        viewModel.messages.value = event
        // Polls up to 100 times with 20 ms sleeps, about two seconds in all, and stops at the
        // first written row. On timeout it returns quietly and the caller's assertions fail
        // instead.
        repeat(100) { shadowOf(Looper.getMainLooper()).idle(); if (rows.written.isNotEmpty()) return; Thread.sleep(20) }
    }

    @Test
    fun recoveryRestoresTheItem() {
        val rows = Rows()
        // The recovery is announced (the first commit's TrashDeleteCoroutine case 2).
        val shown = java.util.concurrent.CopyOnWriteArrayList<toast.ToastEvent>()
        // The toast collector runs on IO and is started before the event. The 100 ms sleep gives
        // it time to subscribe before anything is emitted.
        val collector = kotlinx.coroutines.CoroutineScope(Dispatchers.IO).launch { common.toasts.collect { shown += it } }
        Thread.sleep(100)
        send(OnRecoveryEvent(trashed.toContentUiState()), rows)
        collector.cancel()
        // Exactly one row must be written, and it must have isDeleted cleared.
        assertEquals(listOf(false), rows.written.map { it.mode.isDeleted })
        assertEquals("k1", rows.written.single().originKey)
        assert(shown.any { it.messageId == pro.obnedor.storage.R.string.toast_file_recovered }) { shown.toString() }
    }

    @Test
    fun deleteHidesTheItemForGood() {
        val rows = Rows()
        send(OnDeleteEvent(trashed.toContentUiState()), rows)
        // Deletion writes exactly one row, and that row has isVisible set to false.
        assertEquals(listOf(false), rows.written.map { it.mode.isVisible })
    }

    @Test
    fun listsTheTrashedFilesAndSearchesThem() {
        val shown = trashed.copy(originKey = "k2", name = "shown", mode = trashed.mode.copy(isDeleted = false))
        val viewModel = model(Rows(listOf(trashed, shown)))
        awaitOnMain(viewModel.screenState) { it.files.isNotEmpty() }
        // Only k1 appears, because the k2 copy is not deleted and is filtered out of the trash
        // list.
        assertEquals(listOf("k1"), viewModel.screenState.value.files.map { it.content.originKey })

        // "zzz" matches neither stored name, so the search state must report an empty file list.
        viewModel.messages.value = OnSearchQueryEvent(TextFieldValue("zzz"))
        awaitOnMain(viewModel.screenState) { it.isSearch && it.files.isEmpty() }
    }

    @Test
    fun clearingTheSearchListsTheTrashAgain() {
        val viewModel = model(Rows(listOf(trashed)))
        viewModel.messages.value = OnSearchQueryEvent(TextFieldValue("zzz"))
        awaitOnMain(viewModel.screenState) { it.isSearch }
        viewModel.messages.value = OnSearchQueryEvent(TextFieldValue(""))
        // An empty query must bring the trashed file back. This wait gets a longer 3000 ms
        // timeout.
        awaitOnMain(viewModel.screenState, 3_000) { it.files.isNotEmpty() }
    }
}
