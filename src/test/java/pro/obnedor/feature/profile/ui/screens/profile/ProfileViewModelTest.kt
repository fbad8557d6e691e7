/*
 * Builds ProfileViewModel from a real session, name manager and storage, plus a repository holding
 * one file. After Init, the state must show the stored address and an ActiveWithData built from
 * three sources: the session's balance, the file's size and the seconds remaining. The test also
 * checks that a name saved afterwards reaches uiState. Collaborators outside the test are dynamic
 * proxies that answer null. The test ends by removing the account from storage.
 */
package pro.obnedor.feature.profile.ui.screens.profile

import android.app.Application
import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import app.account2.AccountNameManager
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
import backup.BackupRepository
import backup.BackupScheduler
import billing.MelraZoService
import dataload.LoadStateHolder
import java.io.File
import java.lang.reflect.Proxy
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.sync.Semaphore
import logout.LogoutDependencies
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import pro.obnedor.core.domain.model.ContentMode
import pro.obnedor.storage.presentation.AppContextHolder
import store.StoreRepository
import toast.ErrorToastPresenter

/** The profile tab's model: the balance and used space as a storage state, the saved name (the logout: logout.LogoutJobTest). */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ProfileViewModelTest {
    private val context = ApplicationProvider.getApplicationContext<Application>()

    /**
     * A java.lang.reflect.Proxy implementing interface T whose every method returns null; a call
     * with a primitive return type would throw a NullPointerException on unboxing, so these stand
     * only where results aren't used.
     */
    private inline fun <reified T> none(): T =
        Proxy.newProxyInstance(javaClass.classLoader, arrayOf(T::class.java)) { _, _, _ -> null } as T

    /**
     * getAllFiles returns a single Content carrying 5_000_000L, the same figure the expected
     * state's used space holds; the other members are no-ops, nulls or empty lists, and
     * getCoroutine throws if ever reached.
     */
    private class OneFile : FileRepository {
        override val statusFlow = MutableStateFlow(0)
        override suspend fun getAllFiles(): List<Content> = listOf(
            Content("a", "root", "a", "txt", 1L, 1L, 5_000_000L, ContentMode(false, true, false, false, false, false, false, false), null, null)
        )
        override suspend fun uploadFile(content: ContentFull, filePath: String, type: Boolean, onChunkUploaded: Function1<Any, Unit>) = Unit
        override suspend fun resumeAsFile(): UploadFile? = null
        override suspend fun resumeAsMetadata(): DownloadFile? = null
        override suspend fun getByOriginKey(key: String): Any? = null
        override suspend fun enqueueSync(list: List<QueueItem>) = Unit
        override suspend fun scheduleUpload(e: Content?) = Unit
        override suspend fun cleanupStaleUploads() = Unit
        override suspend fun getFilesInDirectory(path: String): List<Content> = emptyList()
        override suspend fun updateContents(list: List<Content>) = Unit
        override suspend fun getCoroutine(content: ContentFull, onProgress: (Double) -> Unit): File = error("unused")
        override suspend fun addEntries(list: List<ContentFull>) = Unit
        override suspend fun awaitSync() = Unit
    }

    /**
     * Idles the main looper and sleeps 50 ms up to 100 times, about 5 seconds, returning once
     * until() holds; it does not fail on timeout, so the following assertion reports the failure.
     */
    private fun settle(until: () -> Boolean) {
        repeat(100) {
            shadowOf(Looper.getMainLooper()).idle()
            if (until()) return
            Thread.sleep(50)
        }
    }

    @Test
    fun balanceUsedSpaceAndTheSavedNameMakeTheState() {
        FakeAndroidKeyStore.install()
        val storage = SecureStorage(context)
        // commit() writes synchronously, so the session built below reads the address at once.
        storage.preferences.edit().putString("address", "0x00112233445566778899aabbccddeeff00112233").commit()
        storage.setPrivateKey("4c0ab6625fdd4b97f9725e3f91fdaabefeb6d482746a4af40f53399132fc61c1")
        val toast = ErrorToastPresenter(context, AppContextHolder(context))
        val globals = object : GlobalsHolder {}
        val session = SessionRepositoryImpl(storage, Web3Service(), null, toast, globals)
        // Set directly on the session's state; these give the 2.0 and 60 in the expected state.
        session.balanceState.value = 2.0
        session.secondsRemainingState.value = 60L
        val files = OneFile()
        val names = AccountNameManager(Dispatchers.IO, session, storage, context)
        val backups = none<BackupRepository>()
        // Required by the model's constructor; logout itself is not exercised here.
        val deps = LogoutDependencies(
            backups, StoreRepository(session, files, Semaphore(1)), context, LoadStateHolder(context), object : app.events.EmptyEvent {},
            files, session, Dispatchers.IO, BackupScheduler(context), globals, storage, none<MelraZoService>(),
        )
        val viewModel = ProfileViewModel(context, toast, session, files, names, deps)

        // Init starts loading, and settle waits for ActiveWithData because the files come from a
        // suspend call.
        viewModel.onEvent(ProfileEvent.Init)
        settle { viewModel.uiState.value.statisticsState is ActiveWithData }
        val state = viewModel.uiState.value
        assertEquals("0x00112233445566778899aabbccddeeff00112233", state.accountAddress)
        // Worked figures: 2.0 is the session balance, 5_000_000 is the one file's size, and 60 is
        // the session's seconds remaining.
        assertEquals(ActiveWithData(2.0, 5_000_000L, 60L), state.statisticsState)

        // a name saved on the account-name page shows on the profile
        names.setAccountName("0x00112233445566778899aabbccddeeff00112233", "Main")
        // No new event is sent, so the model has to pick up the saved name by itself; settle waits
        // for that.
        settle { viewModel.uiState.value.accountName == "Main" }
        assertEquals("Main", viewModel.uiState.value.accountName)

        // the account goes, so the balance sync's retry sends nothing into a later test's server
        storage.setPrivateKey(null)
        // The address is cleared in preferences and in the storage's own field, so neither the
        // persisted nor the held value remains.
        storage.preferences.edit().putString("address", null).commit()
        storage.address = null
    }
}
