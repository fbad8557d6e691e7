/*
 * Checks that picking a file for the test replication hands it to the file repository as one
 * upload, and that the view model mirrors the repository's progress. A real UploadManager is built
 * around fakes. Sizes answers every file question with the uri itself as the name and 1234 bytes
 * as the size. Uploads records each call and reports half done through its chunk callback. The
 * test sends the event, drains the main looper, and then reads both the recorded call and the two
 * state flows.
 */
package pro.obnedor.feature.profile.ui.screens.test_replication

import android.app.Application
import android.net.Uri
import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import app.content.AccountInfo
import app.content.Content
import app.content.ContentFull
import app.content.NetworkWaiter
import app.core2.GlobalsHolder
import app.network.oracle.OracleRepository
import app.roothash2.NodeClient
import app.session.AccountService
import app.shared2.FakeAndroidKeyStore
import app.shared2.SecureStorage
import app.transfer.MetaData
import app.transfer3.DownloadFile
import app.transfer3.FileManager
import app.transfer3.FileRepository
import app.transfer3.QueueItem
import app.transfer3.UploadFile
import java.io.File
import java.io.InputStream
import kotlinx.coroutines.flow.MutableStateFlow
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import pro.obnedor.storage.data.repository.AppStateRepository
import upload.UploadManager

/** The test replication: the picked file goes to the upload as a "Test replication" record. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class TestReplicationViewModelTest {
    private val context = ApplicationProvider.getApplicationContext<Application>()

    @Test
    fun pickedFileIsUploadedWithItsProgress() {
        // Runs before anything else in the test is constructed, so the fake is already in place
        // when SecureStorage is created further down.
        FakeAndroidKeyStore.install()
        val account = object : AccountService {
            // The address 0xabc comes back below as the uploaded record's dirKey.
            override val credentials = AccountInfo("0xabc", ByteArray(32))
            override val password: String? = null
            override fun startSync() = Unit
        }
        val uploads = Uploads()
        val uploadManager = UploadManager(
            NetworkWaiter(), NodeClient(context, MetaData("device", "android")), account, Sizes, object : GlobalsHolder {},
            OracleRepository(), AppStateRepository(SecureStorage(context), Sizes, null),
        )
        // The same Sizes and account objects serve both the view model and the upload manager, so
        // file size and address agree between them.
        val viewModel = TestReplicationViewModel(uploads, Sizes, uploadManager, account)

        viewModel.onEvent(TestReplicationEvent(Uri.parse("content://picked/1")))
        // Drains the pending main-looper tasks, so any work the event started there has finished
        // before the recorded call and the states are read.
        shadowOf(Looper.getMainLooper()).idle()

        // single() also fails the test if the file was uploaded more than once or not at all.
        val (content, path) = uploads.calls.single()
        assertEquals("content://picked/1", path)
        // The name is fixed, the dirKey is the account address and the size is Sizes' 1234 bytes;
        // the size is turned into text so all three compare in one list.
        assertEquals(listOf("Test replication", "0xabc", "1234"), listOf(content.name, content.dirKey, content.sizeFile.toString()))
        // Uploads reports 0.5 through onChunkUploaded and the state holds 50.0, so the fraction is
        // shown as a percentage.
        assertEquals(FileUploadProgress(50.0), viewModel.uploadState.value)
        // Once uploadFile has returned, the screen state has moved to done.
        assertEquals(TestReplicationDone, viewModel.uiState.value)
    }

    /**
     * Every uri is its own file name and is 1234 bytes long; openStream throws if it is ever
     * called.
     */
    private object Sizes : FileManager {
        override val filesPath = ""
        override suspend fun copyToFile(content: Content, destFile: File) = Unit
        override fun getFileName(uri: String) = uri
        override fun getFileSize(uri: String) = 1234L
        override fun openStream(uri: String): InputStream = error("unused")
        override fun getMimeType(uri: String): String? = null
    }

    /** Records each upload and reports half of it done. */
    private class Uploads : FileRepository {
        /**
         * Each upload's record paired with its source path, in call order.
         */
        val calls = mutableListOf<Pair<ContentFull, String>>()
        override val statusFlow = MutableStateFlow(0)
        /**
         * Calls back with 0.5 before returning, so progress is reported even though no bytes move.
         */
        override suspend fun uploadFile(content: ContentFull, filePath: String, type: Boolean, onChunkUploaded: Function1<Any, Unit>) {
            calls += content to filePath
            onChunkUploaded(0.5)
        }
        override suspend fun resumeAsFile(): UploadFile? = null
        override suspend fun resumeAsMetadata(): DownloadFile? = null
        override suspend fun getByOriginKey(key: String): Any? = null
        override suspend fun enqueueSync(list: List<QueueItem>) = Unit
        override suspend fun scheduleUpload(e: Content?) = Unit
        override suspend fun cleanupStaleUploads() = Unit
        override suspend fun getFilesInDirectory(path: String): List<Content> = emptyList()
        override suspend fun getAllFiles(): List<Content> = emptyList()
        override suspend fun updateContents(list: List<Content>) = Unit
        /**
         * Throws if any download path is taken during the test.
         */
        override suspend fun getCoroutine(content: ContentFull, onProgress: (Double) -> Unit): File = error("unused")
        override suspend fun addEntries(list: List<ContentFull>) = Unit
        override suspend fun awaitSync() = Unit
    }
}
