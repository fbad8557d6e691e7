package pro.obnedor.feature.profile.ui

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.state.LocalAppNavController

/**
 * The storage tabs' Profile route (absent in the first commit; StorageScreenLambdas.profileRoute
 * calls it): the profile tab's host with its own graph; the app graph's controller opens the app's
 * destinations (account name, password, security ...).
 */
@Composable
fun BenefitsScreen(modifier: Modifier = Modifier) {
    ProfileRoute.Content(modifier, LocalAppNavController.current)
}
