/*
 * Sends text into the search model's events flow and checks its result state against a fixed file
 * list served by the Files stub. "rep" must match "Report" regardless of case. "report-old" is
 * left out because it is flagged deleted, and "photo" does not contain the text.
 */
package pro.obnedor.feature.files.ui.search

import android.app.Application
import android.os.Looper
import androidx.compose.ui.text.input.TextFieldValue
import app.content.Content
import app.content.ContentFull
import app.transfer3.DownloadFile
import app.transfer3.FileRepository
import app.transfer3.QueueItem
import app.transfer3.UploadFile
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import pro.obnedor.core.domain.model.ContentMode

/** Typing in the search lists the shown files whose name holds the text. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class FilesSearchViewModelTest {
    /**
     * The third ContentMode flag is set from deleted; all other fields are fixed.
     */
    private fun file(key: String, name: String, ext: String, deleted: Boolean = false) = Content(key, "root", name, ext, 0, 0, 1,
        ContentMode(false, true, deleted, false, false, false, false, false), null, null)

    /**
     * In-memory FileRepository that serves the same list for the whole store and for any
     * directory. Other members do nothing or return null, and fetching a file throws. The search
     * screen test reuses it.
     */
    class Files(private val all: List<Content>) : FileRepository {
        override val statusFlow = MutableStateFlow(0)
        override suspend fun getAllFiles() = all
        override suspend fun getByOriginKey(key: String): Any? = null
        override suspend fun resumeAsMetadata(): DownloadFile? = null
        override suspend fun resumeAsFile(): UploadFile? = null
        override suspend fun enqueueSync(list: List<QueueItem>) = Unit
        override suspend fun scheduleUpload(e: Content?) = Unit
        override suspend fun cleanupStaleUploads() = Unit
        override suspend fun getFilesInDirectory(path: String) = all
        override suspend fun updateContents(list: List<Content>) = Unit
        override suspend fun uploadFile(content: ContentFull, filePath: String, type: Boolean, onChunkUploaded: Function1<Any, Unit>) = Unit
        override suspend fun getCoroutine(content: ContentFull, onProgress: (Double) -> Unit) = throw UnsupportedOperationException()
        override suspend fun addEntries(list: List<ContentFull>) = Unit
        override suspend fun awaitSync() = Unit
    }

    /**
     * Runs queued main-looper work and rechecks up to 100 times with 20 ms pauses; it returns
     * quietly on timeout and leaves the failure to the next assertion.
     */
    private fun idle(until: () -> Boolean) {
        repeat(100) { shadowOf(Looper.getMainLooper()).idle(); if (until()) return; Thread.sleep(20) }
    }

    @Test
    fun typedTextFindsMatchingFiles() {
        val viewModel = FilesSearchViewModel(Dispatchers.IO, Files(listOf(
            file("1", "Report", "pdf"), file("2", "photo", "jpg"), file("3", "report-old", "txt", deleted = true)
        )))
        // Waits until two collectors are on the events flow, so the emit below is not dropped
        // before the model is listening.
        idle { viewModel.events.subscriptionCount.value == 2 }
        runBlocking { viewModel.events.emit(ChangeTextValue(TextFieldValue("rep"))) }
        // The first emit must reach the request state before anything else is checked.
        idle { viewModel.requestState.value.request.text == "rep" }
        runBlocking { viewModel.events.emit(ChangeTextValue(TextFieldValue("rep"))) }
        // Results are awaited only after the second emit of the same text.
        idle { viewModel.resultState.value.contents.isNotEmpty() }

        // Results are typed loosely, so each one is cast to ContentUiState to read its key; only
        // "1" remains.
        assertEquals(listOf("1"), viewModel.resultState.value.contents.map { (it as pro.obnedor.core_compose.elements.content.ContentUiState).originKey })
    }
}
