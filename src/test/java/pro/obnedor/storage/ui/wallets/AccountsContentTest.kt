/*
 * Shows AccountsContent in a NavHost that starts on the wallet list. It checks that a wallet file
 * on disk is listed and that clicking it navigates to LogInByPassword carrying that file's name.
 * The view model gets a real AccountNameManager over a fake keystore, an account service with no
 * signed-in account and a FileManager proxy, so only the file written here is there to list.
 */
package pro.obnedor.storage.ui.wallets

import android.app.Application
import android.content.ComponentName
import androidx.activity.ComponentActivity
import androidx.compose.ui.test.junit4.createComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.navigation.NavHostController
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import androidx.navigation.compose.rememberNavController
import androidx.navigation.toRoute
import androidx.test.core.app.ApplicationProvider
import app.account2.AccountNameManager
import app.shared2.FakeAndroidKeyStore
import app.shared2.SecureStorage
import app.transfer3.FileManager
import java.io.File
import kotlinx.coroutines.Dispatchers
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.rules.ExternalResource
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import pro.obnedor.storage.data.repository.AppStateRepository
import pro.obnedor.storage.presentation.AppContextHolder
import pro.zenronex.feature.auth.ui.AuthDestinations
import pro.zenronex.feature.auth.ui.accounts.AccountsViewModel
import toast.ErrorToastPresenter

/** The sign-in start: the wallets on the device are listed and one opens its password log-in. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class AccountsContentTest {
    @get:Rule(order = 0)
    val hostActivity = testsupport.ComposeHostActivity()

    @get:Rule(order = 1)
    val compose = createComposeRule()

    /**
     * Any read of credentials throws, so a path that needs a signed-in account fails the test. No
     * password is held.
     */
    private object NoAccount : app.session.AccountService {
        override val credentials get() = throw UnsupportedOperationException()
        override val password: String? = null
        override fun startSync() = Unit
    }

    @Test
    fun aListedWalletOpensItsPasswordLogIn() {
        val context = ApplicationProvider.getApplicationContext<Application>()
        FakeAndroidKeyStore.install()
        val storage = SecureStorage(context)
        val names = AccountNameManager(Dispatchers.IO, NoAccount, storage, context)
        val fileName = "UTC--2024-01-01T00-00-00.0Z--ab12.json"
        // A minimal "{}" file with a wallet-style name is enough for it to be listed. The parent
        // directory is created first, since it may not exist yet.
        File(names.storageClient.c, fileName).apply { parentFile?.mkdirs() }.writeText("{}")
        // Every FileManager call on this proxy returns null.
        val files = java.lang.reflect.Proxy.newProxyInstance(javaClass.classLoader, arrayOf(FileManager::class.java)) { _, _, _ -> null } as FileManager
        val viewModel = AccountsViewModel(
            Dispatchers.IO, ErrorToastPresenter(context, AppContextHolder(context)), names, NoAccount, AppStateRepository(storage, files, null),
        )
        lateinit var navController: NavHostController
        compose.setContent {
            navController = rememberNavController()
            NavHost(navController, startDestination = AuthDestinations.Wallets) {
                composable<AuthDestinations.Wallets> { AccountsContent(viewModel, navController) }
                composable<AuthDestinations.LogInByPassword> {}
            }
        }
        // The entry may appear after the first frame, so the test waits up to 5 seconds. It is
        // labelled with the file name's trailing part, with a 0x prefix.
        compose.waitUntil(5_000) { runCatching { compose.onNodeWithText("0xab12").assertExists() }.isSuccess }
        compose.onNodeWithText("0xab12").performClick()
        compose.waitForIdle()
        // Decoding the back stack entry into the route class checks that the file name travelled
        // as the route argument.
        assertEquals(AuthDestinations.LogInByPassword(fileName), navController.currentBackStackEntry!!.toRoute<AuthDestinations.LogInByPassword>())
    }
}
