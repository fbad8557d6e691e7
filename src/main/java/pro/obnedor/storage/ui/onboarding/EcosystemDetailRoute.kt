package pro.obnedor.storage.ui.onboarding

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import app.main.compose
import app.storage.navigation.NavigateOnClick
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import app.compose.theme.OnboardingEcoScreen as EcoDetailScreen

class EcosystemDetailRoute(
    private val navController: NavHostController
) : (AnimatedContentScope, NavBackStackEntry, Composer, Int) -> Unit {
    // Entry point of the compiled destination content: runs the composable body below.
    override fun invoke(animatedContentScope: AnimatedContentScope, state: NavBackStackEntry, composer: Composer, changed: Int) =
        composer.compose { this(animatedContentScope, state) }

    /**
     * Same parameters as a composable destination's content lambda, though neither is read here.
     */
    @Composable
    @JvmName("content")
    operator fun invoke(
        animatedContentScope: AnimatedContentScope,
        state: NavBackStackEntry
    ) {
        // Continue opens Welcome, the airdrop link AirdropDetail; both push on top of this.
        EcoDetailScreen(
            onContinue = NavigateOnClick(navController, 8),
            onAboutAirdrop = NavigateOnClick(navController, 9),
        )
    }
}
