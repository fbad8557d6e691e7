/*
 * Tests the beta journey model against served status and achievements JSON. Once loaded, it must
 * hold the balance, the account's address and an onboarding flag that starts false.
 * DismissAllEvent must then turn storageEvviTorOnboardingShowed to true. The server's request log
 * must also show a request under the achievements/status/ path.
 */
package pro.obnedor.feature.files.ui.storage_beta.my_journey

import android.app.Application
import androidx.test.core.app.ApplicationProvider
import app.account.AppServices
import billing.CheckerServer
import billing.awaitOnMain
import kotlinx.coroutines.Dispatchers
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import pro.obnedor.storage.data.repository.AnalyticsEventTracker
import pro.obnedor.storage.presentation.AppContextHolder
import toast.ErrorToastPresenter

/** The journey shows the user's beta status with its achievements, and dismissing the onboarding keeps it hidden. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class StorageBetaMyJourneyViewModelTest {
    private val context = ApplicationProvider.getApplicationContext<Application>()

    /**
     * Status reply with a balance of 12 and null current_task and discount; only the balance is
     * asserted.
     */
    private val status = """{"balance":12,"storage_expert_target":100,"total_earned":40,"total_tasks":9,"completed_tasks":3,
        "shop_items_count":5,"total_achievements":7,"unlocked_achievements":2,"current_stage":1,"current_task":null,"discount":null}"""
    /**
     * One unlocked achievement with a null unlocked_description.
     */
    private val achievements = """{"achievements":[{"id":9,"light_image_url":"l","dark_image_url":"d","title":"First","description":"x","unlocked_description":null,"unlocked":true}]}"""

    @Test
    fun showsTheStatusAndHidesTheOnboarding() {
        CheckerServer(mapOf(
            "GET /api/v4/beta/${CheckerServer.ADDRESS}/status/" to status,
            "GET /api/v4/beta/${CheckerServer.ADDRESS}/achievements/" to achievements,
        )).use { server ->
            val services = AppServices(context, Dispatchers.IO, CheckerServer.account)
            val model = StorageBetaMyJourneyViewModel(
                Dispatchers.IO, context, AnalyticsEventTracker(context), CheckerServer.account, services,
                ErrorToastPresenter(context, AppContextHolder(context))
            )

            // Waits for a loaded state that is no longer loading before any field is read.
            val loaded = awaitOnMain(model.uiState) { it is MyJourneyLoadedState && !it.isLoading } as MyJourneyLoadedState
            assertEquals(12, loaded.data.balance)
            assertEquals(CheckerServer.ADDRESS, loaded.userAddress)
            // The flag starts false on a fresh context, so the dismissal below has something to
            // change.
            assertEquals(false, loaded.storageEvviTorOnboardingShowed)
            // startsWith matches the path whatever follows it in the logged request.
            assert(server.requests.any { it.startsWith("GET /api/v4/beta/${CheckerServer.ADDRESS}/achievements/status/") })

            model.onEvent(DismissAllEvent)
            // Waits on the flag alone; the safe cast gives null for any state that is not loaded,
            // which keeps the wait going.
            awaitOnMain(model.uiState) { (it as? MyJourneyLoadedState)?.storageEvviTorOnboardingShowed == true }
        }
    }
}
