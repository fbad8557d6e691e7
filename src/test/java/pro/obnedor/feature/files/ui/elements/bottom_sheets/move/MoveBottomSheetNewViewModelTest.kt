/*
 * Builds MoveBottomSheetNewViewModel over an in-memory FileRepository and a session repository
 * whose credentials come from an address and key written to SecureStorage. A reload fetches the
 * root folder's children through getFilesInDirectory. The test then checks which children remain
 * after files and excluded keys are left out. The state is polled until Loaded because the reload
 * finishes off the test thread.
 */
package pro.obnedor.feature.files.ui.elements.bottom_sheets.move

import android.app.Application
import androidx.test.core.app.ApplicationProvider
import app.content.Content
import app.content.ContentFull
import app.core2.GlobalsHolder
import app.session.SessionRepositoryImpl
import app.shared2.FakeAndroidKeyStore
import app.shared2.SecureStorage
import app.transfer2.Web3Service
import app.transfer3.DownloadFile
import app.transfer3.FileRepository
import app.transfer3.QueueItem
import app.transfer3.UploadFile
import kotlinx.coroutines.flow.MutableStateFlow
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import pro.obnedor.core.domain.model.ContentMode
import pro.obnedor.storage.presentation.AppContextHolder
import toast.ErrorToastPresenter

/** The move sheet lists the folders of the root folder to move into. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class MoveBottomSheetNewViewModelTest {
    private val context = ApplicationProvider.getApplicationContext<Application>()

    /**
     * The key serves as both origin key and name, dir becomes the parent key, and folder goes into
     * ContentMode's first flag.
     */
    private fun item(key: String, dir: String, folder: Boolean) = Content(key, dir, key, "", 0, 0, 0,
        ContentMode(folder, true, false, false, false, false, false, false), null, null)

    /** One folder level: [children] of every key asked. */
    class Tree(private val children: Map<String, List<Content>>) : FileRepository {
        override val statusFlow = MutableStateFlow(0)
        // Every child across all folders, so getByOriginKey can find any of them.
        override suspend fun getAllFiles() = children.values.flatten()
        override suspend fun getByOriginKey(key: String): Any? = getAllFiles().firstOrNull { it.originKey == key }
        override suspend fun resumeAsMetadata(): DownloadFile? = null
        override suspend fun resumeAsFile(): UploadFile? = null
        override suspend fun enqueueSync(list: List<QueueItem>) = Unit
        override suspend fun scheduleUpload(e: Content?) = Unit
        override suspend fun cleanupStaleUploads() = Unit
        // An unknown folder key gives an empty list rather than failing.
        override suspend fun getFilesInDirectory(path: String) = children[path].orEmpty()
        override suspend fun updateContents(list: List<Content>) = Unit
        override suspend fun uploadFile(content: ContentFull, filePath: String, type: Boolean, onChunkUploaded: Function1<Any, Unit>) = Unit
        override suspend fun getCoroutine(content: ContentFull, onProgress: (Double) -> Unit) = throw UnsupportedOperationException()
        override suspend fun addEntries(list: List<ContentFull>) = Unit
        override suspend fun awaitSync() = Unit
    }

    @Test
    fun reloadListsTheRootsFolders() {
        // The fake key store must be in place before SecureStorage is created and the private key
        // stored.
        FakeAndroidKeyStore.install()
        val storage = SecureStorage(context)
        storage.preferences.edit().putString("address", "0xab12").commit()
        storage.setPrivateKey("0102")
        val toasts = ErrorToastPresenter(context, AppContextHolder(context))
        val account = SessionRepositoryImpl(storage, Web3Service(), null, toasts, object : GlobalsHolder {})
        // The root key comes from the session's credentials, so the tree is keyed on it.
        val root = account.credentials.rootFolderKey
        val viewModel = MoveBottomSheetNewViewModel(
            Tree(mapOf(root to listOf(item("docs", root, true), item("a.txt", root, false), item("photos", root, true)))),
            account
        )
        // Excluded keys are set before the reload, so photos is left out of the result.
        viewModel.excludedKeys = setOf("photos")
        viewModel.onEvent(ReloadEvent)
        // Waits at most 100 × 20 ms; once Loaded, return@repeat skips each remaining sleep.
        repeat(100) { if (viewModel.state.value is Loaded) return@repeat; Thread.sleep(20) }

        val folder = (viewModel.state.value as Loaded).folder
        assertEquals(root, folder.content.originKey)
        // a.txt is dropped as a file and photos as excluded; docs comes first and the root's own
        // key follows it.
        assertEquals(listOf("docs", root), folder.children.map { it.originKey })
    }
}
