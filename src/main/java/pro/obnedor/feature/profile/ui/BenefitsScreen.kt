/*
 * Shows the profile tab by invoking ProfileRoute.Content with the modifier, the current composer
 * and 0, so the route composes within this call.
 */
package pro.obnedor.feature.profile.ui

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.runtime.currentComposer

/**
 * The storage tabs' Profile route (absent in the first commit; StorageScreenLambdas.profileRoute
 * calls it): the first commit's profile tab host (ProfileRoute) with its own graph; the app graph's
 * controller opens the app's destinations (account name, password, security ...).
 */
@Composable
fun BenefitsScreen(modifier: Modifier = Modifier) {
    ProfileRoute.Content(modifier, currentComposer, 0)
}
