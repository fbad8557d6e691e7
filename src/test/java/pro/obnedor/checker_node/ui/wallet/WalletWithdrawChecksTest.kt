/*
 * Drives the real wallet screen inside a navigation graph whose Education and WalletWithdraw
 * routes are plain text markers. A click's outcome is therefore read either as a dialog's text or
 * as a marker. Each test goes through show, which starts CheckerServer with a wallet and a watcher
 * status, builds the WalletViewModel, composes the graph and waits for data. It then hands the
 * NavHostController to the test body. The status variants differ only in the education flag, and
 * the wallet variants only in their withdrawal records.
 */
package pro.obnedor.checker_node.ui.wallet

import android.app.Application
import androidx.compose.material3.Text
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.test.junit4.createComposeRule
import androidx.compose.ui.test.hasAnyAncestor
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.isDialog
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.navigation.NavHostController
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import androidx.navigation.compose.rememberNavController
import androidx.navigation.toRoute
import androidx.test.core.app.ApplicationProvider
import app.account.AppServices
import billing.CheckerServer
import billing.statusJson
import com.my.tracker.MyTracker
import kotlinx.coroutines.Dispatchers
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import pro.obnedor.checker_node.LocalMelraZoNavController
import pro.obnedor.core.navigation.destinations.MelraZoDestinations
import pro.obnedor.storage.data.repository.AnalyticsEventTracker
import pro.obnedor.storage.presentation.AppContextHolder
import toast.ErrorToastPresenter

/**
 * The wallet route's withdraw button runs the first commit's checks in their order (education,
 * a withdrawal in progress, the token's minimum) before it opens the withdrawal; the wallet and the
 * node's status come from the checker API answered on this machine.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class WalletWithdrawChecksTest {
    /**
     * Order 0 makes the host activity rule the outer one, so it is set up before the compose rule
     * at order 1.
     */
    @get:Rule(order = 0)
    val hostActivity = testsupport.ComposeHostActivity()

    @get:Rule(order = 1)
    val compose = createComposeRule()

    private val context = ApplicationProvider.getApplicationContext<Application>()
    /**
     * statusJson() yields members without outer braces, hence the added braces. String.replace is
     * plain text substitution, so the education object is added only if the welcome bonus field
     * ends the status exactly this way.
     */
    private val studied = "{" + statusJson().replace("\"welcome_bonus_claimed\":true}", "\"welcome_bonus_claimed\":true,\"education\":{\"base\":true}}") + "}"
    private val notStudied = "{" + statusJson() + "}"

    /** PEAQ 0.5 under its minimum 1, ETH 34.56 above it; [records] the withdrawal history. */
    private fun wallet(records: String = "") = """{"balances":[
        {"id":2,"token_symbol":"PEAQ","token_image_url":"","network":"Peaq","network_image_url":"","amount":50,"min_amount_for_withdraw":100,"divisor":100},
        {"id":3,"token_symbol":"ETH","token_image_url":"","network":"Eth","network_image_url":"","amount":3456,"min_amount_for_withdraw":100,"divisor":100}],
        "withdrawal_records":[$records]}"""

    /**
     * The server stays open for the whole block because the screen keeps fetching through it while
     * the test clicks. The controller is assigned during composition and read only after the wait.
     */
    private fun show(status: String, wallet: String, block: (NavHostController) -> Unit) {
        CheckerServer(mapOf("GET /api/v4/wallet/" to wallet, "GET /api/v4/watcher/" to status)).use {
            val services = AppServices(context, Dispatchers.IO, CheckerServer.account)
            val model = WalletViewModel(Dispatchers.Default, AnalyticsEventTracker(context), services, ErrorToastPresenter(context, AppContextHolder(context)))
            lateinit var controller: NavHostController
            compose.setContent {
                val navController = rememberNavController().also { controller = it }
                CompositionLocalProvider(LocalMelraZoNavController provides navController) {
                    NavHost(navController, startDestination = MelraZoDestinations.Wallet) {
                        composable<MelraZoDestinations.Wallet> { WalletScreen.WalletContent(viewModel = model) }
                        composable<MelraZoDestinations.Education> { Text("route Education") }
                        composable<MelraZoDestinations.WalletWithdraw> { Text("route WalletWithdraw") }
                    }
                }
            }
            // Waits for both the ETH row and a non-null profile state, so no click reaches the
            // checks before the status has loaded. The wait is bounded at 30 seconds.
            compose.waitUntil(30_000) { compose.onAllNodesWithText("34.56 ETH").fetchSemanticsNodes().isNotEmpty() && services.profileService.state.value != null }
            block(controller)
        }
    }

    @Test
    fun withoutTheEducationTheStudyDialogLeadsToIt() = show(notStudied, wallet()) {
        compose.onNodeWithText("34.56 ETH").performClick()
        compose.onNodeWithText("Start studying").performClick()
        compose.onNodeWithText("route Education").assertExists()
        assertEquals("wn_open_education_from_wallet", MyTracker.getTrackedEvents().last().key)
    }

    @Test
    fun aWithdrawalInProgressHoldsTheNext() = show(studied, wallet(
        """{"id":9,"token_symbol":"ETH","token_image_url":"","network":"Eth","network_image_url":"","status":"processing","amount":250,"created_at":1759395947,"divisor":100}""",
    )) {
        compose.onNodeWithText("34.56 ETH").performClick()
        compose.onNodeWithText(context.getString(pro.obnedor.storage.R.string.please_wait_prev_withdraw)).assertExists()
    }

    @Test
    fun underTheMinimumNotEnoughElseTheWithdrawal() = show(studied, wallet()) { controller ->
        compose.onNodeWithText("0.5 PEAQ").performClick()
        compose.onNodeWithText("Minimum withdrawal: 1.0").assertExists()
        // The dialog's close icon.
        compose.onNode(hasClickAction() and hasAnyAncestor(isDialog())).performClick()
        compose.onNodeWithText("34.56 ETH").performClick()
        compose.onNodeWithText("route WalletWithdraw").assertExists()
        // The route's tokenId is read back from the back stack entry, showing that the ETH id 3
        // was passed and not the PEAQ id 2.
        assertEquals(3L, controller.currentBackStackEntry!!.toRoute<MelraZoDestinations.WalletWithdraw>().tokenId)
    }
}
