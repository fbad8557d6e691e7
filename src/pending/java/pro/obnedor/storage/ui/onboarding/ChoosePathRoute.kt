package pro.obnedor.storage.ui.onboarding

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import app.onboarding.OnboardingScreens

/**
 * invoke takes the same parameters as a navigation composable destination's content lambda, so an
 * instance can be passed there directly.
 */
class ChoosePathRoute(
    private val navController: NavHostController
) {
    @Composable
    operator fun invoke(
        animatedContentScope: AnimatedContentScope,
        state: NavBackStackEntry
    ) {
        // Both actions push a new destination on top of this one, so system back returns here.
        OnboardingScreens.WelcomeScreen(
            modifier = null,
            toImportAccountRoute = {
                navController.navigate(OnBoardingDestinations.ImportAccount)
            },
            toCreateAccountRoute = {
                navController.navigate(OnBoardingDestinations.CreateAccount)
            }
        )
    }
}
