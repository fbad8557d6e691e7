/*
 * Registers the sign-in screens of the wallet flow on a navigation graph builder. Each destination
 * type from AuthDestinations maps to one screen. Destinations with fields decode them from the
 * back stack entry and pass them on as args. All screens share the one NavHostController.
 */
package pro.obnedor.storage.ui.wallets

import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavHostController
import androidx.navigation.compose.composable
import androidx.navigation.toRoute
import pro.zenronex.feature.auth.ui.AuthDestinations

/**
 * Implements the builder function type, so an instance can be passed straight to a builder
 * parameter such as the one of navigation(). Only the password login screen gets the callback.
 */
class AuthNavGraph(
    private val navController: NavHostController,
    private val onConfirmPinCode: (String) -> Unit
) : (NavGraphBuilder) -> Unit {
    override fun invoke(builder: NavGraphBuilder) {
        with(builder) {
            composable<AuthDestinations.Wallets> {
                WalletsScreen(navController = navController)
            }

            composable<AuthDestinations.CreateAccount> {
                CreateAccountScreen(navController = navController)
            }

            composable<AuthDestinations.ImportAccount> {
                ImportAccountScreen(navController = navController)
            }

            composable<AuthDestinations.LogInByPassword> {
                // toRoute rebuilds the data class from the entry's saved arguments, so the
                // fileName given when navigating reaches the screen.
                val args = it.toRoute<AuthDestinations.LogInByPassword>()

                LogInByPasswordScreen(
                    args = args,
                    navController = navController,
                    onConfirmPinCode = onConfirmPinCode
                )
            }

            composable<AuthDestinations.LogInByPrivateKey> {
                val args = it.toRoute<AuthDestinations.LogInByPrivateKey>()

                LogInByPrivateKeyScreen(
                    args = args,
                    navController = navController
                )
            }

            composable<AuthDestinations.EnterPassword> {
                val args = it.toRoute<AuthDestinations.EnterPassword>()

                EnterPasswordScreen(
                    args = args,
                    navController = navController
                )
            }
        }
    }
}
