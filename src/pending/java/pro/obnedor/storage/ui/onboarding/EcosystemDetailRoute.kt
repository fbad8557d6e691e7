package pro.obnedor.storage.ui.onboarding

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import app.compose.theme.EcoDetailScreen

class EcosystemDetailRoute(
    private val navController: NavHostController
) {
    /**
     * Same parameters as a composable destination's content lambda, though neither is read here.
     */
    @Composable
    operator fun invoke(
        animatedContentScope: AnimatedContentScope,
        state: NavBackStackEntry
    ) {
        // Back pops this entry. Next pushes a new entry, so back returns to this one.
        EcoDetailScreen(
            toBackAction = {
                navController.popBackStack()
            },
            toNextAction = {
                navController.navigate(OnBoardingDestinations.EcosystemDetail)
            },
        )
    }
}
