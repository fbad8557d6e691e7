/*
 * Runs under Robolectric with a plain Application and checks which message and icon
 * ErrorToastPresenter puts on the toast event for each kind of error. Each test shows one error
 * and takes the next event from the shared toasts flow.
 */
package toast

import android.app.Application
import androidx.test.core.app.ApplicationProvider
import app.content.RawThrow
import app.content.ServerError
import app.content.ValidationError
import common.toasts
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import pro.obnedor.storage.R
import pro.obnedor.storage.presentation.AppContextHolder

/** Which text and icon an error toast gets. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ErrorToastPresenterTest {
    private val context = ApplicationProvider.getApplicationContext<Application>()
    private val presenter = ErrorToastPresenter(context, AppContextHolder(context))

    private fun shown(error: Throwable): ToastEvent = runBlocking {
        // UNDISPATCHED runs the block at once up to its first suspension, so the collector is
        // already waiting on toasts when showErrorToast runs. A normally dispatched async inside
        // runBlocking would only start at await, after the toast was sent.
        val next = async(start = CoroutineStart.UNDISPATCHED) { toasts.first() }
        presenter.showErrorToast(error)
        next.await()
    }

    @Test
    fun serverErrorShowsItsResourceText() {
        val event = shown(ServerError.ServerError)
        assertEquals(context.getString(R.string.internal_server_error), event.message)
        assertEquals(R.drawable.ic_24_error, event.iconId)
    }

    @Test
    fun validationErrorGetsTheNoInternetIcon() {
        assertEquals(R.drawable.ic_24_no_internet, shown(ValidationError.ValidationError).iconId)
    }

    @Test
    fun rawThrowNamesTheFunction() {
        val event = shown(RawThrow("uploadFile", IllegalStateException("boom")))
        assertEquals(R.drawable.ic_24_error_red, event.iconId)
        // Only the prefix is checked: the function name followed by a space; the rest of the text
        // is not.
        assertEquals(true, event.message!!.startsWith("uploadFile "))
    }

    @Test
    fun otherErrorsShowTheirOwnMessage() {
        assertEquals("disk full", shown(IllegalStateException("disk full")).message)
    }
}
