/*
 * Logs out through a ProfileViewModel built from StorageApp's real DI component, then checks what
 * was saved and what was cleared. Setup writes an address, a reserved-node count and a private key
 * into the app's preferences, sets the file-system version to 5 and adds one folder row. After the
 * Logout event, the test pumps the main looper until the address is gone and loading has stopped.
 * It then decrypts the saved index with the key read before logout and checks that rows, version,
 * node count and credentials are all reset. The key store is installed once per class, and the
 * shared provider is cleared after each test.
 */
package logout

import android.os.Looper
import androidx.lifecycle.SavedStateHandle
import androidx.test.core.app.ApplicationProvider
import app.content.ContentFull
import app.core2.Globals
import app.di.ActivityComponent
import app.di.AppComponent
import app.di.AppServiceFactory
import app.di.ViewModelProvider
import app.di.accountService
import app.di.appPreference
import app.di.fileRepository
import app.fs.FsCodec
import app.session.SessionRepositoryImpl
import dagger.hilt.android.internal.lifecycle.RetainedLifecycleImpl
import java.io.File
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import pro.obnedor.core.domain.model.ContentMode
import pro.obnedor.feature.profile.ui.screens.profile.ProfileEvent
import pro.obnedor.feature.profile.ui.screens.profile.ProfileViewModel
import pro.obnedor.storage.StorageApp
import savedstate.ComponentBuilder
import start.StartHost

/** The profile tab's logout (ProfileViewModel from the DI) runs the logout job before the credentials go. */
@RunWith(RobolectricTestRunner::class)
class LogoutJobTest {
    /**
     * Runs once, before any test in the class fetches the component or stores a private key.
     */
    companion object {
        @BeforeClass
        @JvmStatic
        fun keyStore() = StartHost.installKeyStore()
    }

    /** The process's one SecureStorage outlives the test's application: the next test starts without this account. */
    @After
    fun forgetTheAccount() {
        app.shared2.SharedState.provider = null
    }

    @Test
    fun logoutSavesTheFileIndexAndClearsTheAccountsState() {
        val app = ApplicationProvider.getApplicationContext<StorageApp>()
        StartHost.setDeviceId(app)
        val component = app.generatedComponent() as AppComponent
        val storage = component.appPreference.get()
        val address = "0x00112233445566778899aabbccddeeff00112233"
        // commit() writes synchronously, so the session and repository read these values right
        // away. The value 3 makes the later 0 distinguishable from the untouched value.
        storage.preferences.edit().putString("address", address).putInt("user_reserved_nodes", 3).commit()
        storage.setPrivateKey("4c0ab6625fdd4b97f9725e3f91fdaabefeb6d482746a4af40f53399132fc61c1")
        val session = component.accountService.get() as SessionRepositoryImpl
        session.setFsVersion(5L)
        // The key is read before logout, because logout removes the credentials and the saved
        // index can only be decrypted with this key.
        val key = session.credentials.privateKey
        val files = component.fileRepository.get()
        val folder = ContentFull(
            "folder-1", "root", "Photos", "", 1L, 1L, 0L, ContentMode(true, true, false, false, false, false, false, false),
            seed = "seed", poolId = 0, hashes = emptyList(),
        )
        // This single row, "folder-1", is the entry the saved index is expected to hold.
        runBlocking { files.addEntries(listOf(folder)) }

        // The factory and provider come from the app's DI classes, so the view model gets the same
        // services the test seeded above.
        val factory = ComponentBuilder(6, component, ActivityComponent(component)).savedStateHandle(SavedStateHandle())
            .viewModelLifecycle(RetainedLifecycleImpl()).build() as AppServiceFactory
        val viewModel = ViewModelProvider(component, factory, 44).get() as ProfileViewModel
        viewModel.onEvent(ProfileEvent.Logout)
        // Each round idles the main looper and then sleeps 50 ms, for about 5 s in all. The loop
        // stops early once the address is removed and loadingState is false. The assertions below
        // run whether or not it stopped early.
        for (i in 0 until 100) {
            shadowOf(Looper.getMainLooper()).idle()
            if (storage.preferences.getString("address", null) == null && !viewModel.loadingState.value) break
            Thread.sleep(50)
        }

        // the file index as it stood, encrypted with the account's key, under the address and network
        val saved = File(app.filesDir, "fs/${address}_${Globals.defaultTheme.networkId}")
        assertTrue(saved.exists())
        // Decrypts with the key captured before logout.
        val fs = FsCodec.deserialize(saved.readBytes(), key)
        assertEquals(5L, fs.version)
        assertEquals(listOf("folder-1"), fs.entries.map { (it as app.content.Entry).originKey })
        // the stored rows, the file-system version, the reserved nodes and the credentials are gone
        assertEquals(emptyList<Any>(), runBlocking { files.getAllFiles() })
        assertEquals(0L, session.fsVersion)
        // The default -1 would come back if the key were removed, so 0 shows the count is written
        // back as zero.
        assertEquals(0, storage.preferences.getInt("user_reserved_nodes", -1))
        assertNull(storage.preferences.getString("address", null))
        assertNull(storage.getPrivateKeyBytes())
    }
}
