/*
 * Tests the store model's stage upgrade. routes builds a server where the node is at level 3 with
 * a chosen balance, and level 4 costs 1000 and needs 2 keys. The keys summary has a chosen count,
 * and the upgrade POST answers with level 4 and the price taken off. The Refresh event tries the
 * upgrade. When a check fails, it sets a pending dialog instead of posting, testing watchers
 * first, then keys, then availability. loadedStore waits for stages, so events always reach a
 * model that knows the prices and keys.
 */
package pro.obnedor.checker_node.ui.store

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
class StoreViewModelTest {
    private val context = ApplicationProvider.getApplicationContext<Application>()

    /**
     * The KEYS text is replaced with keysAvailable in both the levels answer and the keys answer,
     * so the two counts always agree.
     */
    private val keys = """{"total_keys_earned":5,"keys_available":KEYS,"keys_sources":[{"source_id":"streak","label":"Streak","description":"d","earned_count":1,"limit":3,"is_available":true}]}"""

    private fun routes(balance: Long, keysAvailable: Int, nextAvailable: Boolean = true) = mapOf(
        "GET /api/v4/watcher/" to "{${statusJson(level = 3, balance = balance).replace("\"next_level_available\":true", "\"next_level_available\":$nextAvailable")}}",
        "GET /api/v4/watcher/${CheckerServer.ADDRESS}/levels/" to """{"levels":[{"level":4,"referral":{"count":0,"level":0},"price":1000,"check_limit":20,"allowed":true,"keys_required":2},
            {"level":3,"referral":{"count":0,"level":0},"price":500,"check_limit":10,"allowed":true,"keys_required":0}],"requires_key":true,"keys":${keys.replace("KEYS", "$keysAvailable")}}""",
        "GET /api/v4/watcher/${CheckerServer.ADDRESS}/keys/" to keys.replace("KEYS", "$keysAvailable"),
        "POST /api/v4/watcher/${CheckerServer.ADDRESS}/levels/4/upgrade/" to "{${statusJson(level = 4, balance = balance - 1000)}}",
    )

    /** A store whose node, stages and keys have loaded. */
    private fun loadedStore(services: AppServices): StoreViewModel {
        val model = StoreViewModel(context, ErrorToastPresenter(context, AppContextHolder(context)), services, AnalyticsEventTracker(context),
            app.services.AppServices(context), CheckerServer.account)
        // The refresh passes the watcher status to the model; waiting for non-null stages makes
        // sure the levels and keys have loaded too.
        services.profileService.refresh()
        awaitOnMain(model.uiState) { it is Loaded && it.stages != null }
        return model
    }

    @Test
    fun theNextStageIsBoughtWhenTheNodeHasTheWatchersAndTheKeys() {
        CheckerServer(routes(balance = 1500, keysAvailable = 3)).use { server ->
            val model = loadedStore(AppServices(context, Dispatchers.IO, CheckerServer.account))
            // The stages come out sorted by level, although the answer lists 4 before 3.
            assertEquals(listOf(3, 4), (model.uiState.value as Loaded).stages!!.map { it.level })

            // With 1500 watchers, 3 keys and the next level available, every check passes, so
            // Refresh posts the level 4 upgrade.
            model.onEvent(StoreEvent.Refresh.INSTANCE)
            assertEquals(4, (awaitOnMain(model.uiState) { it is Loaded && it.currentStage == 4 } as Loaded).currentStage)
            assertTrue(server.requests.contains("POST /api/v4/watcher/${CheckerServer.ADDRESS}/levels/4/upgrade/en"))

            // Inviting friends builds invite data with the account's address.
            model.onEvent(OnStoreInviteFriends(true))
            assertEquals(CheckerServer.ADDRESS, (awaitOnMain(model.uiState) { it is Loaded && it.inviteFriendsData != null } as Loaded).inviteFriendsData!!.address)
        }
    }

    @Test
    fun theUpgradeChecksWatchersThenKeysThenAvailability() {
        // Each call runs its own server and model, sends Refresh and returns the dialog the model
        // left pending, which is null if none.
        fun dialogAfterUpgrade(balance: Long, keysAvailable: Int, nextAvailable: Boolean): StoreDialog? =
            CheckerServer(routes(balance, keysAvailable, nextAvailable)).use { server ->
                val model = loadedStore(AppServices(context, Dispatchers.IO, CheckerServer.account))
                model.onEvent(StoreEvent.Refresh.INSTANCE)
                // No upgrade POST may go out when a check fails.
                assertTrue(server.requests.none { it.contains("/upgrade/") })
                model.pendingFlow.value
            }

        // Not enough watchers wins even when the keys are missing too.
        assertEquals(NotEnough, dialogAfterUpgrade(balance = 500, keysAvailable = 0, nextAvailable = true))
        // 1500 covers the price, but 1 key is short of the 2 required; NeedKeys carries that
        // required count.
        assertEquals(2, (dialogAfterUpgrade(balance = 1500, keysAvailable = 1, nextAvailable = true) as NeedKeys).required)
        // Watchers and keys both suffice, so only the false availability flag blocks the upgrade.
        assertEquals(Unavailable, dialogAfterUpgrade(balance = 1500, keysAvailable = 3, nextAvailable = false))
    }

    @Test
    fun aFailedKeyReloadEndsTheLoading() {
        // The keys answer is no keys summary, so reloading the keys fails.
        CheckerServer(routes(balance = 1500, keysAvailable = 3) + ("GET /api/v4/watcher/${CheckerServer.ADDRESS}/keys/" to "[]")).use {
            val model = loadedStore(AppServices(context, Dispatchers.IO, CheckerServer.account))
            // Share reloads the keys, and the loading flag is already true when onEvent returns.
            model.onEvent(StoreEvent.Share.INSTANCE)
            assertTrue(model.loadingState.value)
            // The test only passes if the failed reload clears the flag.
            awaitOnMain(model.loadingState) { !it }
        }
    }
}
