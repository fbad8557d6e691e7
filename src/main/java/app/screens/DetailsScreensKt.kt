package app.screens

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import app.main.compose
import pro.obnedor.feature.pincode.ui.ChangePinCodeScreen
import pro.zenronex.feature.auth.ui.import_account.ImportAccountScreen

/** Contents of the app graph's back-navigable pages, called with their composer (NavDestinationContent). */
object DetailsScreensKt {
    /** The ChangePinCode route (NavDestinationContent 2). */
    @JvmStatic
    fun DetailsScreen(modifier: Modifier?, onBack: () -> Unit, composer: Composer, changed: Int) =
        composer.compose { ChangePinCodeScreen(onBack) }

    /** The sign-in graph's import-account page (NavDestinationContent 18 and the last branch). */
    @JvmStatic
    fun WalletDetailsScreen(modifier: Modifier?, onBack: () -> Unit, composer: Composer, changed: Int) =
        composer.compose { ImportAccountScreen(modifier, onBack) }
}
