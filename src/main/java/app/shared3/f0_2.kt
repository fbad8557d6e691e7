package app.shared3

import androidx.compose.runtime.Composer
import app.main.compose
import pro.obnedor.feature.profile.ui.screens.analytics.AnalyticsBody
import pro.obnedor.feature.profile.ui.screens.analytics.AnalyticsEvent
import pro.obnedor.feature.profile.ui.screens.analytics.AnalyticsScreenState

/**
 * The project's part of the R8-merged holder app.shared3.f0_2 (its text composable o is the
 * build's ThemedText), with the compiled signature its callers use.
 */
object f0_2 {
    /** The analytics page's body under its top bar (absent in the first commit): [AnalyticsBody]. */
    @JvmStatic
    fun a(state: AnalyticsScreenState, onEvent: (AnalyticsEvent) -> Unit, onClick: () -> Unit, composer: Composer, changed: Int) =
        composer.compose { AnalyticsBody(state, onEvent, onClick) }
}
