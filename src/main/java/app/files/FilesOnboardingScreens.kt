/*
 * Draws the storage beta's two onboarding pages with one shared layout and steps the user through
 * them. The intro pushes the journey explanation on the tab's nav controller, and that page opens
 * My Journey while removing both onboarding pages from the back stack.
 */
package app.files

import main.LocalTabNavController
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import components.PrimaryButton
import components.TopBarTitle
import pro.obnedor.core.navigation.destinations.FilesDestinations
import pro.obnedor.storage.R

/** One onboarding page: a title, a text and the button that goes on. */
@Composable
private fun OnboardingPage(title: String, text: String, button: String, onNext: () -> Unit) {
    Column(Modifier.fillMaxSize().padding(24.dp), verticalArrangement = Arrangement.spacedBy(16.dp)) {
        TopBarTitle(title)
        Text(text)
        PrimaryButton(Modifier.fillMaxWidth(), button, onNext)
    }
}

/** The storage beta's intro (FilesDestinations.StorageBetaOnboarding): on to how the journey works. */
@Composable
fun StorageBetaOnboardingScreen() {
    // The tab's nav controller comes from the composition local provided above this screen, not
    // from a parameter.
    val navController = LocalTabNavController.current
    // A plain push, so Back from the journey page returns to this intro.
    OnboardingPage(
        stringResource(R.string.my_beta_journey),
        stringResource(R.string.file_onboarding_launch_subtitle),
        stringResource(R.string.next),
    ) { navController.navigate(FilesDestinations.StorageBetaOnboardingJourney.INSTANCE) }
}

/** How the beta works (FilesDestinations.StorageBetaOnboardingJourney): on to the user's journey. */
@Composable
fun StorageBetaOnboardingJourneyScreen() {
    val navController = LocalTabNavController.current
    OnboardingPage(
        stringResource(R.string.storage_beta_onboarding_title_step_2),
        stringResource(R.string.my_journey),
        stringResource(R.string.file_onboarding_continue),
    ) {
        navController.navigate(FilesDestinations.StorageBetaMyJourney.INSTANCE) {
            // With a stack ending in StorageBetaOnboarding then StorageBetaOnboardingJourney, both
            // are popped before StorageBetaMyJourney is pushed, so Back from My Journey skips the
            // onboarding.
            popUpTo(FilesDestinations.StorageBetaOnboarding.INSTANCE) { inclusive = true }
        }
    }
}
