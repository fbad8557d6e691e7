package app.screens

import androidx.compose.runtime.Composer
import app.main.compose

/** The watcher About route's content (NavDestinationContent 23), called with its composer. */
object HelpScreenKt {
    @JvmStatic
    fun HelpScreen(onBack: () -> Unit, composer: Composer, changed: Int) = composer.compose { HelpScreen(onBack) }
}
