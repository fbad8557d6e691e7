package pro.obnedor.feature.profile.ui

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

/**
 * The storage tabs' Profile route (absent in the first commit; StorageScreenLambdas.profileRoute
 * calls it): the profile tab's host with its own graph.
 */
@Composable
fun BenefitsScreen(modifier: Modifier = Modifier) {
    ProfileRoute.Content(modifier, null)
}
