/*
 * Checks the shared-links screen model over a real SharedLinkHolder built on a session whose
 * keystore is faked. Links are seeded straight into the holder's links flow, and the model must
 * surface them as a Loaded state in the same order. A DeleteItem message set on its events flow
 * must then remove the matching link from the holder.
 */
package pro.obnedor.feature.files.ui.links

import android.app.Application
import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import app.content.NetworkWaiter
import app.core2.GlobalsHolder
import app.sharing.SharedLinkImporter
import app.session.SessionRepositoryImpl
import app.shared2.FakeAndroidKeyStore
import app.shared2.SecureStorage
import app.transfer2.Web3Service
import app.ui6.toContentUiState
import file.ops.JsonConverters
import io.SharedLinkHolder
import kotlinx.coroutines.Dispatchers
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import pro.obnedor.core.domain.model.ContentMode
import pro.obnedor.storage.data.repository.AnalyticsEventTracker
import pro.obnedor.storage.presentation.AppContextHolder
import toast.ErrorToastPresenter

/** The links screen lists the imported links and deletes the one the user removes. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class FileLinksViewViewModelTest {
    private val context = ApplicationProvider.getApplicationContext<Application>()

    /**
     * A picture in the root named "photo-" plus the key; only the key matters to the assertions.
     */
    private fun file(key: String) = app.content.Content(
        key, "root", "photo-$key", "jpg", 1L, 0L, 10L,
        ContentMode(false, true, false, true, true, false, false, false), null, null
    )

    /**
     * Runs queued main-looper work and rechecks the condition up to 100 times, pausing 20 ms
     * between tries (about 2 s in all). On timeout it returns quietly and leaves the failure to
     * the assertion that follows.
     */
    private fun idle(until: () -> Boolean) {
        repeat(100) { shadowOf(Looper.getMainLooper()).idle(); if (until()) return; Thread.sleep(20) }
    }

    @Test
    fun listsLinksAndDeletesTheRemovedOne() {
        // Installed before SecureStorage and the session are created from it.
        FakeAndroidKeyStore.install()
        val storage = SecureStorage(context)
        val toasts = ErrorToastPresenter(context, AppContextHolder(context))
        val account = SessionRepositoryImpl(storage, Web3Service(), null, toasts, object : GlobalsHolder {})
        val links = SharedLinkHolder(account)
        // Seeded before the model exists, so its first load already sees both links.
        links.links.value = listOf(file("a"), file("b"))
        val viewModel = FileLinksViewViewModel(
            Dispatchers.IO, toasts,
            SharedLinkImporter(account, links, context, toasts, AnalyticsEventTracker(context)),
            links, NetworkWaiter(), JsonConverters(storage)
        )
        idle { viewModel.uiStateFlow.value is Loaded }
        // The order of the seeded list is kept: "a" then "b".
        assertEquals(listOf("a", "b"), (viewModel.uiStateFlow.value as Loaded).contents.map { it.originKey })

        // The delete is sent by setting the events value; a freshly built file("a") stands for the
        // link, not the seeded instance.
        viewModel.events.value = DeleteItem(file("a").toContentUiState())
        idle { links.links.value.size == 1 }
        // Only "b" is left in the holder after the delete.
        assertEquals(listOf("b"), links.links.value.map { it.originKey })
    }
}
