/*
 * Two stored composable lambdas: one calls AnalyticsScreen through AnalyticsScreenKt, the other
 * calls ReplicationsScreen, and each passes null as its first argument.
 */
package app.analytics

import androidx.compose.runtime.Composable
import pro.obnedor.feature.profile.ui.screens.analytics.AnalyticsScreenKt
import androidx.compose.runtime.currentComposer
import pro.obnedor.feature.profile.ui.screens.replications.ReplicationsScreen

/** The analytics graph's two contents (NavDestinationContent 5 and 6 provide its nav controller around them). */
object AnalyticsContents {
    /**
     * The composer is passed by hand from currentComposer, with 0 as the last argument.
     */
    val analyticsContent: @Composable () -> Unit = { AnalyticsScreenKt.AnalyticsScreen(null, currentComposer, 0) }
    val replicationsContent: @Composable () -> Unit = { ReplicationsScreen(null) }
}
