/*
 * Checks SettingsViewModel against a real AppStateRepository over SecureStorage. An "auto lock"
 * preference set to true beforehand must show as SettingsScreenState(true). A SettingsDestination
 * event must then turn it off, both in state and in the stored preference. Idling the main looper
 * after construction and after the event lets queued updates land.
 */
package pro.obnedor.feature.profile.ui.screens.settings

import android.app.Application
import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import app.content.Content
import app.shared2.FakeAndroidKeyStore
import app.shared2.SecureStorage
import app.transfer3.FileManager
import java.io.File
import java.io.InputStream
import logout.StorageRepositoryWrapper
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import pro.obnedor.storage.data.repository.AppStateRepository

/** The settings screen's auto-lock switch: read from and written to the "auto lock" flag MainActivity reads. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class SettingsViewModelTest {
    private val context = ApplicationProvider.getApplicationContext<Application>()

    @Test
    fun storedFlagIsShownAndTheSwitchWritesItBack() {
        // The fake key store has to be installed before SecureStorage is created.
        FakeAndroidKeyStore.install()
        val storage = SecureStorage(context)
        // commit() writes synchronously, so the value is present before the repository and model
        // read it.
        storage.preferences.edit().putBoolean("auto lock", true).commit()
        val repository = AppStateRepository(storage, NoFiles, null)
        val viewModel = SettingsViewModel(StorageRepositoryWrapper(repository, 1), repository)
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(SettingsScreenState(true), viewModel.state.value)

        // Flips the stored true to false, as the next two assertions check.
        viewModel.onEvent(SettingsDestination)
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(SettingsScreenState(false), viewModel.state.value)
        // The default of true means only a stored false passes; a removed key would return true
        // and fail.
        assertFalse(storage.preferences.getBoolean("auto lock", true))
    }

    /**
     * A FileManager with an empty path and zero sizes whose openStream throws; the test relies on
     * none of these being used.
     */
    private object NoFiles : FileManager {
        override val filesPath = ""
        override suspend fun copyToFile(content: Content, destFile: File) = Unit
        override fun getFileName(uri: String) = uri
        override fun getFileSize(uri: String) = 0L
        override fun openStream(uri: String): InputStream = error("unused")
        override fun getMimeType(uri: String): String? = null
    }
}
