/*
 * Runs the feedback model's submission against a canned tracker served by CheckerServer. The first
 * test fills in message, email and an image from a test content provider. It then sends and waits
 * for the submitted state. It checks the nonce, login and report requests in that order, the
 * bearer token from login, and the report body. The second test checks that an invalid email stops
 * the send before any request.
 */
package pro.obnedor.feature_feedback.ui.screens.feedback

import android.app.Application
import android.content.ContentProvider
import android.content.ContentValues
import android.database.Cursor
import android.database.MatrixCursor
import android.net.Uri
import android.os.ParcelFileDescriptor
import android.provider.OpenableColumns
import androidx.compose.ui.text.input.TextFieldValue
import androidx.test.core.app.ApplicationProvider
import app.core.FeedbackClient
import app.transfer3.ContentUriResolver
import billing.CheckerServer
import billing.awaitOnMain
import java.io.File
import kotlinx.coroutines.Dispatchers
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import pro.obnedor.storage.presentation.AppContextHolder
import toast.ErrorToastPresenter

/** The in-app feedback form sends its report to the bug tracker served on this machine. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class FeedbackViewModelTest {
    private val context = ApplicationProvider.getApplicationContext<Application>()
    /**
     * Canned answers keyed by "METHOD path", listed in the order the client calls them: nonce,
     * then login, then the report.
     */
    private val tracker = mapOf(
        "GET /api/v0/nonce" to """{"nonce":5}""",
        "POST /api/v0/login" to """{"token":"t-9"}""",
        "POST /api/v0/my/report" to """{"id":"r1","num":1,"title":"t","sender":"","app":"android","type":"feedback","status":"new","body":"b","created_at":"2026-01-01"}""",
    )

    /** The picker's document: a text file named shot.txt. */
    class Picked : ContentProvider() {
        // Serves one document for whatever URI is asked, standing in for the picker's result.
        override fun onCreate() = true
        // One row with the display name, which reappears as the attachment's filename in the
        // report.
        override fun query(uri: Uri, projection: Array<out String>?, selection: String?, args: Array<out String>?, sort: String?): Cursor =
            MatrixCursor(arrayOf(OpenableColumns.DISPLAY_NAME)).apply { addRow(arrayOf<Any?>("shot.txt")) }
        // Reads the cache file the test writes before registering this provider.
        override fun openFile(uri: Uri, mode: String): ParcelFileDescriptor =
            ParcelFileDescriptor.open(File(context!!.cacheDir, "shot.txt"), ParcelFileDescriptor.MODE_READ_ONLY)
        override fun getType(uri: Uri) = "text/plain"
        override fun insert(uri: Uri, values: ContentValues?): Uri? = null
        override fun delete(uri: Uri, selection: String?, args: Array<out String>?) = 0
        override fun update(uri: Uri, values: ContentValues?, selection: String?, args: Array<out String>?) = 0
    }

    /**
     * The real FeedbackClient is used, so the requests actually reach the CheckerServer.
     */
    private fun model() = FeedbackViewModel(
        ErrorToastPresenter(context, AppContextHolder(context)), ContentUriResolver(context, Dispatchers.IO), FeedbackClient(),
    )

    @Test
    fun theReportCarriesTheMessageTheReplyAddressAndTheAttachment() {
        CheckerServer(tracker).use { server ->
            val model = model()
            File(context.cacheDir, "shot.txt").writeText("screenshot bytes")
            // Registered under the authority of the URI passed to addImage below.
            Robolectric.setupContentProvider(Picked::class.java, "feedback.picker")
            // The newline is part of the message and must appear unchanged in the report.
            model.messageChange(TextFieldValue("The upload stalls\nat 50%"))
            // The email field is shown before the address is entered, as a user would do.
            model.changeShowEmailTextField(true)
            model.emailChange(TextFieldValue("me@example.org"))
            model.addImage(Uri.parse("content://feedback.picker/shot"))

            model.sendFeedback()

            // Waits on the main thread until the state becomes FeedbackStateSubmitted.
            awaitOnMain(model.uiState) { it is FeedbackStateSubmitted }
            assertEquals(listOf("GET /api/v0/nonce", "POST /api/v0/login", "POST /api/v0/my/report"), server.requests)
            // The token from the login answer, t-9, is sent as a bearer token on the report.
            assertEquals("Bearer t-9", server.authorizations.last())
            val report = server.bodies.last()
            assertTrue(report, report.contains("The upload stalls\nat 50%"))
            assertTrue(report, report.contains("me@example.org"))
            // The attachment goes in as a multipart part with the provider's name and the file's
            // text.
            assertTrue(report, report.contains("filename=\"shot.txt\"") && report.contains("screenshot bytes"))
        }
    }

    @Test
    fun aReplyAddressThatIsNoEmailIsMarkedAndNothingIsSent() {
        CheckerServer(tracker).use { server ->
            val model = model()
            model.messageChange(TextFieldValue("Hello"))
            model.changeShowEmailTextField(true)
            // Text with spaces and no @ is not an email.
            model.emailChange(TextFieldValue("not an address"))

            model.sendFeedback()

            // The state stays EnterData, now with the invalidEmail flag set.
            assertTrue((model.uiState.value as EnterData).data.invalidEmail)
            // Not even the nonce is fetched, so the email is checked before any network call.
            assertEquals(emptyList<String>(), server.requests)
        }
    }
}
