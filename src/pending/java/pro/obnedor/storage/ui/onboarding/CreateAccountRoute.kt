package pro.obnedor.storage.ui.onboarding

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import app.offset.AirdropDetail

class CreateAccountRoute(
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
        // Back pops this entry off the navigation stack. Next pushes a new entry on top of it.
        AirdropDetail(
            toBackAction = {
                navController.popBackStack()
            },
            toNextAction = {
                navController.navigate(OnBoardingDestinations.CreateAccount)
            },
            modifier = null,
        )
    }
}
