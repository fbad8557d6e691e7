/*
 * Checks LogInPrivateKeyViewModel, which reaches its NavHostController through a
 * NavigationProviderStore entry registered under "auth". The route's file name is built to end
 * with the key's address. Each submit is checked for the error it produces: an empty field,
 * malformed text and a well-formed key of another address. Finally the matching key must navigate
 * to EnterPassword.
 */
package pro.zenronex.feature.auth.ui.privatekey

import android.app.Application
import android.os.Looper
import org.robolectric.Shadows.shadowOf
import androidx.compose.ui.text.input.TextFieldValue
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavHostController
import androidx.navigation.compose.ComposeNavigator
import androidx.navigation.compose.composable
import androidx.navigation.createGraph
import androidx.navigation.toRoute
import androidx.test.core.app.ApplicationProvider
import app.events.EmptyEvent
import app.navigation2.NavigationProviderStore
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.web3j.crypto.Credentials
import pro.obnedor.storage.R
import pro.obnedor.storage.presentation.AppContextHolder
import pro.zenronex.feature.auth.ui.AuthDestinations
import toast.ErrorToastPresenter

/** Log in by private key: only a key of this wallet leads on to setting a new password. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class LogInPrivateKeyViewModelTest {
    private val context = ApplicationProvider.getApplicationContext<Application>()
    private val key = "4c0883a69102937d6231471b5dbb6204fe5129617082792ae468d01a3f362318"

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    @Test
    fun keyOfThisWalletOpensThePasswordStepAnOtherKeyIsRefused() {
        val address = Credentials.create(key).address
        // The file name ends with the address without its 0x prefix, and the submitted key must
        // match that address.
        val fileName = "UTC--2024-01-01T00-00-00.0Z--${address.removePrefix("0x")}.json"
        // The Compose navigator is added before the graph, so the composable destinations resolve.
        val navController = NavHostController(context).apply { navigatorProvider.addNavigator(ComposeNavigator()) }
        navController.graph = navController.createGraph(startDestination = AuthDestinations.Wallets) {
            composable<AuthDestinations.Wallets> {}
            composable<AuthDestinations.EnterPassword> {}
        }
        val store = NavigationProviderStore().apply { register("auth", navController) }
        val viewModel = LogInPrivateKeyViewModel(
            SavedStateHandle(mapOf("fileName" to fileName)), store, context, object : EmptyEvent {},
            ErrorToastPresenter(context, AppContextHolder(context)),
        )

        viewModel.onEvent(SubmitPrivateKey)
        idle()
        assertEquals(context.getString(R.string.fill_the_field), viewModel.state.value.privateKeyError)
        viewModel.onEvent(ChangePrivateKey(TextFieldValue("not a key")))
        viewModel.onEvent(SubmitPrivateKey)
        idle()
        assertEquals(context.getString(R.string.invalid_private_key), viewModel.state.value.privateKeyError)
        // "11" repeated 32 times gives 64 hex digits, a well-formed key whose address is not the
        // one in the file name.
        viewModel.onEvent(ChangePrivateKey(TextFieldValue("11".repeat(32))))
        viewModel.onEvent(SubmitPrivateKey)
        idle()
        assertEquals(context.getString(R.string.wrong_private_key), viewModel.state.value.privateKeyError)

        viewModel.onEvent(ChangePrivateKey(TextFieldValue("0x$key")))
        idle()
        // Changing the key clears the earlier error.
        assertNull(viewModel.state.value.privateKeyError)
        viewModel.onEvent(SubmitPrivateKey)
        // No idle is needed before this check, because the navigation happens during the submit
        // event. The route carries the key with its 0x prefix as typed.
        assertEquals(AuthDestinations.EnterPassword(fileName, "0x$key"), navController.currentBackStackEntry!!.toRoute<AuthDestinations.EnterPassword>())
    }
}
