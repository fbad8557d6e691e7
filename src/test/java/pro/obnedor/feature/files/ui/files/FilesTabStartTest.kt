/*
 * Builds FilesNewViewModel through the app's generated DI, as the tab gets it, and checks what its
 * start does to stored uploads. Before each test an account is written to the app's preferences.
 * The test then adds a file row, marks its upload as started, builds the model and polls the
 * content repository until the row's state changes. Reaching UPLOAD_ERROR shows that creating the
 * model marks an upload left in UPLOAD_STARTED as failed.
 */
package pro.obnedor.feature.files.ui.files

import android.os.Looper
import androidx.lifecycle.SavedStateHandle
import androidx.test.core.app.ApplicationProvider
import app.content.ContentFull
import app.di.ActivityComponent
import app.di.AppComponent
import app.di.AppServiceFactory
import app.di.ViewModelMapProvider
import app.di.ViewModelProvider
import app.di.appPreference
import app.di.contentRepository
import app.di.fileRepository
import app.sharedlink.SyncState
import dagger.hilt.android.internal.lifecycle.RetainedLifecycleImpl
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import pro.obnedor.core.domain.model.ContentMode
import pro.obnedor.storage.StorageApp
import savedstate.ComponentBuilder
import start.StartHost

/** The files tab's model as the DI builds it for the tab, on the app's own repository. */
@RunWith(RobolectricTestRunner::class)
class FilesTabStartTest {
    companion object {
        @BeforeClass
        @JvmStatic
        fun keyStore() = StartHost.installKeyStore()
    }

    private val app = ApplicationProvider.getApplicationContext<StorageApp>()
    private val component = app.generatedComponent() as AppComponent

    @Before
    fun account() {
        // Each test starts with a device id and a stored address and private key, so the DI can
        // build the account.
        StartHost.setDeviceId(app)
        val storage = component.appPreference.get()
        storage.preferences.edit().putString("address", "0x00112233445566778899aabbccddeeff00112233").commit()
        storage.setPrivateKey("4c0ab6625fdd4b97f9725e3f91fdaabefeb6d482746a4af40f53399132fc61c1")
    }

    /**
     * Finds the view model's position by class name among the DI's key names and asks the provider
     * for the model at that index.
     */
    private fun <T> model(type: Class<T>): T {
        val index = ViewModelMapProvider.keyNames().keys.indexOf(type.name)
        // The factory gets a fresh SavedStateHandle and retained lifecycle, as a screen would
        // supply them.
        val factory = ComponentBuilder(6, component, ActivityComponent(component)).savedStateHandle(SavedStateHandle())
            .viewModelLifecycle(RetainedLifecycleImpl()).build() as AppServiceFactory
        return type.cast(ViewModelProvider(component, factory, index).get())
    }

    @Test
    fun anUploadLeftRunningByAStoppedAppIsMarkedFailedWhenTheTabOpens() = runBlocking {
        val row = ContentFull(
            "0a0b", "root", "photo", "jpg", 1L, 1L, 10L, ContentMode(false, true, false, false, false, false, false, false),
            seed = "seed", poolId = 0, hashes = emptyList(),
        )
        component.fileRepository.get().addEntries(listOf(row))
        // Marks the row as if an upload had begun and never finished.
        component.contentRepository.get().updateState("0a0b", SyncState.UPLOAD_STARTED, System.currentTimeMillis())

        model(FilesNewViewModel::class.java)
        // Re-reads the row's sync state from the repository on each call.
        val state = suspend { component.contentRepository.get().loadAll().single { it.originKey == "0a0b" }.syncState }
        // Idles the main looper and checks up to 100 times, 50 ms apart.
        for (i in 0 until 100) {
            shadowOf(Looper.getMainLooper()).idle()
            if (state() == SyncState.UPLOAD_ERROR) break
            Thread.sleep(50)
        }

        assertEquals(SyncState.UPLOAD_ERROR, state())
    }
}
