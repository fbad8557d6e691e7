/*
 * Drives the account-name route end to end under Robolectric. A name stored beforehand fills the
 * text field. The test replaces it and taps the done button. It then waits until navigation is
 * back on the Storage destination and reads the name manager. One real AccountNameManager over
 * SecureStorage backs both the view model and the final check, so the assertion reads what the
 * screen actually saved.
 */
package pro.obnedor.feature.profile.ui.screens.name

import android.app.Application
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.test.junit4.createComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextReplacement
import androidx.navigation.NavDestination.Companion.hasRoute
import androidx.navigation.NavHostController
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import androidx.navigation.compose.rememberNavController
import androidx.test.core.app.ApplicationProvider
import app.account2.AccountNameManager
import app.content.AccountInfo
import app.session.AccountService
import app.shared2.FakeAndroidKeyStore
import app.shared2.SecureStorage
import kotlinx.coroutines.Dispatchers
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import pro.obnedor.core.navigation.AppDestinations
import pro.obnedor.feature.profile.ui.screens.profile.LocalAppNavigator
import pro.obnedor.storage.presentation.AppContextHolder
import testsupport.ComposeHostActivity
import toast.ErrorToastPresenter

/** The AccountName route: the typed name is stored for the account and the route closes. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class AccountNameScreenTest {
    private val context = ApplicationProvider.getApplicationContext<Application>()

    /**
     * Order 0 makes this rule wrap the compose rule at order 1, so whatever ComposeHostActivity
     * sets up is in place before the compose rule starts and stays until after it ends.
     */
    @get:Rule(order = 0)
    val hostActivity = ComposeHostActivity()

    @get:Rule(order = 1)
    val compose = createComposeRule()

    @Test
    fun doneStoresTheTypedNameAndCloses() {
        // Installed before SecureStorage is constructed below, so the storage runs against the
        // fake key store.
        FakeAndroidKeyStore.install()
        // The address "0xab12" is the one used to seed, save and read the name, so all three steps
        // hit the same entry; startSync does nothing.
        val account = object : AccountService {
            override val credentials = AccountInfo("0xab12", ByteArray(32))
            override fun startSync() = Unit
        }
        val names = AccountNameManager(Dispatchers.IO, account, SecureStorage(context), context)
        // The seeded name is how onNodeWithText later finds the text field, since the field shows
        // "Main" when the screen opens.
        names.setAccountName("0xab12", "Main")
        val viewModel = AccountNameViewModel(account, ErrorToastPresenter(context, AppContextHolder(context)), names)
        // The controller only exists once composition runs, so it is lateinit and read only after
        // setContent has composed.
        lateinit var navController: NavHostController
        compose.setContent {
            navController = rememberNavController()
            // The screen navigates through LocalAppNavigator, so it must get the same controller
            // the NavHost uses, or the return to Storage would not show in currentDestination.
            CompositionLocalProvider(LocalAppNavigator provides navController) {
                // Storage is the start destination so the route has somewhere to return to; its
                // content is empty.
                NavHost(navController, startDestination = AppDestinations.Storage) {
                    composable<AppDestinations.Storage> {}
                    composable<AppDestinations.AccountName> { AccountNameScreen(model = viewModel) }
                }
            }
        }
        // Navigating inside runOnIdle waits for the first composition, when the graph has been set
        // on the controller.
        compose.runOnIdle { navController.navigate(AppDestinations.AccountName) }
        compose.onNodeWithText("Main").performTextReplacement("Savings")
        compose.onNodeWithText(context.getString(pro.obnedor.storage.R.string.done)).performClick()
        // The manager was given Dispatchers.IO, so saving and closing can finish after the click
        // returns; the test polls up to 10 seconds for the route to be back on Storage before
        // reading the store.
        compose.waitUntil(10_000) { navController.currentDestination?.hasRoute<AppDestinations.Storage>() == true }
        assertEquals("Savings", names.getAccountName("0xab12"))
    }
}
