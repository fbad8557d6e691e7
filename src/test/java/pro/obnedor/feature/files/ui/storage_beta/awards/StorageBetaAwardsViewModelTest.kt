/*
 * Builds the awards model on AppServices tied to the CheckerServer account and checks that it
 * reads the achievements list from the served JSON. The server answers the achievements and tasks
 * GETs for the account's address. The test waits for a LoadedState that has finished loading and
 * compares titles and unlocked flags in the served order.
 */
package pro.obnedor.feature.files.ui.storage_beta.awards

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

/** The awards screen lists the user's beta achievements once they are read. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class StorageBetaAwardsViewModelTest {
    private val context = ApplicationProvider.getApplicationContext<Application>()

    @Test
    fun listsTheAchievements() {
        // Two achievements, one unlocked and one locked with a null unlocked_description, so the
        // null field must parse as well.
        val achievements = """{"achievements":[
            {"id":9,"light_image_url":"l","dark_image_url":"d","title":"First upload","description":"x","unlocked_description":"done","unlocked":true},
            {"id":10,"light_image_url":"l","dark_image_url":"d","title":"Ten files","description":"y","unlocked_description":null,"unlocked":false}]}"""
        // Routes are keyed by method and a path that holds the account address, so the model must
        // ask on behalf of this account.
        CheckerServer(mapOf(
            "GET /api/v4/beta/${CheckerServer.ADDRESS}/achievements/" to achievements,
            "GET /api/v4/beta/${CheckerServer.ADDRESS}/tasks/" to """{"current_stage":1,"tasks":[],"achievements":null}""",
        )).use {
            val model = StorageBetaAwardsViewModel(
                Dispatchers.IO, AnalyticsEventTracker(context), AppServices(context, Dispatchers.IO, CheckerServer.account),
                ErrorToastPresenter(context, AppContextHolder(context))
            )

            // A LoadedState can still be loading; waiting for isLoading to be false gives the
            // final data.
            val loaded = awaitOnMain(model.state) { it is LoadedState && !it.isLoading } as LoadedState
            // Titles pair with their unlocked flags in the order the server listed them.
            assertEquals(listOf("First upload" to true, "Ten files" to false), loaded.data.achievements.map { it.title to it.unlocked })
        }
    }
}
