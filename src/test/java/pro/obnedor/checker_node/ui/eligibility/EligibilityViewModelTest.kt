/*
 * Checks that the eligibility model loads the node's level and withdraw level from the watcher
 * status, and that sending an email for a withdrawal posts it and ends in an email-change state.
 * The fake server answers the status GET and the email POST with the same level-3 status JSON. The
 * two answers differ only in the email field, which is empty in the GET answer and filled in the
 * POST answer.
 */
package pro.obnedor.checker_node.ui.eligibility

import android.app.Application
import androidx.test.core.app.ApplicationProvider
import app.account.AppServices
import billing.CheckerServer
import billing.awaitOnMain
import billing.statusJson
import kotlinx.coroutines.Dispatchers
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import pro.obnedor.storage.data.repository.AnalyticsEventTracker
import pro.obnedor.storage.presentation.AppContextHolder
import toast.ErrorToastPresenter

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class EligibilityViewModelTest {
    private val context = ApplicationProvider.getApplicationContext<Application>()

    @Test
    fun theNodesLevelIsShownAgainstTheWithdrawLevelAndAnEmailOpensTheCodeDialog() {
        // The POST answer is the GET answer with its empty email replaced, so a non-empty email in
        // the state can only appear after the send.
        CheckerServer(mapOf("GET /api/v4/watcher/" to "{${statusJson(level = 3)}}", "POST /api/v4/watcher/" to "{${statusJson(level = 3).replace("\"email\":\"\"", "\"email\":\"me@mail.example\"")}}")).use { server ->
            val model = EligibilityViewModel(Dispatchers.Default, AppServices(context, Dispatchers.IO, CheckerServer.account),
                ErrorToastPresenter(context, AppContextHolder(context)), AnalyticsEventTracker(context))

            val loaded = awaitOnMain(model.state) { it is Loaded } as Loaded
            assertEquals(3, loaded.level)
            assertEquals(5, loaded.withdrawLevel)
            assertEquals("", loaded.email)

            model.onEvent(OnSendEmailForWithdraw("me@mail.example"))
            // The first Loaded state has an empty email, so the wait also requires a non-empty one
            // and changeEmail to skip past it to the state after the send.
            val sent = awaitOnMain(model.state) { it is Loaded && it.changeEmail && it.email.isNotEmpty() } as Loaded
            assertEquals("me@mail.example", sent.email)
            // The POST body holds only the email field.
            assertTrue(server.bodies.any { it == """{"email":"me@mail.example"}""" })
            // last() proves the email POST was the final request: it goes to the account's
            // address, then the email path with the language suffix.
            assertEquals("POST /api/v4/watcher/${CheckerServer.ADDRESS}/email/en", server.requests.last())
        }
    }
}
