/*
 * Checks the wallet view model's conversion of raw amounts and statuses, then the withdraw view
 * model's request for the token named in its route argument. Both view models share one
 * AppServices and one toast presenter. The withdraw view model reads tokenId from the
 * SavedStateHandle, exposes the matching balance, and sets done after withdraw() is answered.
 * CheckerServer records every request line and body, and the last two assertions inspect them.
 */
package pro.obnedor.checker_node.ui.wallet

import android.app.Application
import androidx.lifecycle.SavedStateHandle
import androidx.test.core.app.ApplicationProvider
import app.account.AppServices
import app.wallet.WithdrawStatus
import billing.CheckerServer
import billing.awaitOnMain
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
class WalletViewModelTest {
    private val context = ApplicationProvider.getApplicationContext<Application>()

    private val wallet = """{"balances":[{"id":2,"token_symbol":"PEAQ","token_image_url":"","network":"Peaq","network_image_url":"","amount":3456,"min_amount_for_withdraw":100,"divisor":100}],
        "withdrawal_records":[{"id":9,"token_symbol":"PEAQ","token_image_url":"","network":"Peaq","network_image_url":"","status":"declined","amount":250,"created_at":1759395947,"divisor":100}]}"""

    @Test
    fun balancesAreInTokenUnitsAndAWithdrawalIsSentForTheRoutesToken() {
        CheckerServer(mapOf("GET /api/v4/wallet/" to wallet, "POST /api/v4/wallet/" to """{"error":"","success":true}""")).use { server ->
            val services = AppServices(context, Dispatchers.IO, CheckerServer.account)
            val toast = ErrorToastPresenter(context, AppContextHolder(context))
            val model = WalletViewModel(Dispatchers.Default, AnalyticsEventTracker(context), services, toast)

            val loaded = awaitOnMain(model.uiState) { it is WalletLoadedState } as WalletLoadedState
            // Amounts are divided by their divisor: 3456 / 100 = 34.56. The tolerance absorbs
            // double rounding.
            assertEquals(34.56, loaded.wallet.balances.single().amount, 1e-9)
            // The lowercase "declined" from the server maps to the DECLINED enum constant.
            assertEquals(WithdrawStatus.DECLINED, loaded.wallet.records.single().status)

            // tokenId 2 matches the PEAQ balance id, so balance resolves to that token.
            val withdraw = WalletWithdrawViewModel(SavedStateHandle(mapOf("tokenId" to 2L)), context, Dispatchers.Default, services, toast,
                CheckerServer.account, AnalyticsEventTracker(context))
            assertEquals("PEAQ", awaitOnMain(withdraw.balance) { it != null }!!.tokenSymbol)
            withdraw.withdraw("https://x.example/post/1")
            awaitOnMain(withdraw.done) { it }
            // The body carries the token id and the given link under twitter.
            assertTrue(server.bodies.contains("""{"token_id":2,"twitter":"https://x.example/post/1"}"""))
            // The POST path is longer than the "POST /api/v4/wallet/" key that answers it, so
            // route keys are matched as prefixes.
            assertEquals(true, server.requests.contains("POST /api/v4/wallet/${CheckerServer.ADDRESS}/withdraw"))
        }
    }
}
