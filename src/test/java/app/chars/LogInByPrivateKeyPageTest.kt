/*
 * Drives the private-key log-in page inside a two-destination auth NavHost and checks that typing
 * a key and pressing Next lands on the password step. The view model is built by hand from a
 * SavedStateHandle holding the keystore file name, the NavigationProviderStore, the context and an
 * error presenter. The same store gets the test's NavHostController under "auth" once composition
 * is idle. The final route must carry both the file name and the key as typed.
 */
package app.chars

import android.app.Application
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.ui.test.junit4.createComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextInput
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavHostController
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import androidx.navigation.compose.rememberNavController
import androidx.navigation.toRoute
import androidx.test.core.app.ApplicationProvider
import app.events.EmptyEvent
import app.navigation2.NavigationProviderStore
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.web3j.crypto.Credentials
import pro.obnedor.storage.R
import pro.obnedor.storage.presentation.AppContextHolder
import pro.zenronex.feature.auth.ui.AuthDestinations
import pro.zenronex.feature.auth.ui.AuthNavSerializers
import pro.zenronex.feature.auth.ui.privatekey.LogInPrivateKeyViewModel
import testsupport.ComposeHostActivity
import toast.ErrorToastPresenter

/** The sign-in graph's private-key page (GestureKeys.keyB): the wallet's key typed in leads to the new password. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class LogInByPrivateKeyPageTest {
    private val context = ApplicationProvider.getApplicationContext<Application>()
    /**
     * The raw key without a 0x prefix; the test types it with the prefix and expects the route to
     * carry that prefixed form unchanged.
     */
    private val key = "4c0883a69102937d6231471b5dbb6204fe5129617082792ae468d01a3f362318"

    /**
     * JUnit runs lower-order rules outside higher ones, so ComposeHostActivity is set up before
     * the compose rule and torn down after it.
     */
    @get:Rule(order = 0)
    val hostActivity = ComposeHostActivity()

    @get:Rule(order = 1)
    val compose = createComposeRule()

    @Test
    fun theWalletsKeyOpensTheNewPasswordStep() {
        val address = Credentials.create(key).address
        // The file name ends with the key's address minus its 0x, so it belongs to the same key
        // that is typed below; the page passes it through to the route as is.
        val fileName = "UTC--2024-01-01T00-00-00.0Z--${address.removePrefix("0x")}.json"
        val store = NavigationProviderStore()
        val viewModel = LogInPrivateKeyViewModel(
            SavedStateHandle(mapOf("fileName" to fileName)), store, context, object : EmptyEvent {},
            ErrorToastPresenter(context, AppContextHolder(context)),
        )
        lateinit var navController: NavHostController
        compose.setContent {
            navController = rememberNavController()
            @Suppress("UNCHECKED_CAST")
            CompositionLocalProvider((AuthNavSerializers.navControllerLocal as ProvidableCompositionLocal<NavHostController>) provides navController) {
                NavHost(navController, startDestination = AuthDestinations.Wallets) {
                    composable<AuthDestinations.Wallets> { ComponentsScreen(viewModel) }
                    // An empty destination: it only has to exist so navigation to EnterPassword
                    // can land and its arguments can be read back.
                    composable<AuthDestinations.EnterPassword> {}
                }
            }
        }
        // navController is a lateinit set during composition, so it is registered only after
        // setContent has composed; registering earlier would read it uninitialized.
        compose.runOnIdle { store.register("auth", navController) }
        compose.onNodeWithText(context.getString(R.string.private_key)).performTextInput("0x$key")
        compose.onNodeWithText(context.getString(R.string.next)).performClick()
        compose.runOnIdle {
            // toRoute decodes the top entry's arguments back into an EnterPassword, so the
            // equality checks the file name and the prefixed key together.
            assertEquals(AuthDestinations.EnterPassword(fileName, "0x$key"), navController.currentBackStackEntry!!.toRoute<AuthDestinations.EnterPassword>())
        }
    }
}
