package app.screens

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import app.main.compose
import pro.obnedor.storage.ui.wallets.LogInByPasswordPage
import pro.zenronex.feature.auth.ui.create_account.CreateAccountScreen

/** The sign-in graph's pages with a back action, called with their composer (NavDestinationContent). */
object WalletScreensKt {
    /** The log-in-by-password page of the account the route names (NavDestinationContent 15). */
    @JvmStatic
    fun FullSizeScreen(changed: Int, composer: Composer, onBack: () -> Unit, modifier: Modifier) =
        composer.compose { LogInByPasswordPage(modifier, onBack) }

    /** The create-account page (NavDestinationContent 17 and 27). */
    @JvmStatic
    fun WalletScreen(modifier: Modifier?, onBack: () -> Unit, composer: Composer, changed: Int) =
        composer.compose { CreateAccountScreen(modifier, onBack) }
}
