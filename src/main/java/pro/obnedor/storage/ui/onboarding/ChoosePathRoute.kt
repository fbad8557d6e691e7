package pro.obnedor.storage.ui.onboarding

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import app.main.compose
import app.storage.navigation.NavigateOnClick
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import app.onboarding.WelcomeScreen

/**
 * invoke takes the same parameters as a navigation composable destination's content lambda, so an
 * instance can be passed there directly.
 */
class ChoosePathRoute(
    private val navController: NavHostController
) : (AnimatedContentScope, NavBackStackEntry, Composer, Int) -> Unit {
    // Entry point of the compiled destination content: runs the composable body below.
    override fun invoke(animatedContentScope: AnimatedContentScope, state: NavBackStackEntry, composer: Composer, changed: Int) =
        composer.compose { this(animatedContentScope, state) }

    @Composable
    @JvmName("content")
    operator fun invoke(
        animatedContentScope: AnimatedContentScope,
        state: NavBackStackEntry
    ) {
        // Both actions push a new destination on top of this one, so system back returns here:
        // the airdrop card opens AirdropDetail, the ecosystem card EcosystemDetail.
        WelcomeScreen(
            onAirdropClick = NavigateOnClick(navController, 4),
            onEcoClick = NavigateOnClick(navController, 5)
        )
    }
}
