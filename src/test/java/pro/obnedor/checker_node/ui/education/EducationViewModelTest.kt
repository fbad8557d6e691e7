/*
 * Tests EducationViewModel on its own. With the checker account, a theme event followed by loading
 * gives a URL built from the address, token, language and theme. A claimed reward is held in the
 * state, triggers one status reload, and DismissReward clears it. With an account whose
 * credentials throw, the state must end as EducationErrorState. Each test runs against a
 * CheckerServer scope so every request is stubbed and recorded.
 */
package pro.obnedor.checker_node.ui.education

import android.app.Application
import androidx.test.core.app.ApplicationProvider
import app.account.AccountRepositoryHolder
import app.account.AppServices
import app.content.AccountInfo
import app.content.UnknownError
import app.session.AccountService
import billing.CheckerServer
import billing.awaitOnMain
import billing.statusJson
import kotlinx.coroutines.Dispatchers
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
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
class EducationViewModelTest {
    private val context = ApplicationProvider.getApplicationContext<Application>()

    private fun model(account: AccountService) = EducationViewModel(context, AppServices(context, Dispatchers.IO, account),
        ErrorToastPresenter(context, AppContextHolder(context)), AccountRepositoryHolder(account), account, AnalyticsEventTracker(context))

    @Test
    fun theAcademyPageOpensSignedInAndShowsTheRewardItReports() {
        CheckerServer(mapOf("GET /api/v4/watcher/" to "{${statusJson()}}")).use { server ->
            val model = model(CheckerServer.account)
            // The dark theme set here shows up as dark=true in the expected URL.
            model.onEvent(SetThemeEvent(true))

            val loaded = awaitOnMain(model.state) { it is Loaded } as Loaded
            // The URL carries the account address, the account's token token-1, lang=en and the
            // theme flag.
            assertEquals("https://academy.learn.example?p=android&a=${CheckerServer.ADDRESS}&t=token-1&lang=en&dark=true", loaded.url)
            // No reward is shown until the page reports one.
            assertNull(loaded.reward)

            // The reward stays the string "25" and is not converted to a number.
            model.onEvent(OnClaimReward("25"))
            assertEquals("25", (awaitOnMain(model.state) { it is Loaded && it.reward != null } as Loaded).reward)
            // The reward changes the balance: the node's profile loads again.
            awaitOnMain(model.state) { server.requests.isNotEmpty() }
            // single() allows exactly one request, the status reload for this address.
            assertEquals("GET /api/v4/watcher/${CheckerServer.ADDRESS}/status/en", server.requests.single())

            model.onEvent(DismissReward)
            // The state is read directly with no wait, so the dismiss must apply before onEvent
            // returns.
            assertNull((model.state.value as Loaded).reward)
        }
    }

    @Test
    fun withoutAnAccountThePageFailsToLoad() {
        val signedOut = object : AccountService {
            // Every read of the credentials throws, just as it would with no stored account.
            override val credentials: AccountInfo get() = throw UnknownError.UnknownError
            override fun startSync() {}
        }
        // An empty route map means there are no stubbed endpoints for this test.
        CheckerServer(emptyMap()).use {
            val model = model(signedOut)
            // The token update makes the model load, and reading the credentials fails, so the
            // state must become EducationErrorState.
            model.onEvent(UpdateTokenEvent(false))
            assertTrue(awaitOnMain(model.state) { it is EducationErrorState } is EducationErrorState)
        }
    }
}
