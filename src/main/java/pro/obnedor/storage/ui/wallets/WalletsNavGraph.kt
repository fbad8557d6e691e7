/*
 * Builds the wallet flow as a nested graph that opens on the wallet list and holds the auth
 * screens, with a PIN confirmation screen registered beside it.
 */
package pro.obnedor.storage.ui.wallets

import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavHostController
import androidx.navigation.compose.composable
import androidx.navigation.navigation
import pro.obnedor.core.navigation.AppDestinations
import pro.zenronex.feature.auth.ui.AuthDestinations

class WalletsNavGraph(
    private val navController: NavHostController
) : (NavGraphBuilder) -> Unit {
    override fun invoke(builder: NavGraphBuilder) {
        with(builder) {
            navigation<Wallets>(
                startDestination = AuthDestinations.Wallets,
                builder = AuthNavGraph(
                    navController = navController,
                    onConfirmPinCode = { tag ->
                        navController.navigate(AppDestinations.ConfirmPinCode(tag))
                    }
                )
            )

            composable<AppDestinations.ConfirmPinCode> {
                ConfirmPinCodeScreen(navController = navController)
            }
        }
    }
}
