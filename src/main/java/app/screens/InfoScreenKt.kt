package app.screens

import androidx.compose.runtime.Composer
import app.main.compose

/** The How Gas Works route's content (NavDestinationContent 4), called with its composer. */
object InfoScreenKt {
    @JvmStatic
    fun InfoScreen(onBack: () -> Unit, composer: Composer, changed: Int) = composer.compose { InfoScreen(onBack) }
}
