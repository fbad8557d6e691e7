/*
 * Checks three actions of the watcher view model against the checker API: charging the node,
 * claiming a reward and launching a node check. Each test sets its own CheckerServer routes and
 * builds an AppServices and the view model with a GrpcService proxy that answers null. Events go
 * in through onEvent, and the test then waits on uiState or on the server's recorded request
 * lines. The charge and check tests first wait for the node store to hold a node and drain the
 * main looper, because the view model acts on the node it gets through that store.
 */
package pro.obnedor.checker_node.ui.watcher

import android.app.Application
import androidx.test.core.app.ApplicationProvider
import app.account.AppServices
import app.navigation2.NavigationProviderStore
import app.roothash2.GrpcService
import billing.CheckerServer
import billing.awaitOnMain
import billing.statusJson
import android.os.Looper
import java.lang.reflect.Proxy
import kotlinx.coroutines.Dispatchers
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import pro.obnedor.storage.data.repository.AnalyticsEventTracker
import pro.obnedor.storage.presentation.AppContextHolder
import toast.ErrorToastPresenter

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class WatcherViewModelTest {
    private val context = ApplicationProvider.getApplicationContext<Application>()

    /**
     * Rewrites the allowed_charges value in the status. For example, status(0) turns
     * "allowed_charges":1 into "allowed_charges":0, which works only if statusJson() emits exactly
     * the value 1.
     */
    private fun status(allowedCharges: Int) = "{" + statusJson().replace("\"allowed_charges\":1", "\"allowed_charges\":$allowedCharges") + "}"

    @Test
    fun chargingUsesACharge_andWithNoneLeftTheChargeIsNotSent() {
        // The first status allows one charge and the charge answer allows none, so the second
        // click finds no charges left.
        val routes = mapOf(
            "GET /api/v4/watcher/" to status(allowedCharges = 1),
            "POST /api/v4/watcher/${CheckerServer.ADDRESS}/charge/" to status(allowedCharges = 0),
        )
        CheckerServer(routes).use { server ->
            val services = AppServices(context, Dispatchers.IO, CheckerServer.account)
            val grpc = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(GrpcService::class.java)) { _, _, _ -> null } as GrpcService
            val model = WatcherViewModel(context, services, ErrorToastPresenter(context, AppContextHolder(context)), CheckerServer.account,
                AnalyticsEventTracker(context), grpc, app.services.AppServices(context), NavigationProviderStore())
            model.onEvent(Refresh)
            val loaded = awaitOnMain(model.uiState) { it is WatcherContent } as WatcherContent
            assertEquals(1, loaded.chargesLeft)
            assertEquals(3, loaded.energy.capacity())
            // The node reaches the view model through the status store; let it arrive first.
            awaitOnMain(services.nodeStore.node) { it != null }
            // idle() runs every task queued on the main looper. The node's delivery into the view
            // model has then completed, not just its arrival in the store.
            shadowOf(Looper.getMainLooper()).idle()

            model.onEvent(ChargeNodeClicked)
            awaitOnMain(model.uiState) { it is WatcherContent && it.chargesLeft == 0 }
            // The request carries a charger name and a language after the route key's path.
            // Exactly one such request is expected.
            assertEquals(1, server.requests.count { it == "POST /api/v4/watcher/${CheckerServer.ADDRESS}/charge/christmas_charger/en" })

            // No charges left: the shop opens instead (no navigation graph here), nothing is sent.
            model.onEvent(ChargeNodeClicked)
            awaitOnMain(model.uiState) { true }
            // Every request containing /charge/ is counted, so any charge request from the second
            // click, whatever its path, fails the test.
            assertEquals(1, server.requests.count { it.contains("/charge/") })
        }
    }

    @Test
    fun claimingARewardPostsItsTypeAndReloadsTheStatus() {
        val routes = mapOf(
            "GET /api/v4/watcher/" to status(allowedCharges = 1),
            "POST /api/v4/watcher/${CheckerServer.ADDRESS}/claim/" to """{"error":"","success":true}""",
        )
        CheckerServer(routes).use { server ->
            val services = AppServices(context, Dispatchers.IO, CheckerServer.account)
            val grpc = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(GrpcService::class.java)) { _, _, _ -> null } as GrpcService
            val model = WatcherViewModel(context, services, ErrorToastPresenter(context, AppContextHolder(context)), CheckerServer.account,
                AnalyticsEventTracker(context), grpc, app.services.AppServices(context), NavigationProviderStore())
            // No Refresh is sent here. The first wait needs both a status load and the claim,
            // whose type is appended to the claim path.
            model.onEvent(ClaimReward("referral"))
            awaitOnMain(model.uiState) { server.requests.count { it.startsWith("GET /api/v4/watcher/${CheckerServer.ADDRESS}/status/") } >= 1 &&
                server.requests.contains("POST /api/v4/watcher/${CheckerServer.ADDRESS}/claim/referral") }
            // The status is loaded again after the claim.
            val claimAt = server.requests.indexOf("POST /api/v4/watcher/${CheckerServer.ADDRESS}/claim/referral")
            awaitOnMain(model.uiState) { server.requests.drop(claimAt + 1).any { it.startsWith("GET /api/v4/watcher/${CheckerServer.ADDRESS}/status/") } }
        }
    }

    @Test
    fun launchingTheNodeRunsANodeCheck() {
        val routes = mapOf(
            "GET /api/v4/watcher/" to status(allowedCharges = 1),
            "POST /api/v4/watcher/${CheckerServer.ADDRESS}/check/" to """{"wn_amount":5,${statusJson(level = 4)},"daily_tasks":{"next_update":"2030-01-01T00:00:00Z","tasks":[]}}""",
        )
        CheckerServer(routes).use { server ->
            val services = AppServices(context, Dispatchers.IO, CheckerServer.account)
            val grpc = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(GrpcService::class.java)) { _, _, _ -> null } as GrpcService
            val model = WatcherViewModel(context, services, ErrorToastPresenter(context, AppContextHolder(context)), CheckerServer.account,
                AnalyticsEventTracker(context), grpc, app.services.AppServices(context), NavigationProviderStore())
            model.onEvent(Refresh)
            awaitOnMain(services.nodeStore.node) { it != null }
            shadowOf(Looper.getMainLooper()).idle()

            // The node must already be in the view model, so ToggleNode is sent only after the
            // node store has a node and the looper has been drained.
            model.onEvent(ToggleNode)
            // The check's answer becomes the node's status (level 3 -> 4).
            awaitOnMain(model.uiState) { it is WatcherContent && it.node.info.level == 4 }
            // Exactly one check request is sent, with the language appended to the route key's
            // path.
            assertEquals(1, server.requests.count { it == "POST /api/v4/watcher/${CheckerServer.ADDRESS}/check/en" })
        }
    }
}
