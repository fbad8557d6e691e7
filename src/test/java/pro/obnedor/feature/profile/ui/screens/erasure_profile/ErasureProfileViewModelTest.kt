/*
 * Tests ErasureProfileViewModel over a SecureStorage whose parity_shards preference is preset to
 * 5. The model is built from an AppStateRepository wrapped in StorageRepositoryHolder and
 * MessageParser. After the looper runs, the state must hold the stored count as both saved and
 * draft. A slider event changes only the draft, and save writes the draft to the preference and
 * reports one ErasureProfileSaved event to the tracker.
 */
package pro.obnedor.feature.profile.ui.screens.erasure_profile

import android.app.Application
import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import analytics.AnalyticsTracker
import app.content.Content
import app.events.ErasureProfileSaved
import app.shared2.FakeAndroidKeyStore
import app.shared2.SecureStorage
import app.transfer3.FileManager
import events.AnalyticsEvent
import java.io.File
import java.io.InputStream
import logout.StorageRepositoryHolder
import message.MessageParser
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import pro.obnedor.storage.data.repository.AppStateRepository

/** The erasure profile: the parity shard count uploads use, read, moved with the slider and saved. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ErasureProfileViewModelTest {
    private val context = ApplicationProvider.getApplicationContext<Application>()

    @Test
    fun storedCountIsLoadedAndTheSavedDraftReplacesIt() {
        FakeAndroidKeyStore.install()
        val storage = SecureStorage(context)
        // commit writes synchronously, so the value is in place before the repository and model
        // read it.
        storage.preferences.edit().putInt("parity_shards", 5).commit()
        val repository = AppStateRepository(storage, NoFiles, null)
        val tracked = mutableListOf<AnalyticsEvent>()
        val analytics = object : AnalyticsTracker {
            override fun trackEvent(event: AnalyticsEvent) { tracked += event }
        }
        val viewModel = ErasureProfileViewModel(StorageRepositoryHolder(repository, 1), MessageParser(repository), analytics)
        shadowOf(Looper.getMainLooper()).idle()
        // The loaded state pairs slider position 0.25 with a stored count of 5 and a draft of 5.
        assertEquals(LoadedState(0.25f, 5, 5), viewModel.uiState.value)

        viewModel.onEvent(SliderChanged(0.9f))
        // Moving the slider to 0.9 gives a draft of 20 while the stored count stays at 5.
        assertEquals(LoadedState(0.9f, 5, 20), viewModel.uiState.value)
        viewModel.save()
        // The default of 10 is used only if the key is missing, so reading 20 proves save wrote
        // the draft.
        assertEquals(20, storage.preferences.getInt("parity_shards", 10))
        // Exactly one event is tracked, and it carries the saved count.
        assertEquals(listOf<AnalyticsEvent>(ErasureProfileSaved(20)), tracked)
    }

    /**
     * A FileManager with empty or zero answers. openStream throws if anything opens a file.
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
